/*
 * Provides typed access to the activity_preview_clock layout, a LinearLayout root with four
 * TextViews. inflate creates the tree from the layout resource and hands its root to bind, which
 * finds tvBreak, tvDayWeek, tvOkOff and tvTime in that order. The holder is built only when all
 * four exist. Otherwise bind throws with the name of the first one not found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityPreviewClockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBreak;

    @NonNull
    public final TextView tvDayWeek;

    @NonNull
    public final TextView tvOkOff;

    @NonNull
    public final TextView tvTime;

    private ActivityPreviewClockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
            @NonNull TextView tvDayWeek, @NonNull TextView tvOkOff, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvBreak = tvBreak;
        this.tvDayWeek = tvDayWeek;
        this.tvOkOff = tvOkOff;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewClockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout parameters until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout root and not parent.
        View root = inflater.inflate(R.layout.activity_preview_clock, parent, false);
        if (attachToParent) {
            // Setting attachToParent to true with a null parent fails here, since addView needs an
            // instance.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewClockBinding bind(@NonNull View rootView) {
        int id;
        // A lookup returning null breaks out with id naming the absent TextView.
        missingId: {
            id = R.id.tvBreak;
            TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
            if (tvBreak == null) {
                break missingId;
            }

            id = R.id.tvDayWeek;
            TextView tvDayWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvDayWeek == null) {
                break missingId;
            }

            id = R.id.tvOkOff;
            TextView tvOkOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOkOff == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ActivityPreviewClockBinding((LinearLayout) rootView, tvBreak, tvDayWeek,
                    tvOkOff, tvTime);
        }
        // Example: if tvBreak and tvDayWeek are found but tvOkOff is not, id is R.id.tvOkOff and
        // tvTime is never searched. The message then shows tvOkOff's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

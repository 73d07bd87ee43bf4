/*
 * Binds the activity_landscape layout, a LinearLayout root with two TextViews, tvTimeLandscape and
 * tvTimeWeekLandscape. inflate builds the tree, and bind locates both text views by id before
 * constructing the holder, so neither field can be null afterwards.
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

public final class ActivityLandscapeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTimeLandscape;

    @NonNull
    public final TextView tvTimeWeekLandscape;

    private ActivityLandscapeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTimeLandscape, @NonNull TextView tvTimeWeekLandscape) {
        this.rootView = rootView;
        this.tvTimeLandscape = tvTimeLandscape;
        this.tvTimeWeekLandscape = tvTimeWeekLandscape;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root even when a parent is given, so it returns the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandscapeBinding bind(@NonNull View rootView) {
        int id;
        // If tvTimeLandscape is absent the second lookup never runs, and id stays at
        // R.id.tvTimeLandscape for the error below.
        missingId: {
            id = R.id.tvTimeLandscape;
            TextView tvTimeLandscape = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLandscape == null) {
                break missingId;
            }

            id = R.id.tvTimeWeekLandscape;
            TextView tvTimeWeekLandscape = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeWeekLandscape == null) {
                break missingId;
            }

            return new ActivityLandscapeBinding((LinearLayout) rootView, tvTimeLandscape,
                    tvTimeWeekLandscape);
        }
        // Converts the failing id to its full resource name and throws a NullPointerException with
        // it instead of returning a holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the activity_bq_skin layout, whose LinearLayout root holds a single required RecyclerView.
 * The inflate overloads create the view tree and hand the root to bind. bind finds the
 * RecyclerView by id and builds the holder, or throws a NullPointerException naming the id if it
 * is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityBqSkinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSkinList;

    private ActivityBqSkinBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSkinList) {
        this.rootView = rootView;
        this.rvSkinList = rvSkinList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBqSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBqSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, since parent only supplies layout parameters. When
        // attachToParent is true the root is added afterwards, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_bq_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBqSkinBinding bind(@NonNull View rootView) {
        int id = R.id.rvSkinList;
        RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
        if (rvSkinList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws a ClassCastException if the view passed to bind is not a LinearLayout.
        return new ActivityBqSkinBinding((LinearLayout) rootView, rvSkinList);
    }
}

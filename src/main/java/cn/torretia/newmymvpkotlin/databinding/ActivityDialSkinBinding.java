/*
 * Provides typed access to the activity_dial_skin layout, a LinearLayout root containing one
 * RecyclerView. inflate creates the tree and calls bind. bind looks up that RecyclerView by id and
 * either wraps both views in a new holder or throws.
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

public final class ActivityDialSkinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDialSkinList;

    private ActivityDialSkinBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDialSkinList) {
        this.rootView = rootView;
        this.rvDialSkinList = rvDialSkinList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialSkinBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent to derive layout
        // parameters from and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialSkinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dial_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialSkinBinding bind(@NonNull View rootView) {
        int id = R.id.rvDialSkinList;
        RecyclerView rvDialSkinList = ViewBindings.findChildViewById(rootView, id);
        if (rvDialSkinList == null) {
            // getResourceName turns the numeric id into its package:type/entry name so the
            // exception message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Only reached with a non-null RecyclerView; a root that is not a LinearLayout fails the
        // cast.
        return new ActivityDialSkinBinding((LinearLayout) rootView, rvDialSkinList);
    }
}

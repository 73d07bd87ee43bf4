/*
 * Gives typed access to the views of the activity_bq layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the view tree from that layout resource and pass its root to bind,
 * which looks up six child views by id in a fixed order. The holder is constructed only after
 * every lookup succeeds, so each public field of a returned instance is non-null. The first absent
 * id ends the search with a NullPointerException.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityBqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddBq;

    @NonNull
    public final ImageView ivBqBg;

    @NonNull
    public final ImageView ivBqSkin;

    @NonNull
    public final MyTitleLinearLayout myTitleLinearLayout;

    @NonNull
    public final RecyclerView rvBqList;

    @NonNull
    public final TextView tvNoData;

    private ActivityBqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddBq,
            @NonNull ImageView ivBqBg, @NonNull ImageView ivBqSkin,
            @NonNull MyTitleLinearLayout myTitleLinearLayout, @NonNull RecyclerView rvBqList,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivAddBq = ivAddBq;
        this.ivBqBg = ivBqBg;
        this.ivBqSkin = ivBqSkin;
        this.myTitleLinearLayout = myTitleLinearLayout;
        this.rvBqList = rvBqList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBqBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root receives no layout parameters from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout parameters for the root;
        // attaching is always left to the check below.
        View root = inflater.inflate(R.layout.activity_bq, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBqBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the absent view's id,
        // skipping the constructor.
        missingId: {
            id = R.id.ivAddBq;
            ImageView ivAddBq = ViewBindings.findChildViewById(rootView, id);
            if (ivAddBq == null) {
                break missingId;
            }

            id = R.id.ivBqBg;
            ImageView ivBqBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBqBg == null) {
                break missingId;
            }

            id = R.id.ivBqSkin;
            ImageView ivBqSkin = ViewBindings.findChildViewById(rootView, id);
            if (ivBqSkin == null) {
                break missingId;
            }

            id = R.id.myTitleLinearLayout;
            MyTitleLinearLayout myTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (myTitleLinearLayout == null) {
                break missingId;
            }

            id = R.id.rvBqList;
            RecyclerView rvBqList = ViewBindings.findChildViewById(rootView, id);
            if (rvBqList == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityBqBinding((ConstraintLayout) rootView, ivAddBq, ivBqBg, ivBqSkin,
                    myTitleLinearLayout, rvBqList, tvNoData);
        }
        // Example: if ivAddBq and ivBqBg are found but ivBqSkin is not, id is R.id.ivBqSkin here
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

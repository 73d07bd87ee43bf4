/*
 * Holds the views of the activity_countdown layout: a ConstraintLayout root, an ImageView, a
 * MyTitleLinearLayout and a RecyclerView. The inflate overloads build that layout and forward its
 * root to bind, which checks the three child ids in declaration order and only then calls the
 * private constructor. Because construction happens solely through bind, a caller never gets a
 * partly filled instance. A view that is not found surfaces as a NullPointerException carrying its
 * resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityCountdownBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddCountdown;

    @NonNull
    public final MyTitleLinearLayout myTitleLinearLayout2;

    @NonNull
    public final RecyclerView rvCountdownList;

    private ActivityCountdownBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddCountdown, @NonNull MyTitleLinearLayout myTitleLinearLayout2,
            @NonNull RecyclerView rvCountdownList) {
        this.rootView = rootView;
        this.ivAddCountdown = ivAddCountdown;
        this.myTitleLinearLayout2 = myTitleLinearLayout2;
        this.rvCountdownList = rvCountdownList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created with parent as the source of its layout parameters, but the inflater
        // does not attach it.
        View root = inflater.inflate(R.layout.activity_countdown, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountdownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivAddCountdown;
            ImageView ivAddCountdown = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCountdown == null) {
                break missingId;
            }

            id = R.id.myTitleLinearLayout2;
            MyTitleLinearLayout myTitleLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (myTitleLinearLayout2 == null) {
                break missingId;
            }

            id = R.id.rvCountdownList;
            RecyclerView rvCountdownList = ViewBindings.findChildViewById(rootView, id);
            if (rvCountdownList == null) {
                break missingId;
            }

            // All three views were found; the root cast requires a ConstraintLayout.
            return new ActivityCountdownBinding((ConstraintLayout) rootView, ivAddCountdown,
                    myTitleLinearLayout2, rvCountdownList);
        }
        // id holds whichever of the three ids failed first, turned into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the activity_login layout: a LinearLayout root with a CheckBox, two
 * TextViews, two nested LinearLayouts and an AppCompatImageView. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind. bind checks six ids in order and
 * builds the holder through the private constructor only when all are found. The first absent id
 * is reported in a NullPointerException, so no partly bound instance is ever returned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox isAgreement;

    @NonNull
    public final TextView tvLoginPrivate;

    @NonNull
    public final TextView tvLoginUser;

    @NonNull
    public final LinearLayout tvQQLogin;

    @NonNull
    public final LinearLayout tvWxLogin;

    /**
     * Bound from the resource id vip_icon, whose name differs from the field's.
     */
    @NonNull
    public final AppCompatImageView vipIcon;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox isAgreement,
            @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginUser,
            @NonNull LinearLayout tvQQLogin, @NonNull LinearLayout tvWxLogin,
            @NonNull AppCompatImageView vipIcon) {
        this.rootView = rootView;
        this.isAgreement = isAgreement;
        this.tvLoginPrivate = tvLoginPrivate;
        this.tvLoginUser = tvLoginUser;
        this.tvQQLogin = tvQQLogin;
        this.tvWxLogin = tvWxLogin;
        this.vipIcon = vipIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the caller to add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself, which bind
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.isAgreement;
            CheckBox isAgreement = ViewBindings.findChildViewById(rootView, id);
            if (isAgreement == null) {
                break missingId;
            }

            id = R.id.tvLoginPrivate;
            TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPrivate == null) {
                break missingId;
            }

            id = R.id.tvLoginUser;
            TextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginUser == null) {
                break missingId;
            }

            id = R.id.tvQQLogin;
            LinearLayout tvQQLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvQQLogin == null) {
                break missingId;
            }

            id = R.id.tvWxLogin;
            LinearLayout tvWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWxLogin == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            AppCompatImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, isAgreement, tvLoginPrivate,
                    tvLoginUser, tvQQLogin, tvWxLogin, vipIcon);
        }
        // Example: with the CheckBox and both TextViews present but tvQQLogin absent, id is
        // R.id.tvQQLogin and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the profile screen layout, whose root is a ConstraintLayout:
 * images, text views and a RecyclerView, plus a nested ConstraintLayout. inflate builds the tree
 * from R.layout.fragment_my and passes it to bind. bind checks ten required IDs in order and
 * creates an instance only if all are present, so every field is non-null. Otherwise it throws a
 * NullPointerException that carries the full resource name of the first missing ID.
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

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by R.id.constraintLayout and is a separate view from rootView, although
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivGotoLogin;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final RecyclerView rvMyList;

  @NonNull
  public final TextView tvGotoVip;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipTime;

  /**
   * The argument order here must match the call in bind. Seven parameters are ImageView or
   * TextView, so a swap would still compile.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivGotoLogin,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserVip, @NonNull RecyclerView rvMyList,
      @NonNull TextView tvGotoVip, @NonNull TextView tvLoginType, @NonNull TextView tvUserName,
      @NonNull TextView tvVipState, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivGotoLogin = ivGotoLogin;
    this.ivUserHead = ivUserHead;
    this.ivUserVip = ivUserVip;
    this.rvMyList = rvMyList;
    this.tvGotoVip = tvGotoVip;
    this.tvLoginType = tvLoginType;
    this.tvUserName = tvUserName;
    this.tvVipState = tvVipState;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout params that fit the parent without
    // attaching it. Attaching happens only in the addView call below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    // This holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivGotoLogin;
      ImageView ivGotoLogin = ViewBindings.findChildViewById(view, id);
      if (ivGotoLogin == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(view, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserVip;
      ImageView ivUserVip = ViewBindings.findChildViewById(view, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.rvMyList;
      RecyclerView rvMyList = ViewBindings.findChildViewById(view, id);
      if (rvMyList == null) {
        break missingId;
      }

      id = R.id.tvGotoVip;
      TextView tvGotoVip = ViewBindings.findChildViewById(view, id);
      if (tvGotoVip == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = ViewBindings.findChildViewById(view, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(view, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TextView tvVipState = ViewBindings.findChildViewById(view, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(view, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast requires view to be the layout's ConstraintLayout root; a different root type
      // throws ClassCastException even after all lookups pass.
      return new FragmentMyBinding((ConstraintLayout) view, constraintLayout, ivGotoLogin,
          ivUserHead, ivUserVip, rvMyList, tvGotoVip, tvLoginType, tvUserName, tvVipState, tvVipTime);
    }
    String missingId = view.getResources().getResourceName(id);
    // For example, if tvUserName is the first absent view, the message ends with its full resource
    // name, built by getResourceName above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_recycle_window_skin layout, rooted in a RelativeLayout, to three image views:
 * iv_check, iv_lock and iv_skin. The item_recycle_xuan_fu_skin binding looks up the same three
 * ids, so the two classes differ only in layout file and type. Either inflate method inflates and
 * then delegates to bind, which requires all three children before creating the binding.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemRecycleWindowSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSkin;

  private ItemRecycleWindowSkinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivLock, @NonNull ImageView ivSkin) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLock = ivLock;
    this.ivSkin = ivSkin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleWindowSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleWindowSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached, with parent used only for layout params. When attachToParent
    // is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycle_window_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleWindowSkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order iv_check, iv_lock, iv_skin. Each miss breaks out with id still
    // set to the child just tried, so later lookups are skipped.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; inflating a layout with a different root type throws
      // ClassCastException here, not a missing-view error.
      return new ItemRecycleWindowSkinBinding((RelativeLayout) rootView, ivCheck, ivLock, ivSkin);
    }
    // Only a missing child reaches this point. The message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_recycle_xuan_fu_skin layout, rooted in a RelativeLayout, to the image views
 * iv_check, iv_lock and iv_skin. These are the same ids the window-skin item binding uses, so code
 * written against one binding's fields can read the other's. Both inflate paths pass through bind,
 * which returns a binding only when every child is present.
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

public final class ItemRecycleXuanFuSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSkin;

  private ItemRecycleXuanFuSkinBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRecycleXuanFuSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleXuanFuSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the separate addView does so on request, leaving the
    // returned root as this item's view. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_xuan_fu_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleXuanFuSkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a null result breaks out carrying the failing id. For example,
    // a layout without iv_lock stops the lookups after iv_check, with id set to R.id.iv_lock.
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

      // Runs only after all three lookups succeed; the root must be a RelativeLayout.
      return new ItemRecycleXuanFuSkinBinding((RelativeLayout) rootView, ivCheck, ivLock, ivSkin);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

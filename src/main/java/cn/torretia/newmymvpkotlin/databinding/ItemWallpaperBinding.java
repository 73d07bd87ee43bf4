/*
 * Binds the item_wallpaper layout to its two ImageViews and its ConstraintLayout root. inflate
 * builds the tree and hands it to bind, which checks both children before creating the holder. If
 * either is missing, an exception names its id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivWallPaper;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsVip,
      @NonNull ImageView ivWallPaper) {
    this.rootView = rootView;
    this.ivIsVip = ivIsVip;
    this.ivWallPaper = ivWallPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to the parent happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivIsVip is looked up first. If it is absent, id stays R.id.ivIsVip and ivWallPaper is never
    // searched, so the message reports only the first gap.
    missingId: {
      id = R.id.ivIsVip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.ivWallPaper;
      ImageView ivWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallPaper == null) {
        break missingId;
      }

      // Both views were found; the cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, ivIsVip, ivWallPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tab_wallpaper layout to a plain View, a TextView and its ConstraintLayout root.
 * inflate builds the tree and bind checks both children before wrapping them. Binding fails with
 * the missing view's id if either child is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class TabWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup and no narrower cast
   * is made.
   */
  @NonNull
  public final View tabIsChoose;

  @NonNull
  public final TextView tvTabName;

  private TabWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull View tabIsChoose,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tabIsChoose = tabIsChoose;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment happens only through the addView below,
    // so true with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tabIsChoose is searched first. If it is absent, id stays R.id.tabIsChoose and tvTabName is
    // skipped.
    missingId: {
      id = R.id.tabIsChoose;
      View tabIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (tabIsChoose == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast assumes the layout's root is a ConstraintLayout.
      return new TabWallpaperBinding((ConstraintLayout) rootView, tabIsChoose, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

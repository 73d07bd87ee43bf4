/*
 * Binds the dialog_wallpaper layout, exposing the root LinearLayout a second time as a field along
 * with an ImageView and three TextViews. inflate builds the tree, optionally adds it to a parent,
 * and calls bind. bind takes linearLayout from the root itself and finds the other four children
 * by id. It throws with the first missing id's name if any is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvBiZi;

  @NonNull
  public final TextView tvUBreak;

  @NonNull
  public final TextView tvUOk;

  @NonNull
  public final TextView tvWallContent;

  private DialogWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView tvBiZi, @NonNull TextView tvUBreak,
      @NonNull TextView tvUOk, @NonNull TextView tvWallContent) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvBiZi = tvBiZi;
    this.tvUBreak = tvUBreak;
    this.tvUOk = tvUOk;
    this.tvWallContent = tvWallContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives this layout's root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException immediately, and id is never used.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Lookups run tvBiZi, tvUBreak, tvUOk, tvWallContent. Example: with tvUOk missing,
      // tvWallContent is not searched and the message names tvUOk.
      id = R.id.tvBiZi;
      ImageView tvBiZi = ViewBindings.findChildViewById(rootView, id);
      if (tvBiZi == null) {
        break missingId;
      }

      id = R.id.tvUBreak;
      TextView tvUBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvUBreak == null) {
        break missingId;
      }

      id = R.id.tvUOk;
      TextView tvUOk = ViewBindings.findChildViewById(rootView, id);
      if (tvUOk == null) {
        break missingId;
      }

      id = R.id.tvWallContent;
      TextView tvWallContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWallContent == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same LinearLayout, so getRoot() and linearLayout
      // refer to one view.
      return new DialogWallpaperBinding((LinearLayout) rootView, linearLayout, tvBiZi, tvUBreak,
          tvUOk, tvWallContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

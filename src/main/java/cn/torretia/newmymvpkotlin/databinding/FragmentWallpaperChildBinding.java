/*
 * Gives typed access to the wallpaper child layout, a LinearLayout root with one required
 * RecyclerView. inflate builds the tree from R.layout.fragment_wallpaper_child and passes it to
 * bind. bind returns an instance only when the RecyclerView is found, and otherwise throws a
 * NullPointerException naming its ID.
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

public final class FragmentWallpaperChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWallpaperTypeList;

  private FragmentWallpaperChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWallpaperTypeList) {
    this.rootView = rootView;
    this.rvWallpaperTypeList = rvWallpaperTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallpaper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperChildBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rvWallpaperTypeList;
      RecyclerView rvWallpaperTypeList = ViewBindings.findChildViewById(view, id);
      if (rvWallpaperTypeList == null) {
        break missingId;
      }

      // The list is known to be non-null at this point. The cast still requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentWallpaperChildBinding((LinearLayout) view, rvWallpaperTypeList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the wallpaper screen layout, a LinearLayout root that holds a TabLayout
 * and a ViewPager2. inflate builds the tree from R.layout.fragment_wallpaper and passes it to
 * bind. bind looks up the tabs first and then the pager, and creates an instance only when both
 * are found. Otherwise it throws a NullPointerException naming the first missing ID. Pairing the
 * two widgets is left to callers.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabWallLayout;

  @NonNull
  public final ViewPager2 viewWallPager;

  private FragmentWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabWallLayout, @NonNull ViewPager2 viewWallPager) {
    this.rootView = rootView;
    this.tabWallLayout = tabWallLayout;
    this.viewWallPager = viewWallPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's LinearLayout. Attaching is done below
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View view) {
    int id;
    // If both views are missing, id still holds tabWallLayout's ID at the break, so only that one
    // is reported.
    missingId: {
      id = R.id.tabWallLayout;
      TabLayout tabWallLayout = ViewBindings.findChildViewById(view, id);
      if (tabWallLayout == null) {
        break missingId;
      }

      id = R.id.viewWallPager;
      ViewPager2 viewWallPager = ViewBindings.findChildViewById(view, id);
      if (viewWallPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentWallpaperBinding((LinearLayout) view, tabWallLayout, viewWallPager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

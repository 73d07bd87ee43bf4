/*
 * Typed access to the fragment_music layout: one RecyclerView inside a LinearLayout root. inflate
 * parses the layout and passes it to bind, which requires that RecyclerView to be found by id.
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

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFFMusicList;

  private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFFMusicList) {
    this.rootView = rootView;
    this.rvFFMusicList = rvFFMusicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether addView runs afterwards. The inflater itself never
    // attaches, so the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches below the root for the list's id; null leads to the exception naming this
      // resource.
      id = R.id.rvFFMusicList;
      RecyclerView rvFFMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvFFMusicList == null) {
        break missingId;
      }

      return new FragmentMusicBinding((LinearLayout) rootView, rvFFMusicList);
    }
    // With a single lookup, a failure here can only concern rvFFMusicList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

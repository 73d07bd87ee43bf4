/*
 * Binds the dialog_music_choose layout: an included sub-layout wrapped in an ItemChooseBinding and
 * a RecyclerView, both under a LinearLayout root. bind wraps the included layout as soon as it is
 * found, before it looks up the RecyclerView. It returns an instance only when both exist and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class DialogMusicChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChooseBinding llChoose;

  @NonNull
  public final RecyclerView rvMusicList;

  /**
   * Private; bind supplies the nested binding and the list after checking both.
   */
  private DialogMusicChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChooseBinding llChoose, @NonNull RecyclerView rvMusicList) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.rvMusicList = rvMusicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only; attachment is a separate addView done when
   * attachToParent is true.
   */
  @NonNull
  public static DialogMusicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicChooseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llChoose;
      View llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }
      // Runs before the rvMusicList lookup, so the nested binding is built even when the method
      // then throws for a missing list.
      ItemChooseBinding binding_llChoose = ItemChooseBinding.bind(llChoose);

      id = R.id.rvMusicList;
      // Cast to RecyclerView on assignment; another view class under this id throws
      // ClassCastException.
      RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicList == null) {
        break missingId;
      }

      return new DialogMusicChooseBinding((LinearLayout) rootView, binding_llChoose, rvMusicList);
    }
    // id refers to rvMusicList here only if llChoose was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

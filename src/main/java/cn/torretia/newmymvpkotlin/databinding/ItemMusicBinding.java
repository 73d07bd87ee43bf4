/*
 * Typed access to the item_music row layout: a VIP ImageView, a CheckBox and a title TextView
 * under a LinearLayout root. inflate parses the layout and defers to bind, which resolves the
 * three views by id and throws on the first one missing. BaseAdapter reaches the three-argument
 * inflate by reflection when it creates a row.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicVip;

  @NonNull
  public final CheckBox sbView;

  @NonNull
  public final TextView tvMusicTitle;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicVip, @NonNull CheckBox sbView, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivMusicVip = ivMusicVip;
    this.sbView = sbView;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // BaseAdapter calls this overload with the RecyclerView as parent and attachToParent false, so
    // the row gets the list's layout parameters and the list attaches it.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMusicVip;
      ImageView ivMusicVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVip == null) {
        break missingId;
      }

      id = R.id.sbView;
      // The variable type decides the cast, so sbView must be a CheckBox or a subclass of it in
      // the layout.
      CheckBox sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // Reached only with all three views present; a root other than LinearLayout throws
      // ClassCastException.
      return new ItemMusicBinding((LinearLayout) rootView, ivMusicVip, sbView, tvMusicTitle);
    }
    // Example: if ivMusicVip and sbView exist but tvMusicTitle does not, id equals
    // R.id.tvMusicTitle and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

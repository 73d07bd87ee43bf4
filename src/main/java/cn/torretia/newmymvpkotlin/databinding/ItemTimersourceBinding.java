/*
 * Typed access to the item_timersource row layout: an image, time, title and delay text under a
 * LinearLayout root. inflate parses the layout and passes it to bind, which looks the four views
 * up by id in field order. The first one missing stops the lookups and is named in a
 * NullPointerException. The reflective three-argument inflate call in BaseAdapter makes this
 * usable as an adapter row.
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

public final class ItemTimersourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvYanChi;

  private ItemTimersourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImage, @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle, @NonNull TextView tvYanChi) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvYanChi = tvYanChi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimersourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimersourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done separately by addView, or left to RecyclerView when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_timersource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimersourceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break leaves it naming the view that was not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvYanChi;
      TextView tvYanChi = ViewBindings.findChildViewById(rootView, id);
      if (tvYanChi == null) {
        break missingId;
      }

      // All four children are present here, and the root is cast to LinearLayout.
      return new ItemTimersourceBinding((LinearLayout) rootView, ivItemImage, tvItemTime, tvItemTitle, tvYanChi);
    }
    // Example: a layout lacking tvYanChi passes three lookups, breaks with id equal to
    // R.id.tvYanChi, and reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

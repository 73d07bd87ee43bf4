/*
 * Holds typed references to the item_bq layout: the image view itemChoose and the text views
 * tvItemContent and tvItemTime under a LinearLayout root. The inflate overloads create the tree
 * from the layout and delegate to bind. bind finds the three children by id in that order and
 * stops at the first missing one, throwing NullPointerException with that id's resource name.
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

public final class ItemBqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChoose;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTime;

  private ItemBqBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemChoose,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.itemChoose = itemChoose;
    this.tvItemContent = tvItemContent;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching stays false here because the inflater would otherwise return the parent; adding
    // happens below, so bind always sees the item root.
    View root = inflater.inflate(R.layout.item_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBqBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemChoose;
      ImageView itemChoose = ViewBindings.findChildViewById(rootView, id);
      if (itemChoose == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, so all three fields are set.
      return new ItemBqBinding((LinearLayout) rootView, itemChoose, tvItemContent, tvItemTime);
    }
    // getResourceName resolves the id to a name such as cn.torretia.newmymvpkotlin:id/tvItemTime;
    // an id unknown to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

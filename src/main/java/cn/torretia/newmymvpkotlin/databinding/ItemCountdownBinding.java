/*
 * Gives typed access to the item_countdown layout: the image view ivItemCountdownDelete and the
 * text views tvItemCountdownName and tvItemCountdownTime under a LinearLayout root. inflate builds
 * the tree from the layout and passes its root to bind. bind finds each child by id in that order
 * and constructs the binding only when all three exist. Otherwise it throws NullPointerException
 * with the resource name of the first missing id.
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

public final class ItemCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCountdownDelete;

  @NonNull
  public final TextView tvItemCountdownName;

  @NonNull
  public final TextView tvItemCountdownTime;

  private ItemCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCountdownDelete, @NonNull TextView tvItemCountdownName,
      @NonNull TextView tvItemCountdownTime) {
    this.rootView = rootView;
    this.ivItemCountdownDelete = ivItemCountdownDelete;
    this.tvItemCountdownName = tvItemCountdownName;
    this.tvItemCountdownTime = tvItemCountdownTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not parent, which bind needs
    // in order to find the children.
    View root = inflater.inflate(R.layout.item_countdown, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountdownBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivItemCountdownDelete;
      // The generic lookup is cast to the variable's type here, so a view with this id of another
      // type throws ClassCastException.
      ImageView ivItemCountdownDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCountdownDelete == null) {
        break missingId;
      }

      id = R.id.tvItemCountdownName;
      TextView tvItemCountdownName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountdownName == null) {
        break missingId;
      }

      id = R.id.tvItemCountdownTime;
      TextView tvItemCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountdownTime == null) {
        break missingId;
      }

      return new ItemCountdownBinding((LinearLayout) rootView, ivItemCountdownDelete,
          tvItemCountdownName, tvItemCountdownTime);
    }
    // Example: a root missing tvItemCountdownName leaves id at R.id.tvItemCountdownName, and
    // tvItemCountdownTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

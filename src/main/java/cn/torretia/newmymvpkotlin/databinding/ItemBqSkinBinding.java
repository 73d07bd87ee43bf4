/*
 * Wraps the item_bq_skin layout, whose ConstraintLayout root holds two image views, IvItemSkin and
 * ivItemIsVip. The inflate overloads build the tree and pass its root to bind. bind finds both
 * images by id, IvItemSkin first, and returns a binding whose getRoot gives the ConstraintLayout.
 * A root that lacks either image ends in NullPointerException naming the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemBqSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvItemSkin;

  @NonNull
  public final ImageView ivItemIsVip;

  private ItemBqSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IvItemSkin,
      @NonNull ImageView ivItemIsVip) {
    this.rootView = rootView;
    this.IvItemSkin = IvItemSkin;
    this.ivItemIsVip = ivItemIsVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBqSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBqSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bq_skin, parent, false);
    // Adding after inflation keeps root pointing at the layout's own root, which bind needs;
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBqSkinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.IvItemSkin;
      ImageView IvItemSkin = ViewBindings.findChildViewById(rootView, id);
      if (IvItemSkin == null) {
        break missingId;
      }

      id = R.id.ivItemIsVip;
      ImageView ivItemIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIsVip == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a view with these ids but a different
      // root type throws ClassCastException.
      return new ItemBqSkinBinding((ConstraintLayout) rootView, IvItemSkin, ivItemIsVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

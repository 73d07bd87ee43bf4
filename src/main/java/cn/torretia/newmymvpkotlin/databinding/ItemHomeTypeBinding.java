/*
 * Gives typed access to the item_home_type layout: the image view ivItemImageType and the text
 * view ivItemTextType inside a LinearLayout root. The inflate overloads build the tree and pass it
 * to bind. bind looks up both children by id in that order and throws NullPointerException with
 * the resource name of the first one not found.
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

public final class ItemHomeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImageType;

  /**
   * Typed as TextView; bind casts the view found under R.id.ivItemTextType to TextView, so a view
   * of another type there throws ClassCastException.
   */
  @NonNull
  public final TextView ivItemTextType;

  private ItemHomeTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImageType,
      @NonNull TextView ivItemTextType) {
    this.rootView = rootView;
    this.ivItemImageType = ivItemImageType;
    this.ivItemTextType = ivItemTextType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it, while attaching is left to the
    // addView below so bind sees the item root.
    View root = inflater.inflate(R.layout.item_home_type, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivItemImageType;
      ImageView ivItemImageType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageType == null) {
        break missingId;
      }

      id = R.id.ivItemTextType;
      TextView ivItemTextType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTextType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHomeTypeBinding((LinearLayout) rootView, ivItemImageType, ivItemTextType);
    }
    // For example, a root without ivItemImageType leaves id at R.id.ivItemImageType, and
    // ivItemTextType is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

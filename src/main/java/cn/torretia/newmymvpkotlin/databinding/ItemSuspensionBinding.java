/*
 * Binds the item_suspension layout, rooted in a ConstraintLayout, to the image view ivIsVip and
 * the text view tvItemTimer. Inflation through either overload ends in bind, which looks up both
 * children and throws if either is absent. A successful binding keeps fixed references to the root
 * and both views for callers to update.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemSuspensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final TextView tvItemTimer;

  private ItemSuspensionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsVip,
      @NonNull TextView tvItemTimer) {
    this.rootView = rootView;
    this.ivIsVip = ivIsVip;
    this.tvItemTimer = tvItemTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only shapes the layout params; attaching is a separate addView so that the
    // item root is what gets bound. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuspensionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivIsVip is looked up first, then tvItemTimer. A null result breaks out with id naming the
    // child that was absent.
    missingId: {
      id = R.id.ivIsVip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.tvItemTimer;
      TextView tvItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimer == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout for this cast.
      return new ItemSuspensionBinding((ConstraintLayout) rootView, ivIsVip, tvItemTimer);
    }
    // The numeric id is resolved to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

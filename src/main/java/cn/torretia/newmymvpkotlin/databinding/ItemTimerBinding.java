/*
 * Binds the item_timer layout, rooted in a LinearLayout, to the two image views ivCz and
 * ivStartTimer. Either inflate method inflates the layout, optionally adds it to a parent, and
 * then calls bind. bind looks up both children and creates the binding only if both exist.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCz;

  @NonNull
  public final ImageView ivStartTimer;

  private ItemTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCz,
      @NonNull ImageView ivStartTimer) {
    this.rootView = rootView;
    this.ivCz = ivCz;
    this.ivStartTimer = ivStartTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the item root as the returned view; attaching is the
    // separate addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivCz is tried before ivStartTimer. The first null result breaks out with id still naming
    // that child.
    missingId: {
      id = R.id.ivCz;
      ImageView ivCz = ViewBindings.findChildViewById(rootView, id);
      if (ivCz == null) {
        break missingId;
      }

      id = R.id.ivStartTimer;
      ImageView ivStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTimer == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root to be a LinearLayout.
      return new ItemTimerBinding((LinearLayout) rootView, ivCz, ivStartTimer);
    }
    // Only a failed lookup gets here; the message uses the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

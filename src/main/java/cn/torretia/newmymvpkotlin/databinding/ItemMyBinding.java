/*
 * Binds the item_my layout, rooted in a LinearLayout, to two image views and one text view. Both
 * inflate overloads end in bind, which checks that each child exists and only then builds the
 * instance; a binding never holds a null view. bind can also wrap an already inflated view that
 * has the same ids.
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

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyHead,
      @NonNull ImageView ivNext, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivMyHead = ivMyHead;
    this.ivNext = ivNext;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller must add the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true; the separate addView keeps
    // the return value as the item root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ivMyHead, ivNext, tvItemTitle. If, say, ivNext is absent, ivMyHead is found,
    // id becomes R.id.ivNext, and the break sends that id to the exception below.
    missingId: {
      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // All three children exist at this point; the cast needs the root to be a LinearLayout.
      return new ItemMyBinding((LinearLayout) rootView, ivMyHead, ivNext, tvItemTitle);
    }
    // The exception text uses the resource name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_update layout, whose root is a ConstraintLayout, exposing an inner LinearLayout
 * and a TextView. inflate builds the tree, optionally adds it to a parent, and delegates to bind.
 * bind finds both children by id and constructs the instance, or throws naming the first id it
 * could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child container found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvUpdateBreak;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvUpdateBreak) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvUpdateBreak = tvUpdateBreak;
  }

  /**
   * Returns ConstraintLayout, narrowing the View return type of ViewBinding.getRoot so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If linearLayout is absent, tvUpdateBreak is never looked up and id still holds
    // R.id.linearLayout for the message.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvUpdateBreak;
      TextView tvUpdateBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBreak == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new DialogUpdateBinding((ConstraintLayout) rootView, linearLayout, tvUpdateBreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

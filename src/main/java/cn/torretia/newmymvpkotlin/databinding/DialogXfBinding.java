/*
 * Binds the dialog_xf layout: from a new inflation or an existing view, it finds three TextViews
 * under the LinearLayout root and keeps them in public final fields. Both inflate overloads hand
 * the view to bind. Bind checks the ids in a fixed order and builds the instance only when all
 * three exist, so no field is ever null.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogXfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoViXf;

  @NonNull
  public final TextView tvXfBreak;

  private DialogXfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvGoViXf, @NonNull TextView tvXfBreak) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGoViXf = tvGoViXf;
    this.tvXfBreak = tvXfBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are created for the root and it is attached
   * nowhere; the caller has to add it to a container.
   */
  @NonNull
  public static DialogXfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoViXf;
      TextView tvGoViXf = ViewBindings.findChildViewById(rootView, id);
      if (tvGoViXf == null) {
        break missingId;
      }

      id = R.id.tvXfBreak;
      TextView tvXfBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvXfBreak == null) {
        break missingId;
      }

      return new DialogXfBinding((LinearLayout) rootView, tvContent, tvGoViXf, tvXfBreak);
    }
    // Reached only through a break, so id holds the first absent view. For example, with tvContent
    // present but tvGoViXf absent, id is R.id.tvGoViXf and tvXfBreak is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_clock_edit layout, a LinearLayout root with three TextViews found by id.
 * inflate passes the new tree to bind, which builds an instance only after finding every view;
 * otherwise it throws a NullPointerException with the missing id's resource name. Fields are
 * final, so each instance stays tied to one inflated tree.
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

public final class DialogClockEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdinPut;

  @NonNull
  public final TextView tvPreview;

  /**
   * Private, so instances exist only after bind's null checks.
   */
  private DialogClockEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvEdinPut, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdinPut = tvEdinPut;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and the caller adds getRoot where needed.
   */
  @NonNull
  public static DialogClockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params; the root is added to parent by addView only
   * when attachToParent is true, and then bound.
   */
  @NonNull
  public static DialogClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only descendants of rootView, in the order tvDelete, tvEdinPut, tvPreview; the first
   * absent view ends the method with an exception.
   */
  @NonNull
  public static DialogClockEditBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvDelete;
      // The found view is cast to TextView on assignment; another view type under this id throws
      // ClassCastException.
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdinPut;
      TextView tvEdinPut = ViewBindings.findChildViewById(rootView, id);
      if (tvEdinPut == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // A LinearLayout root is needed for this cast.
      return new DialogClockEditBinding((LinearLayout) rootView, tvDelete, tvEdinPut, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

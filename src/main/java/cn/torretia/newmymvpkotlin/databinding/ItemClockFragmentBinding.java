/*
 * Binds the item_clock_fragment layout: a LinearLayout root with the check box cbDelete, the image
 * view ivEdit, the ConstraintLayout llEdit and the text views tvClockTime and tvClockWeek. Both
 * inflate overloads build the tree and pass the new root to bind, which checks all five ids in
 * field order before constructing the binding. The lookups go one by one, so the first missing
 * view ends the method with a NullPointerException that names its id, and later ids are not
 * checked.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemClockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockWeek;

  private ItemClockFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout llEdit,
      @NonNull TextView tvClockTime, @NonNull TextView tvClockWeek) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivEdit = ivEdit;
    this.llEdit = llEdit;
    this.tvClockTime = tvClockTime;
    this.tvClockWeek = tvClockWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item view; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.item_clock_fragment, parent, false);
    // A null parent here with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cbDelete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llEdit;
      // The generic lookup result is cast to the variable's type, so a view with this id that is
      // not a ConstraintLayout fails with ClassCastException at this assignment.
      ConstraintLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvClockTime;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tvClockWeek;
      TextView tvClockWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvClockWeek == null) {
        break missingId;
      }

      // All five views are non-null here; the root cast requires a LinearLayout.
      return new ItemClockFragmentBinding((LinearLayout) rootView, cbDelete, ivEdit, llEdit,
          tvClockTime, tvClockWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

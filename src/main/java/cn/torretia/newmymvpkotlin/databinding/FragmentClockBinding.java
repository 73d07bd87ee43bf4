/*
 * Binds the fragment_clock layout: a ConstraintLayout root with an add ImageView, a nested
 * ConstraintLayout, a RecyclerView and two TextViews. Creation goes from inflate to bind to the
 * private constructor. Bind checks the five ids one after another and stops at the first one it
 * cannot find, so a built instance always has every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClockAdd;

  /**
   * A ConstraintLayout found below the root, separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvClockList;

  @NonNull
  public final TextView tvClockTitle;

  @NonNull
  public final TextView tvQx;

  /**
   * Private, so that bind, after its null checks, is the only caller.
   */
  private FragmentClockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClockAdd,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView rvClockList,
      @NonNull TextView tvClockTitle, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.ivClockAdd = ivClockAdd;
    this.llTitle = llTitle;
    this.rvClockList = rvClockList;
    this.tvClockTitle = tvClockTitle;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no LayoutParams are created for the root and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a break leaves the block, id names
      // exactly the view that was missing.
      id = R.id.ivClockAdd;
      ImageView ivClockAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivClockAdd == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvClockList;
      RecyclerView rvClockList = ViewBindings.findChildViewById(rootView, id);
      if (rvClockList == null) {
        break missingId;
      }

      id = R.id.tvClockTitle;
      TextView tvClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTitle == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      return new FragmentClockBinding((ConstraintLayout) rootView, ivClockAdd, llTitle, rvClockList,
          tvClockTitle, tvQx);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

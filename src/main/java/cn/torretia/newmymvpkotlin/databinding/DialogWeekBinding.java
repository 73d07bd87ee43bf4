/*
 * Binds the dialog_week layout to its LinearLayout root, a choose row and a RecyclerView, either
 * by inflating the layout or by taking an existing view. Both inflate methods end in bind. Bind is
 * the only caller of the private constructor, so an instance exists only when both child views
 * were found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that ItemChooseBinding.bind built from the view found under R.id.llChoose,
   * not that view itself.
   */
  @NonNull
  public final ItemChooseBinding llChoose;

  @NonNull
  public final RecyclerView rvWeekList;

  private DialogWeekBinding(@NonNull LinearLayout rootView, @NonNull ItemChooseBinding llChoose,
      @NonNull RecyclerView rvWeekList) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.rvWeekList = rvWeekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams, and attach is always false here;
    // the explicit addView below does the attaching. So attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.llChoose;
      View llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }
      ItemChooseBinding binding_llChoose = ItemChooseBinding.bind(llChoose);

      id = R.id.rvWeekList;
      RecyclerView rvWeekList = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here, after both lookups have already succeeded.
      return new DialogWeekBinding((LinearLayout) rootView, binding_llChoose, rvWeekList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

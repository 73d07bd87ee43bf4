/*
 * Wraps the dialog_snooze layout, giving typed access to its included choose row and its snooze
 * RecyclerView. inflate creates the view tree, optionally attaches it, and calls bind. bind finds
 * the included row, wraps it in its own ItemChooseBinding, then finds the list and builds the
 * instance, throwing with the first missing id's name.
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

public final class DialogSnoozeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included row, made from the view with id llChoose.
   */
  @NonNull
  public final ItemChooseBinding llChoose;

  @NonNull
  public final RecyclerView rvSnoozeList;

  private DialogSnoozeBinding(@NonNull LinearLayout rootView, @NonNull ItemChooseBinding llChoose,
      @NonNull RecyclerView rvSnoozeList) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.rvSnoozeList = rvSnoozeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller is responsible for where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the dialog root bind expects. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSnoozeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llChoose;
      View llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }
      // The nested binding is built before rvSnoozeList is checked, so it exists even when the
      // next lookup fails.
      ItemChooseBinding binding_llChoose = ItemChooseBinding.bind(llChoose);

      id = R.id.rvSnoozeList;
      RecyclerView rvSnoozeList = ViewBindings.findChildViewById(rootView, id);
      if (rvSnoozeList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogSnoozeBinding((LinearLayout) rootView, binding_llChoose, rvSnoozeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

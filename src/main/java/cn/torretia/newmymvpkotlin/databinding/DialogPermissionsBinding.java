/*
 * Wraps the dialog_permissions layout so callers reach its included choose row and its
 * RecyclerView through typed fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and passes its root to bind, which finds each child by id, wraps the included row
 * in an ItemChooseBinding and constructs the instance. bind can also be called on a tree that was
 * inflated elsewhere.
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

public final class DialogPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemChooseBinding llChoose;

  @NonNull
  public final RecyclerView rvQxList;

  private DialogPermissionsBinding(@NonNull LinearLayout rootView, @NonNull ItemChooseBinding llChoose,
      @NonNull RecyclerView rvQxList) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.rvQxList = rvQxList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llChoose;
      View llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }
      // The included row is wrapped before rvQxList is looked up, so this nested binding is built
      // even if the later lookup fails.
      ItemChooseBinding binding_llChoose = ItemChooseBinding.bind(llChoose);

      id = R.id.rvQxList;
      RecyclerView rvQxList = ViewBindings.findChildViewById(rootView, id);
      if (rvQxList == null) {
        break missingId;
      }

      return new DialogPermissionsBinding((LinearLayout) rootView, binding_llChoose, rvQxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

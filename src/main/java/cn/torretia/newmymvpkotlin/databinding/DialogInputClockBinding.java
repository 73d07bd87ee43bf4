/*
 * Binds the dialog_input_clock layout: an EditText found directly by id and an included sub-layout
 * wrapped in an ItemChooseBinding. bind finds the included root by the llChoose id and hands it to
 * ItemChooseBinding.bind. Only then does it build the instance, so the nested binding comes from
 * the same tree. A missing id ends in a NullPointerException naming it.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogInputClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputName;

  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ItemChooseBinding llChoose;

  private DialogInputClockBinding(@NonNull LinearLayout rootView, @NonNull EditText edInputName,
      @NonNull ItemChooseBinding llChoose) {
    this.rootView = rootView;
    this.edInputName = edInputName;
    this.llChoose = llChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only, then adds the root by hand when attachToParent
   * is true.
   */
  @NonNull
  public static DialogInputClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputClockBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edInputName;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.llChoose;
      // Looked up as a plain View because this method checks only its presence; the view is then
      // passed to ItemChooseBinding.bind.
      View llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }
      // Runs only after the null check, so this method never passes null to
      // ItemChooseBinding.bind.
      ItemChooseBinding binding_llChoose = ItemChooseBinding.bind(llChoose);

      // The root cast requires a LinearLayout; the nested binding is stored here, not the raw
      // included view.
      return new DialogInputClockBinding((LinearLayout) rootView, edInputName, binding_llChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

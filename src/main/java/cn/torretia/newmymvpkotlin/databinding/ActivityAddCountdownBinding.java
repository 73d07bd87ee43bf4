/*
 * Wraps the activity_add_countdown layout on a LinearLayout root, exposing a name field, three
 * number pickers and two text views as final fields. inflate builds the view tree and hands it to
 * bind. bind finds all six views by ID in declaration order and throws NullPointerException naming
 * the first one absent, so no partly filled binding is returned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityAddCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputName;

  /**
   * Typed NumberPicker, as are the two fields below it, so RecyclerView methods are not available
   * on any of the three.
   */
  @NonNull
  public final NumberPicker rvHourList;

  @NonNull
  public final NumberPicker rvMinutesList;

  @NonNull
  public final NumberPicker rvSecondsList;

  @NonNull
  public final TextView tvAddBreak;

  @NonNull
  public final TextView tvAddOk;

  private ActivityAddCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInputName, @NonNull NumberPicker rvHourList,
      @NonNull NumberPicker rvMinutesList, @NonNull NumberPicker rvSecondsList,
      @NonNull TextView tvAddBreak, @NonNull TextView tvAddOk) {
    this.rootView = rootView;
    this.edInputName = edInputName;
    this.rvHourList = rvHourList;
    this.rvMinutesList = rvMinutesList;
    this.rvSecondsList = rvSecondsList;
    this.tvAddBreak = tvAddBreak;
    this.tvAddOk = tvAddOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself, not the parent as a
    // true flag would. Attaching happens on the next lines, and bind therefore receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_add_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, a missing tvAddBreak leaves id equal to R.id.tvAddBreak, and tvAddOk is never
    // searched.
    missingId: {
      id = R.id.edInputName;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.rvHourList;
      NumberPicker rvHourList = ViewBindings.findChildViewById(rootView, id);
      if (rvHourList == null) {
        break missingId;
      }

      id = R.id.rvMinutesList;
      NumberPicker rvMinutesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMinutesList == null) {
        break missingId;
      }

      id = R.id.rvSecondsList;
      NumberPicker rvSecondsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondsList == null) {
        break missingId;
      }

      id = R.id.tvAddBreak;
      TextView tvAddBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBreak == null) {
        break missingId;
      }

      id = R.id.tvAddOk;
      TextView tvAddOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOk == null) {
        break missingId;
      }

      return new ActivityAddCountdownBinding((LinearLayout) rootView, edInputName, rvHourList,
          rvMinutesList, rvSecondsList, tvAddBreak, tvAddOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_timer layout: a LinearLayout root with an included timer block, three
 * NumberPickers and a TextView. bind finds the timer block first and wraps it in ItemTimerBinding,
 * then resolves the pickers and tvUserTimer in order, throwing on the first missing id; inflate
 * only produces a root and passes it to bind.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a nested binding for the llTimer view, not as the view itself.
   */
  @NonNull
  public final ItemTimerBinding llTimer;

  /**
   * A NumberPicker despite the rv prefix, as are the minutes and seconds fields.
   */
  @NonNull
  public final NumberPicker rvHourList;

  @NonNull
  public final NumberPicker rvMinutesList;

  @NonNull
  public final NumberPicker rvSecondsList;

  @NonNull
  public final TextView tvUserTimer;

  private ActivityTimerBinding(@NonNull LinearLayout rootView, @NonNull ItemTimerBinding llTimer,
      @NonNull NumberPicker rvHourList, @NonNull NumberPicker rvMinutesList,
      @NonNull NumberPicker rvSecondsList, @NonNull TextView tvUserTimer) {
    this.rootView = rootView;
    this.llTimer = llTimer;
    this.rvHourList = rvHourList;
    this.rvMinutesList = rvMinutesList;
    this.rvSecondsList = rvSecondsList;
    this.tvUserTimer = tvUserTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root rather than the parent, which bind
    // needs; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llTimer;
      View llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }
      // Built as soon as llTimer is found, before any NumberPicker lookup.
      ItemTimerBinding binding_llTimer = ItemTimerBinding.bind(llTimer);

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

      id = R.id.tvUserTimer;
      TextView tvUserTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTimer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding_llTimer goes into the llTimer field.
      return new ActivityTimerBinding((LinearLayout) rootView, binding_llTimer, rvHourList,
          rvMinutesList, rvSecondsList, tvUserTimer);
    }
    // A failed lookup leaves id at that view's id: with llTimer and rvHourList found but
    // rvMinutesList absent, the message names rvMinutesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

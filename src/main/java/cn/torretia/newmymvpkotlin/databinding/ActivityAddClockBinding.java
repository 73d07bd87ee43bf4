/*
 * Wraps the activity_add_clock layout and holds its title bar, hour and minute pickers, list,
 * confirm image and preview text as final fields on a LinearLayout root. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves all six views by ID before building the
 * object, so a bound instance never has a null view field.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityAddClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llAddTitle;

  @NonNull
  public final NumberPicker llHour;

  @NonNull
  public final NumberPicker llMinute;

  @NonNull
  public final RecyclerView rvConfigList;

  /**
   * Typed ImageView, not TextView, so code using it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvAddOk;

  @NonNull
  public final TextView tvPreview;

  private ActivityAddClockBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llAddTitle, @NonNull NumberPicker llHour,
      @NonNull NumberPicker llMinute, @NonNull RecyclerView rvConfigList,
      @NonNull ImageView tvAddOk, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.llAddTitle = llAddTitle;
    this.llHour = llHour;
    this.llMinute = llMinute;
    this.rvConfigList = rvConfigList;
    this.tvAddOk = tvAddOk;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if llMinute is absent, the first two succeed and id
    // becomes R.id.llMinute. The break then skips rvConfigList, tvAddOk and tvPreview, and the
    // exception names llMinute.
    missingId: {
      id = R.id.llAddTitle;
      MyTitleLinearLayout llAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAddTitle == null) {
        break missingId;
      }

      id = R.id.llHour;
      NumberPicker llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.llMinute;
      NumberPicker llMinute = ViewBindings.findChildViewById(rootView, id);
      if (llMinute == null) {
        break missingId;
      }

      id = R.id.rvConfigList;
      RecyclerView rvConfigList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigList == null) {
        break missingId;
      }

      id = R.id.tvAddOk;
      ImageView tvAddOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOk == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      return new ActivityAddClockBinding((LinearLayout) rootView, llAddTitle, llHour, llMinute,
          rvConfigList, tvAddOk, tvPreview);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

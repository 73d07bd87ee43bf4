/*
 * Wraps the activity_add_voice layout, holding a title bar, three number pickers, a list, a
 * confirm image and preview text over a LinearLayout root. Construction goes inflate, then bind,
 * then the private constructor. bind resolves all seven views by ID and only then builds the
 * object, so every public field is non-null afterwards. It has the same views as
 * ActivityAddClockBinding plus llAm.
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

public final class ActivityAddVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llAddTitle;

  /**
   * Extra NumberPicker, looked up before llHour.
   */
  @NonNull
  public final NumberPicker llAm;

  @NonNull
  public final NumberPicker llHour;

  @NonNull
  public final NumberPicker llMinute;

  @NonNull
  public final RecyclerView rvConfigList;

  /**
   * Typed ImageView, so TextView calls such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvAddOk;

  @NonNull
  public final TextView tvPreview;

  private ActivityAddVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llAddTitle, @NonNull NumberPicker llAm,
      @NonNull NumberPicker llHour, @NonNull NumberPicker llMinute,
      @NonNull RecyclerView rvConfigList, @NonNull ImageView tvAddOk, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.llAddTitle = llAddTitle;
    this.llAm = llAm;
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
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout root itself; when
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. With every view present except tvAddOk, five succeed and the
    // sixth fails with id left as R.id.tvAddOk. tvPreview is skipped, and the exception names
    // tvAddOk.
    missingId: {
      id = R.id.llAddTitle;
      MyTitleLinearLayout llAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAddTitle == null) {
        break missingId;
      }

      id = R.id.llAm;
      NumberPicker llAm = ViewBindings.findChildViewById(rootView, id);
      if (llAm == null) {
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

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new ActivityAddVoiceBinding((LinearLayout) rootView, llAddTitle, llAm, llHour,
          llMinute, rvConfigList, tvAddOk, tvPreview);
    }
    // Resolves the failing int ID to its full resource name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

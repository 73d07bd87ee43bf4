/*
 * Binds the activity_thermometer layout, whose ConstraintLayout root holds an ImageView, a
 * MyTitleLinearLayout, a ProgressBar and a TextView. Callers go through inflate or pass an
 * existing root to bind; bind checks the four ids in field order and either returns a fully
 * populated binding or throws naming the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityThermometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWdBg;

  /**
   * Typed as the app's MyTitleLinearLayout, so the view under llWDJ must be that class or a
   * subclass, not a plain LinearLayout.
   */
  @NonNull
  public final MyTitleLinearLayout llWDJ;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvTemperature;

  private ActivityThermometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWdBg, @NonNull MyTitleLinearLayout llWDJ,
      @NonNull ProgressBar pbProgressBar, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivWdBg = ivWdBg;
    this.llWDJ = llWDJ;
    this.pbProgressBar = pbProgressBar;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThermometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThermometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_thermometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThermometerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivWdBg;
      ImageView ivWdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWdBg == null) {
        break missingId;
      }

      id = R.id.llWDJ;
      // A view under llWDJ of any other class fails the implied cast with ClassCastException at
      // this point.
      MyTitleLinearLayout llWDJ = ViewBindings.findChildViewById(rootView, id);
      if (llWDJ == null) {
        break missingId;
      }

      id = R.id.pbProgressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the same type getRoot returns.
      return new ActivityThermometerBinding((ConstraintLayout) rootView, ivWdBg, llWDJ,
          pbProgressBar, tvTemperature);
    }
    // With ivWdBg and llWDJ found but pbProgressBar missing, id is R.id.pbProgressBar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

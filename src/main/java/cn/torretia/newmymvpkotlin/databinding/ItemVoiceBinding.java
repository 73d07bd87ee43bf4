/*
 * Binds the item_voice layout to five TextView fields plus its ConstraintLayout root. Inflation
 * goes through bind, which checks every required child in a fixed order before building the
 * holder. A missing view ends the lookup at that point and raises an exception naming that id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFormatA;

  @NonNull
  public final TextView tvNongLi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHM;

  private ItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull TextView tvFormatA, @NonNull TextView tvNongLi, @NonNull TextView tvTime,
      @NonNull TextView tvTimeHM) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvFormatA = tvFormatA;
    this.tvNongLi = tvNongLi;
    this.tvTime = tvTime;
    this.tvTimeHM = tvTimeHM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, so the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, but attachment is left to the
    // explicit addView. Passing true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order textView, tvFormatA, tvNongLi, tvTime, tvTimeHM, and the first null
    // breaks out with id still set to it. If only tvTime is missing, id is R.id.tvTime, and
    // tvTimeHM is never searched.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvFormatA;
      TextView tvFormatA = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatA == null) {
        break missingId;
      }

      id = R.id.tvNongLi;
      TextView tvNongLi = ViewBindings.findChildViewById(rootView, id);
      if (tvNongLi == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeHM;
      TextView tvTimeHM = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHM == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with a ClassCastException.
      return new ItemVoiceBinding((ConstraintLayout) rootView, textView, tvFormatA, tvNongLi,
          tvTime, tvTimeHM);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception text
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

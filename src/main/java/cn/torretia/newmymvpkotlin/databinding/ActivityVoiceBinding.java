/*
 * Binds the activity_voice layout. Either inflate overload inflates it and passes the root to
 * bind, which looks up eight child views by id in a fixed order and builds an instance only when
 * all are present. The root must be a LinearLayout. Fields are final and non-null, so code holding
 * an instance can use any view without further checks; a missing id ends in a NullPointerException
 * that names it.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityVoiceBinding implements ViewBinding {
  /**
   * The layout root, kept for getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final MyTitleLinearLayout myTitleLinearLayout3;

  @NonNull
  public final RecyclerView rvVoiceList;

  @NonNull
  public final TextView tvFormatA;

  @NonNull
  public final TextView tvNongLi;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHM;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddVoice,
      @NonNull MyTitleLinearLayout myTitleLinearLayout3, @NonNull RecyclerView rvVoiceList,
      @NonNull TextView tvFormatA, @NonNull TextView tvNongLi, @NonNull TextView tvQx,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHM) {
    this.rootView = rootView;
    this.ivAddVoice = ivAddVoice;
    this.myTitleLinearLayout3 = myTitleLinearLayout3;
    this.rvVoiceList = rvVoiceList;
    this.tvFormatA = tvFormatA;
    this.tvNongLi = tvNongLi;
    this.tvQx = tvQx;
    this.tvTime = tvTime;
    this.tvTimeHM = tvTimeHM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root gets no container layout params, and the caller attaches
   * getRoot itself.
   */
  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation, then attaches with addView only when
   * attachToParent is true; a null parent combined with true fails at addView.
   */
  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first absent id stops the rest; with ivAddVoice
   * present and myTitleLinearLayout3 missing, the exception names myTitleLinearLayout3 and
   * rvVoiceList is never searched.
   */
  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAddVoice;
      // Assignment casts the found view to ImageView, so a different view class with this id
      // throws ClassCastException instead of breaking out.
      ImageView ivAddVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.myTitleLinearLayout3;
      MyTitleLinearLayout myTitleLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (myTitleLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvVoiceList;
      RecyclerView rvVoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceList == null) {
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

      id = R.id.tvQx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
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

      // The root cast requires a LinearLayout root.
      return new ActivityVoiceBinding((LinearLayout) rootView, ivAddVoice, myTitleLinearLayout3,
          rvVoiceList, tvFormatA, tvNongLi, tvQx, tvTime, tvTimeHM);
    }
    // Resolves the failed id into its full resource name, for example
    // cn.torretia.newmymvpkotlin:id/tvQx, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, while id still holds the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_time_from layout: a LinearLayout root with a title bar, a RecyclerView, a
 * SeekBar, two ImageViews, a LinearLayout container and three TextViews. Field names are camel
 * case while the layout ids use underscores, e.g. fromRecycle comes from R.id.from_recycle. Both
 * inflate paths end in bind, which checks the nine ids in a fixed order and either returns a
 * binding with every field set or throws naming the first id it cannot find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.CommonTitleBar;

public final class ActivityTimeFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fromRecycle;

  @NonNull
  public final SeekBar fromSeek;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * CommonTitleBar is an app class; the view under title_bar must be that class or a subclass.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDelayMills;

  private ActivityTimeFromBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fromRecycle, @NonNull SeekBar fromSeek, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llProgress,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvAdjust, @NonNull TextView tvDelay,
      @NonNull TextView tvDelayMills) {
    this.rootView = rootView;
    this.fromRecycle = fromRecycle;
    this.fromSeek = fromSeek;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llProgress = llProgress;
    this.titleBar = titleBar;
    this.tvAdjust = tvAdjust;
    this.tvDelay = tvDelay;
    this.tvDelayMills = tvDelayMills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root separately keeps bind working on the
    // inflated root itself; with attachToRoot true, LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_time_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeFromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and each must succeed before the next is
      // tried.
      id = R.id.from_recycle;
      RecyclerView fromRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fromRecycle == null) {
        break missingId;
      }

      id = R.id.from_seek;
      SeekBar fromSeek = ViewBindings.findChildViewById(rootView, id);
      if (fromSeek == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The cast is inferred from this variable's type, so a view of another class here fails with
      // ClassCastException rather than taking the missing-id path.
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_delay_mills;
      TextView tvDelayMills = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayMills == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root must be a LinearLayout.
      return new ActivityTimeFromBinding((LinearLayout) rootView, fromRecycle, fromSeek, ivAdd,
          ivReduce, llProgress, titleBar, tvAdjust, tvDelay, tvDelayMills);
    }
    // If only tv_delay_mills is absent, id is R.id.tv_delay_mills and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

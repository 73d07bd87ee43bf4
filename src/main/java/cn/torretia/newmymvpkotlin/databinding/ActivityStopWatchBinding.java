/*
 * Binds the activity_stop_watch layout, a LinearLayout root holding an included timer block and a
 * TextView. inflate creates the root and hands it to bind, which finds the timer block by id,
 * wraps it with ItemTimerBinding.bind, then finds tvUserTimer, throwing on the first id it cannot
 * find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the nested binding for the llStopWatch view rather than as the View itself.
   */
  @NonNull
  public final ItemTimerBinding llStopWatch;

  @NonNull
  public final TextView tvUserTimer;

  private ActivityStopWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTimerBinding llStopWatch, @NonNull TextView tvUserTimer) {
    this.rootView = rootView;
    this.llStopWatch = llStopWatch;
    this.tvUserTimer = tvUserTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching happens only in the next
    // step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llStopWatch;
      View llStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (llStopWatch == null) {
        break missingId;
      }
      // Runs as soon as the llStopWatch view is found, before tvUserTimer is looked up.
      ItemTimerBinding binding_llStopWatch = ItemTimerBinding.bind(llStopWatch);

      id = R.id.tvUserTimer;
      TextView tvUserTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTimer == null) {
        break missingId;
      }

      return new ActivityStopWatchBinding((LinearLayout) rootView, binding_llStopWatch,
          tvUserTimer);
    }
    // id is the last id tried, so if llStopWatch was found but tvUserTimer was not, the message
    // names tvUserTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_tomato layout's LinearLayout root, one NumberPicker and three
 * TextViews. inflate builds the view tree and calls bind, which looks up rvMinutesList, tvDanWei,
 * tvStartTime and tvUserTime in that order and throws on the first one absent.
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

public final class ActivityTomatoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker rvMinutesList;

  @NonNull
  public final TextView tvDanWei;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserTime;

  private ActivityTomatoBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker rvMinutesList, @NonNull TextView tvDanWei,
      @NonNull TextView tvStartTime, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.rvMinutesList = rvMinutesList;
    this.tvDanWei = tvDanWei;
    this.tvStartTime = tvStartTime;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTomatoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTomatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it right
    // after inflating.
    View root = inflater.inflate(R.layout.activity_tomato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTomatoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so on an early break id identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.rvMinutesList;
      NumberPicker rvMinutesList = ViewBindings.findChildViewById(rootView, id);
      if (rvMinutesList == null) {
        break missingId;
      }

      id = R.id.tvDanWei;
      // The view's class is fixed by this variable's type; a non-TextView under tvDanWei throws
      // ClassCastException at this point.
      TextView tvDanWei = ViewBindings.findChildViewById(rootView, id);
      if (tvDanWei == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvUserTime;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      return new ActivityTomatoBinding((LinearLayout) rootView, rvMinutesList, tvDanWei,
          tvStartTime, tvUserTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A root missing tvStartTime but holding the two earlier views throws with tvStartTime's
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wooden_fish layout, whose LinearLayout root holds a RelativeLayout, a
 * CheckBox and an ImageView reached by id. Inflation goes through the inflate overloads into bind.
 * bind checks the three ids in order and either returns a fully populated instance or throws with
 * the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityWoodenFishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addView;

  @NonNull
  public final CheckBox cbIsAutomatic;

  @NonNull
  public final ImageView ivHomeMuYu;

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private ActivityWoodenFishBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addView, @NonNull CheckBox cbIsAutomatic,
      @NonNull ImageView ivHomeMuYu) {
    this.rootView = rootView;
    this.addView = addView;
    this.cbIsAutomatic = cbIsAutomatic;
    this.ivHomeMuYu = ivHomeMuYu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and no container layout params are
   * applied; the caller attaches getRoot.
   */
  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater, but attachment is a separate addView done only
   * when requested and before bind runs.
   */
  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wooden_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in the order addView, cbIsAutomatic, ivHomeMuYu; if addView is missing, the
   * exception names addView even when the other two are also absent.
   */
  @NonNull
  public static ActivityWoodenFishBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addView;
      // A view of another class under this id fails the implicit cast with ClassCastException.
      RelativeLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.cbIsAutomatic;
      CheckBox cbIsAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (cbIsAutomatic == null) {
        break missingId;
      }

      id = R.id.ivHomeMuYu;
      ImageView ivHomeMuYu = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMuYu == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast.
      return new ActivityWoodenFishBinding((LinearLayout) rootView, addView, cbIsAutomatic,
          ivHomeMuYu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

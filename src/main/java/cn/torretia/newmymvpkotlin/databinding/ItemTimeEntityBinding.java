/*
 * Binds the item_time_entity layout, rooted in a LinearLayout, to one image view, three text views
 * and the root itself. itemTimeEntityLinear is not looked up by id; it is the root cast to
 * LinearLayout, so it and getRoot() return the same object. Both inflate overloads end in bind,
 * which throws if any of the four children is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemTimeEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind rather than found among the
   * children.
   */
  @NonNull
  public final LinearLayout itemTimeEntityLinear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemTimeEntityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTimeEntityLinear, @NonNull ImageView ivIcon,
      @NonNull TextView tvDelay, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemTimeEntityLinear = itemTimeEntityLinear;
    this.ivIcon = ivIcon;
    this.tvDelay = tvDelay;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params to the inflated view; addView attaches it on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_time_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeEntityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the children are checked.
      LinearLayout itemTimeEntityLinear = (LinearLayout) rootView;
      // The four children are looked up in the order iv_icon, tv_delay, tv_name, tv_time. id is
      // reassigned first each time, so a break leaves it naming the child not found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemTimeEntityLinear, so both
      // fields point to one view.
      return new ItemTimeEntityBinding((LinearLayout) rootView, itemTimeEntityLinear, ivIcon,
          tvDelay, tvName, tvTime);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

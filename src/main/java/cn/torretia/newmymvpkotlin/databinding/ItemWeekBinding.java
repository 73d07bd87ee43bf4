/*
 * Binds the item_week layout, whose root is a LinearLayout, to a CheckBox and a TextView. Each
 * inflate overload funnels into bind, which finds both children by id and builds the holder. A
 * missing child throws with that view's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsChoose;

  @NonNull
  public final TextView tvWeekName;

  private ItemWeekBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsChoose,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.cbIsChoose = cbIsChoose;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false gives the root its parent's layout params while leaving
    // it detached. addView then attaches it only when the caller asks, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first null lookup, leaving id as the missing view's id. For
    // example, a layout without tvWeekName leaves id equal to R.id.tvWeekName.
    missingId: {
      id = R.id.cbIsChoose;
      CheckBox cbIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChoose == null) {
        break missingId;
      }

      id = R.id.tvWeekName;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the declared root type and fails if the layout's root is
      // another kind.
      return new ItemWeekBinding((LinearLayout) rootView, cbIsChoose, tvWeekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

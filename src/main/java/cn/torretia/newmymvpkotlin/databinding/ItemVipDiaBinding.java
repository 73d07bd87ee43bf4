/*
 * Binds the item_vip_dia layout, rooted in a LinearLayout, to four text views: tvDisPrice,
 * tvDisPrice1, tvItemTitle and tvOrgPrice. tvDisPrice and tvDisPrice1 are separate ids, so each is
 * looked up and checked on its own. Both inflate overloads delegate to bind, which creates a
 * binding only when all four children are found and otherwise throws, naming the first missing
 * one.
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

public final class ItemVipDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvDisPrice1;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvOrgPrice;

  private ItemVipDiaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDisPrice,
      @NonNull TextView tvDisPrice1, @NonNull TextView tvItemTitle, @NonNull TextView tvOrgPrice) {
    this.rootView = rootView;
    this.tvDisPrice = tvDisPrice;
    this.tvDisPrice1 = tvDisPrice1;
    this.tvItemTitle = tvItemTitle;
    this.tvOrgPrice = tvOrgPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached, with parent used only for layout params, so the returned root
    // stays the item's own view. attachToParent true then attaches it via addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDiaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order tvDisPrice, tvDisPrice1, tvItemTitle, tvOrgPrice. If only
    // tvOrgPrice were absent, three lookups would succeed, and the break would leave id set to
    // R.id.tvOrgPrice.
    missingId: {
      id = R.id.tvDisPrice;
      TextView tvDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice == null) {
        break missingId;
      }

      // A layout that has tvDisPrice but lacks this second id still fails here; one of the two
      // does not stand in for the other.
      id = R.id.tvDisPrice1;
      TextView tvDisPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice1 == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvOrgPrice;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      // Reached only when all four text views exist; the root must be a LinearLayout for this
      // cast.
      return new ItemVipDiaBinding((LinearLayout) rootView, tvDisPrice, tvDisPrice1, tvItemTitle,
          tvOrgPrice);
    }
    // Converts the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

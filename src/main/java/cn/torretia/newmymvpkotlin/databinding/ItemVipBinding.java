/*
 * Binds the item_vip layout, a LinearLayout root holding the llIsPreferential row and three
 * TextViews (tvDisPrice, tvItemTitle, tvOrgPrice), to typed fields. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all four are found; otherwise it throws, naming the first id that was
 * missing.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIsPreferential;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvOrgPrice;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIsPreferential, @NonNull TextView tvDisPrice, @NonNull TextView tvItemTitle, @NonNull TextView tvOrgPrice) {
    this.rootView = rootView;
    this.llIsPreferential = llIsPreferential;
    this.tvDisPrice = tvDisPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvOrgPrice = tvOrgPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and the root is added here only when
    // attachToParent is true, so it is never added twice; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.llIsPreferential;
      LinearLayout llIsPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llIsPreferential == null) {
        break missingId;
      }

      id = R.id.tvDisPrice;
      TextView tvDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice == null) {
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

      return new ItemVipBinding((LinearLayout) rootView, llIsPreferential, tvDisPrice, tvItemTitle, tvOrgPrice);
    }
    // Reached only through a break: the failing id becomes its resource name for the message, e.g.
    // a missing tvDisPrice stops the search before tvItemTitle is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

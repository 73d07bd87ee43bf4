/*
 * Binds the item_permissions layout, rooted in a LinearLayout, to its two text views tvItemGo and
 * tvItemS. Inflating through either inflate method and wrapping an existing view both go through
 * bind, which fails fast if either child is missing. The returned binding keeps fixed references
 * to the root and both children.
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

public final class ItemPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemGo;

  @NonNull
  public final TextView tvItemS;

  private ItemPermissionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemGo,
      @NonNull TextView tvItemS) {
    this.rootView = rootView;
    this.tvItemGo = tvItemGo;
    this.tvItemS = tvItemS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params here; attaching happens in the next step so
    // that bind always receives the item root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvItemGo is checked before tvItemS. Because id is overwritten before each lookup, a break
    // reports exactly the child that was not found.
    missingId: {
      id = R.id.tvItemGo;
      TextView tvItemGo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGo == null) {
        break missingId;
      }

      id = R.id.tvItemS;
      TextView tvItemS = ViewBindings.findChildViewById(rootView, id);
      if (tvItemS == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemPermissionsBinding((LinearLayout) rootView, tvItemGo, tvItemS);
    }
    // Converts the failing id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

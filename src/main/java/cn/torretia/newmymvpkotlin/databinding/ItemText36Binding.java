/*
 * Typed access to the item_text36 layout, whose root is itself the TextView. bind only casts the
 * root, so the root field and tvItemText are the same view.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class ItemText36Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemText;

  private ItemText36Binding(@NonNull TextView rootView, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemText36Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemText36Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text36, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemText36Binding bind(@NonNull View rootView) {
    // No lookups can fail here, so this check is the only path to the NullPointerException; it
    // names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not looked up by id, so a non-TextView root throws ClassCastException.
    TextView tvItemText = (TextView) rootView;

    return new ItemText36Binding((TextView) rootView, tvItemText);
  }
}

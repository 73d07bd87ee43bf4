/*
 * Binds the item_calculator_text layout, a single TextView that serves as both the root and the
 * tvText field. The inflate overloads inflate it and call bind, which does no child lookup, only a
 * null check and a cast.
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

public final class ItemCalculatorTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ItemCalculatorTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the separate addView runs, so the returned binding still wraps the
    // TextView rather than the parent.
    View root = inflater.inflate(R.layout.item_calculator_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorTextBinding bind(@NonNull View rootView) {
    // Guards Java callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and rootView end up as the same instance, so setting text through either changes the
    // one view.
    TextView tvText = (TextView) rootView;

    return new ItemCalculatorTextBinding((TextView) rootView, tvText);
  }
}

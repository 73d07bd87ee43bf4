/*
 * Binds the item_calculator_png layout, whose root is itself the ImageView exposed as tvImage.
 * inflate builds the view and passes it to bind, which only checks and casts it, so getRoot and
 * tvImage return the same object.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class ItemCalculatorPngBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView tvImage;

  private ItemCalculatorPngBinding(@NonNull ImageView rootView, @NonNull ImageView tvImage) {
    this.rootView = rootView;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorPngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorPngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calculator_png, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorPngBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time; this explicit test turns a null argument
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the root view is the image, so it is cast and reused for the field,
    // and a root that is not an ImageView throws ClassCastException.
    ImageView tvImage = (ImageView) rootView;

    return new ItemCalculatorPngBinding((ImageView) rootView, tvImage);
  }
}

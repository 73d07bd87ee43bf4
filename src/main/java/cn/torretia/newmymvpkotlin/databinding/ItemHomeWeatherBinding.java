/*
 * Binds the item_home_weather layout, whose root is a LinearLayout, to typed fields for one image
 * and three text views. Both inflate methods inflate the layout and hand the root to bind; bind
 * can also wrap a view inflated elsewhere. bind looks up every required child by id and creates an
 * instance only when all are found. Because the fields are final, a binding keeps the same view
 * objects for its whole life.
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

public final class ItemHomeWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemWeatherLow;

  @NonNull
  public final TextView tvItemWeatherTop;

  @NonNull
  public final TextView tvItemWeek;

  private ItemHomeWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImage,
      @NonNull TextView tvItemWeatherLow, @NonNull TextView tvItemWeatherTop,
      @NonNull TextView tvItemWeek) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemWeatherLow = tvItemWeatherLow;
    this.tvItemWeatherTop = tvItemWeatherTop;
    this.tvItemWeek = tvItemWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params and the returned view is the layout root, not parent. Attaching is done afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in a fixed order, and id always holds the id being tried. On the
    // first miss, the break leaves the block with that id ready for the error message.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemWeatherLow;
      TextView tvItemWeatherLow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeatherLow == null) {
        break missingId;
      }

      id = R.id.tvItemWeatherTop;
      TextView tvItemWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeatherTop == null) {
        break missingId;
      }

      id = R.id.tvItemWeek;
      TextView tvItemWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeek == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeds; a root of another
      // type throws ClassCastException.
      return new ItemHomeWeatherBinding((LinearLayout) rootView, ivItemImage, tvItemWeatherLow,
          tvItemWeatherTop, tvItemWeek);
    }
    // Reached only after a lookup returned null. The numeric id is turned into its full resource
    // name so the exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

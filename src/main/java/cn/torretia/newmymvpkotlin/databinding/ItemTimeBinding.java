/*
 * Binds the item_time layout, rooted in a ConstraintLayout, to five image views: ivCenter, ivDial,
 * ivHourZ, ivMinuteZ and ivSecondZ. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then call bind. bind looks up the five children one by one and creates
 * the binding only when every one is present. Otherwise it throws, naming the first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivHourZ;

  @NonNull
  public final ImageView ivMinuteZ;

  @NonNull
  public final ImageView ivSecondZ;

  private ItemTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivDial, @NonNull ImageView ivHourZ, @NonNull ImageView ivMinuteZ,
      @NonNull ImageView ivSecondZ) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivDial = ivDial;
    this.ivHourZ = ivHourZ;
    this.ivMinuteZ = ivMinuteZ;
    this.ivSecondZ = ivSecondZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this item's root, with parent giving
    // only layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order ivCenter, ivDial, ivHourZ, ivMinuteZ, ivSecondZ. If
    // ivHourZ were absent, the first two would succeed, id would be R.id.ivHourZ when its lookup
    // returns null, and the break would report that id. The last two lookups would not run.
    missingId: {
      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.ivHourZ;
      ImageView ivHourZ = ViewBindings.findChildViewById(rootView, id);
      if (ivHourZ == null) {
        break missingId;
      }

      id = R.id.ivMinuteZ;
      ImageView ivMinuteZ = ViewBindings.findChildViewById(rootView, id);
      if (ivMinuteZ == null) {
        break missingId;
      }

      id = R.id.ivSecondZ;
      ImageView ivSecondZ = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondZ == null) {
        break missingId;
      }

      // Constructed only after all five children are found; the root must be a ConstraintLayout.
      return new ItemTimeBinding((ConstraintLayout) rootView, ivCenter, ivDial, ivHourZ, ivMinuteZ,
          ivSecondZ);
    }
    // Reached after the first failed lookup; the exception message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

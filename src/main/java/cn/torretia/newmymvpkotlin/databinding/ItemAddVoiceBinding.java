/*
 * Gives typed access to the item_add_voice layout: the check box Chbox, the text views itemContent
 * and itemName, and the image view ivGoto, all under a LinearLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind can also be called on a view that already exists.
 * bind looks up each child by id and builds the object only when all four are found, so every
 * public field is non-null once construction succeeds.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemAddVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox Chbox;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivGoto;

  private ItemAddVoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox Chbox,
      @NonNull TextView itemContent, @NonNull TextView itemName, @NonNull ImageView ivGoto) {
    this.rootView = rootView;
    this.Chbox = Chbox;
    this.itemContent = itemContent;
    this.itemName = itemName;
    this.ivGoto = ivGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while attaching
    // is done separately below so bind receives the item root.
    View root = inflater.inflate(R.layout.item_add_voice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVoiceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported,
    // starting with Chbox.
    missingId: {
      id = R.id.Chbox;
      CheckBox Chbox = ViewBindings.findChildViewById(rootView, id);
      if (Chbox == null) {
        break missingId;
      }

      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.ivGoto;
      ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      return new ItemAddVoiceBinding((LinearLayout) rootView, Chbox, itemContent, itemName, ivGoto);
    }
    // getResourceName turns the id into package:type/entry form, for example
    // cn.torretia.newmymvpkotlin:id/Chbox when Chbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_select_four layout: a title, four item views and cancel and confirm buttons,
 * exposed as typed public fields. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves the seven children one by one and returns an instance only if
 * all of them are present; otherwise it throws, naming the first missing id.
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

public final class DialogSelectFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView itemFirst;

  @NonNull
  public final TextView itemFourth;

  @NonNull
  public final TextView itemSecond;

  @NonNull
  public final TextView itemThird;

  private DialogSelectFourBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView dialogTitle, @NonNull TextView itemFirst,
      @NonNull TextView itemFourth, @NonNull TextView itemSecond, @NonNull TextView itemThird) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.itemFirst = itemFirst;
    this.itemFourth = itemFourth;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the dialog root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_select_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order: btn_cancel, btn_confirm, dialog_title, item_first, item_fourth,
    // item_second, item_third. Only the first absent view is reported. Example: if both
    // item_second and item_third are missing, the loop of checks stops at item_second, and the
    // message names it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.item_first;
      TextView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      // item_fourth is checked before item_second and item_third, so a missing item_fourth is
      // reported ahead of them.
      id = R.id.item_fourth;
      TextView itemFourth = ViewBindings.findChildViewById(rootView, id);
      if (itemFourth == null) {
        break missingId;
      }

      id = R.id.item_second;
      TextView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.item_third;
      TextView itemThird = ViewBindings.findChildViewById(rootView, id);
      if (itemThird == null) {
        break missingId;
      }

      // The constructor's argument order follows the lookup order, not the item numbering:
      // itemFourth comes before itemSecond and itemThird. Reordering these arguments would swap
      // fields of the same type silently.
      return new DialogSelectFourBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dialogTitle, itemFirst, itemFourth, itemSecond, itemThird);
    }
    // Reached only through a break, so id holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

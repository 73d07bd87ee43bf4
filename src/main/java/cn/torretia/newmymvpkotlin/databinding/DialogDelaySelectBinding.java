/*
 * Binds the dialog_delay_select layout: a LinearLayout root, two TextViews and an ImageView, each
 * found by an underscore-style id and held in a camel-case field. The inflate overloads create the
 * tree and pass it to bind. bind checks the ids in a fixed order and either returns a complete
 * instance or throws a NullPointerException naming the first missing id.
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

public final class DialogDelaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDelayAfter;

  @NonNull
  public final TextView dialogDelayBefore;

  @NonNull
  public final ImageView dialogDelayClose;

  /**
   * Only bind calls this, with all three views already found.
   */
  private DialogDelaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDelayAfter, @NonNull TextView dialogDelayBefore,
      @NonNull ImageView dialogDelayClose) {
    this.rootView = rootView;
    this.dialogDelayAfter = dialogDelayAfter;
    this.dialogDelayBefore = dialogDelayBefore;
    this.dialogDelayClose = dialogDelayClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot.
   */
  @NonNull
  public static DialogDelaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, attaches by addView only on request, then binds
   * that same root.
   */
  @NonNull
  public static DialogDelaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is dialog_delay_after, dialog_delay_before, dialog_delay_close; if the first is
   * present and the second is missing, the exception names dialog_delay_before and the close view
   * is never searched.
   */
  @NonNull
  public static DialogDelaySelectBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_delay_after;
      TextView dialogDelayAfter = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayAfter == null) {
        break missingId;
      }

      id = R.id.dialog_delay_before;
      TextView dialogDelayBefore = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayBefore == null) {
        break missingId;
      }

      id = R.id.dialog_delay_close;
      // Cast to ImageView on assignment; any other view class with this id throws
      // ClassCastException.
      ImageView dialogDelayClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogDelaySelectBinding((LinearLayout) rootView, dialogDelayAfter,
          dialogDelayBefore, dialogDelayClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

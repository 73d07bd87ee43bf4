/*
 * Wraps the activity_book layout, a LinearLayout root holding one text view, tvGoToBook. inflate
 * passes the new root to bind, which returns a binding only if that view is found and otherwise
 * throws NullPointerException with its resource name.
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

public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoToBook;

  private ActivityBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoToBook) {
    this.rootView = rootView;
    this.tvGoToBook = tvGoToBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the break can only mean that tvGoToBook is absent, and id then names
    // it.
    missingId: {
      id = R.id.tvGoToBook;
      TextView tvGoToBook = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToBook == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast fails.
      return new ActivityBookBinding((LinearLayout) rootView, tvGoToBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

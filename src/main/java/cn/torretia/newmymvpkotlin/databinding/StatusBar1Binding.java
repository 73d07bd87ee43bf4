/*
 * Binds the status_bar_1 layout, which has a RelativeLayout root, to two ImageViews and two
 * TextViews. inflate builds the tree, and bind finds each child by id in turn before building the
 * holder. Callers then use the fields and getRoot directly, and a missing child ends binding with
 * an exception naming its id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class StatusBar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barEndIcon;

  @NonNull
  public final ImageView barStartIcon;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView tvEnd;

  private StatusBar1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView barEndIcon,
      @NonNull ImageView barStartIcon, @NonNull TextView barTitle, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.barEndIcon = barEndIcon;
    this.barStartIcon = barStartIcon;
    this.barTitle = barTitle;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching stays a separate step. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.status_bar_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBar1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order bar_end_icon, bar_start_icon, bar_title, tv_end. The Java field
    // names are camel-case forms of these snake_case ids, for example barEndIcon for
    // R.id.bar_end_icon. A null at any step breaks out with id still naming that view.
    missingId: {
      id = R.id.bar_end_icon;
      ImageView barEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (barEndIcon == null) {
        break missingId;
      }

      id = R.id.bar_start_icon;
      ImageView barStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (barStartIcon == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a RelativeLayout for this cast to
      // succeed.
      return new StatusBar1Binding((RelativeLayout) rootView, barEndIcon, barStartIcon, barTitle,
          tvEnd);
    }
    // Maps the leftover id to its "package:id/name" string so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

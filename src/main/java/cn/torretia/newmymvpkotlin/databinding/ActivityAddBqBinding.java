/*
 * Wraps the activity_add_bq layout, whose root is a LinearLayout, and exposes its input field and
 * two text views as final fields. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks the three views up by ID and builds the object only when all are found;
 * otherwise it throws a NullPointerException naming the first ID that failed.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityAddBqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputContent;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvSave;

  private ActivityAddBqBinding(@NonNull LinearLayout rootView, @NonNull EditText edInputContent,
      @NonNull TextView tvAddTime, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edInputContent = edInputContent;
    this.tvAddTime = tvAddTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so a true attachToParent needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBqBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID tried last, so after a break it names the missing view; a miss skips
    // every later lookup.
    missingId: {
      id = R.id.edInputContent;
      EditText edInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edInputContent == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAddBqBinding((LinearLayout) rootView, edInputContent, tvAddTime, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed access to the activity_time_source layout: a SeekBar, four TextViews and a RecyclerView
 * list under a LinearLayout root. inflate parses the layout and hands it to bind, which fetches
 * the six views by id in field order. If one is absent, bind stops and throws a
 * NullPointerException carrying that view's resource name, so a binding object always has every
 * field set.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityTimeSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeDelay;

  @NonNull
  public final TextView tvTimeJia;

  @NonNull
  public final TextView tvTimeJian;

  @NonNull
  public final RecyclerView tvTimeSourceList;

  @NonNull
  public final TextView tvYanChiSet;

  private ActivityTimeSourceBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar, @NonNull TextView tvTimeDelay, @NonNull TextView tvTimeJia, @NonNull TextView tvTimeJian, @NonNull RecyclerView tvTimeSourceList, @NonNull TextView tvYanChiSet) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvTimeDelay = tvTimeDelay;
    this.tvTimeJia = tvTimeJia;
    this.tvTimeJian = tvTimeJian;
    this.tvTimeSourceList = tvTimeSourceList;
    this.tvYanChiSet = tvYanChiSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_time_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's descendants for one id and checks for null before the next.
    // id is reassigned first, so on a break it still names the view that was not found.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTimeDelay;
      TextView tvTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelay == null) {
        break missingId;
      }

      id = R.id.tvTimeJia;
      TextView tvTimeJia = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJia == null) {
        break missingId;
      }

      id = R.id.tvTimeJian;
      TextView tvTimeJian = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJian == null) {
        break missingId;
      }

      // The lookup's return type follows the local variable, so a view of another class under this
      // id would throw ClassCastException here rather than take the missing-id path.
      id = R.id.tvTimeSourceList;
      RecyclerView tvTimeSourceList = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSourceList == null) {
        break missingId;
      }

      id = R.id.tvYanChiSet;
      TextView tvYanChiSet = ViewBindings.findChildViewById(rootView, id);
      if (tvYanChiSet == null) {
        break missingId;
      }

      // The constructor receives all six views only when every lookup succeeded. The root must be
      // a LinearLayout for the cast.
      return new ActivityTimeSourceBinding((LinearLayout) rootView, seekBar, tvTimeDelay, tvTimeJia, tvTimeJian, tvTimeSourceList, tvYanChiSet);
    }
    // Example: if only tvYanChiSet is missing, five lookups succeed, id equals R.id.tvYanChiSet,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the seven id'd views of the activity_suspension layout, a LinearLayout root with a
 * RecyclerView, two inner LinearLayouts and four TextViews, into one object. inflate builds the
 * tree and passes its root to bind; bind resolves the ids one after another and builds the object
 * only when all seven are present, otherwise it throws naming the first absent id. Every field is
 * final and set once in the private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivitySuspensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final RecyclerView rvSkinList;

  @NonNull
  public final TextView tvStartSuspension;

  /**
   * Holds a LinearLayout even though its name begins with tv.
   */
  @NonNull
  public final LinearLayout tvSuspensionBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTimeTypeContent;

  private ActivitySuspensionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeType, @NonNull RecyclerView rvSkinList,
      @NonNull TextView tvStartSuspension, @NonNull LinearLayout tvSuspensionBg,
      @NonNull TextView tvTime, @NonNull TextView tvTimeType, @NonNull TextView tvTimeTypeContent) {
    this.rootView = rootView;
    this.llTimeType = llTimeType;
    this.rvSkinList = rvSkinList;
    this.tvStartSuspension = tvStartSuspension;
    this.tvSuspensionBg = tvSuspensionBg;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
    this.tvTimeTypeContent = tvTimeTypeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suspension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuspensionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llTimeType;
      // findChildViewById takes its view type from this variable, so a view of another class under
      // this id fails with ClassCastException here instead of yielding null.
      LinearLayout llTimeType = ViewBindings.findChildViewById(rootView, id);
      if (llTimeType == null) {
        break missingId;
      }

      id = R.id.rvSkinList;
      RecyclerView rvSkinList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkinList == null) {
        break missingId;
      }

      id = R.id.tvStartSuspension;
      TextView tvStartSuspension = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSuspension == null) {
        break missingId;
      }

      id = R.id.tvSuspensionBg;
      LinearLayout tvSuspensionBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspensionBg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tvTimeTypeContent;
      TextView tvTimeTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTypeContent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root itself must be a LinearLayout for
      // the cast to hold.
      return new ActivitySuspensionBinding((LinearLayout) rootView, llTimeType, rvSkinList,
          tvStartSuspension, tvSuspensionBg, tvTime, tvTimeType, tvTimeTypeContent);
    }
    // id is the one whose lookup failed, e.g. R.id.tvTime when the first four views were found, so
    // the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

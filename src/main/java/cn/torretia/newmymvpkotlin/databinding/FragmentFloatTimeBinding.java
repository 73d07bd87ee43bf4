/*
 * Binds the fragment_float_time layout, whose root is a NestedScrollView, to eighteen typed child
 * views. These are six TextViews, five LinearLayout rows, two ImageViews, two SwitchCompat
 * toggles, a RecyclerView, a RelativeLayout and a CircleBarLayout. Both inflate overloads route to
 * bind, which fetches the ids in the order the fields are declared. It calls the private
 * constructor only once all eighteen lookups succeed. A failed lookup ends the search and raises a
 * NullPointerException carrying that id's resource name, so a caller never receives a half-filled
 * binding.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.CircleBarLayout;

public final class FragmentFloatTimeBinding implements ViewBinding {
  /**
   * Kept private; callers reach the scroll container through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnStartWatch is typed as a TextView, not a Button, so only TextView and View methods are
   * available on it.
   */
  @NonNull
  public final TextView btnStartWatch;

  /**
   * CircleBarLayout comes from the app's myview package; bind requires it under R.id.circleBar
   * like any other child.
   */
  @NonNull
  public final CircleBarLayout circleBar;

  @NonNull
  public final LinearLayout itemMs;

  @NonNull
  public final LinearLayout itemSwitchMore;

  @NonNull
  public final LinearLayout itemSwitchTranslucent;

  @NonNull
  public final LinearLayout itemTimeSource;

  @NonNull
  public final LinearLayout itemWatchSize;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  /**
   * listFloatSkin is the only RecyclerView in this layout; rvWatch below is a RelativeLayout.
   */
  @NonNull
  public final RecyclerView listFloatSkin;

  @NonNull
  public final RelativeLayout rvWatch;

  /**
   * Both switches are SwitchCompat, so checked state is read and set through the CompoundButton
   * methods it inherits.
   */
  @NonNull
  public final SwitchCompat switchMore;

  @NonNull
  public final SwitchCompat switchTranslucent;

  @NonNull
  public final TextView timeSourceName;

  @NonNull
  public final TextView tvDelayMills;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvWatch;

  private FragmentFloatTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnStartWatch, @NonNull CircleBarLayout circleBar,
      @NonNull LinearLayout itemMs, @NonNull LinearLayout itemSwitchMore,
      @NonNull LinearLayout itemSwitchTranslucent, @NonNull LinearLayout itemTimeSource,
      @NonNull LinearLayout itemWatchSize, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull RecyclerView listFloatSkin, @NonNull RelativeLayout rvWatch,
      @NonNull SwitchCompat switchMore, @NonNull SwitchCompat switchTranslucent,
      @NonNull TextView timeSourceName, @NonNull TextView tvDelayMills, @NonNull TextView tvMs,
      @NonNull TextView tvSize, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.btnStartWatch = btnStartWatch;
    this.circleBar = circleBar;
    this.itemMs = itemMs;
    this.itemSwitchMore = itemSwitchMore;
    this.itemSwitchTranslucent = itemSwitchTranslucent;
    this.itemTimeSource = itemTimeSource;
    this.itemWatchSize = itemWatchSize;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.listFloatSkin = listFloatSkin;
    this.rvWatch = rvWatch;
    this.switchMore = switchMore;
    this.switchTranslucent = switchTranslucent;
    this.timeSourceName = timeSourceName;
    this.tvDelayMills = tvDelayMills;
    this.tvMs = tvMs;
    this.tvSize = tvSize;
    this.tvWatch = tvWatch;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower NestedScrollView type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentFloatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams for the root. The explicit addView below does the
    // attaching, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_float_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Eighteen checks follow; each sets id first so the exception after the block can name the
    // first missing view.
    missingId: {
      id = R.id.btn_start_watch;
      TextView btnStartWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWatch == null) {
        break missingId;
      }

      id = R.id.circleBar;
      CircleBarLayout circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.item_ms;
      LinearLayout itemMs = ViewBindings.findChildViewById(rootView, id);
      if (itemMs == null) {
        break missingId;
      }

      id = R.id.item_switch_more;
      LinearLayout itemSwitchMore = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchMore == null) {
        break missingId;
      }

      id = R.id.item_switch_translucent;
      LinearLayout itemSwitchTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTranslucent == null) {
        break missingId;
      }

      id = R.id.item_time_source;
      LinearLayout itemTimeSource = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeSource == null) {
        break missingId;
      }

      id = R.id.item_watch_size;
      LinearLayout itemWatchSize = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchSize == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      // For example, if every view up to iv_reduce is found but list_float_skin is not, the block
      // is left here with id set to R.id.list_float_skin. The remaining eight ids are never
      // searched.
      id = R.id.list_float_skin;
      RecyclerView listFloatSkin = ViewBindings.findChildViewById(rootView, id);
      if (listFloatSkin == null) {
        break missingId;
      }

      id = R.id.rv_watch;
      RelativeLayout rvWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvWatch == null) {
        break missingId;
      }

      id = R.id.switch_more;
      SwitchCompat switchMore = ViewBindings.findChildViewById(rootView, id);
      if (switchMore == null) {
        break missingId;
      }

      id = R.id.switch_translucent;
      SwitchCompat switchTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (switchTranslucent == null) {
        break missingId;
      }

      id = R.id.time_source_name;
      TextView timeSourceName = ViewBindings.findChildViewById(rootView, id);
      if (timeSourceName == null) {
        break missingId;
      }

      id = R.id.tv_delay_mills;
      TextView tvDelayMills = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayMills == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = ViewBindings.findChildViewById(rootView, id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Neighbouring parameters
      // share types, so swapping itemMs with itemSwitchMore would still compile but bind the wrong
      // views.
      return new FragmentFloatTimeBinding((NestedScrollView) rootView, btnStartWatch, circleBar,
          itemMs, itemSwitchMore, itemSwitchTranslucent, itemTimeSource, itemWatchSize, ivAdd,
          ivReduce, listFloatSkin, rvWatch, switchMore, switchTranslucent, timeSourceName,
          tvDelayMills, tvMs, tvSize, tvWatch);
    }
    // Runs only after a break, since the block's only normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. NullPointerException is
    // unchecked, so callers of inflate or bind see it without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

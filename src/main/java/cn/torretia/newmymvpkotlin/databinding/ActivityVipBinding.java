/*
 * Binds the activity_vip layout to typed fields. It inflates the layout or takes an already
 * inflated tree, looks up fourteen child views by id, and passes them with the LinearLayout root
 * to a private constructor. Both inflate overloads end in bind, so every instance has passed the
 * same checks and every field is non-null. Lookups run in a fixed order and stop at the first
 * missing id, which becomes its resource name in a NullPointerException.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbAliPay;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final RadioButton cbWxPay;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final MyTitleLinearLayout llVipTitle;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final RecyclerView rvVipTypeList;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvHuiYuan;

  @NonNull
  public final TextView tvOkPay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipState;

  /**
   * Typed as LinearLayout, so bind assigns the view found for this id to that type; the layout
   * entry must be a LinearLayout or a subclass, otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvVipUrl;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cbAliPay,
      @NonNull CheckBox cbChoose, @NonNull RadioButton cbWxPay, @NonNull ImageView ivUserHead,
      @NonNull MyTitleLinearLayout llVipTitle, @NonNull RecyclerView rvVipList,
      @NonNull RecyclerView rvVipTypeList, @NonNull TextView tvAliPay, @NonNull TextView tvHuiYuan,
      @NonNull TextView tvOkPay, @NonNull TextView tvUserName, @NonNull TextView tvVipState,
      @NonNull LinearLayout tvVipUrl, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbChoose = cbChoose;
    this.cbWxPay = cbWxPay;
    this.ivUserHead = ivUserHead;
    this.llVipTitle = llVipTitle;
    this.rvVipList = rvVipList;
    this.rvVipTypeList = rvVipTypeList;
    this.tvAliPay = tvAliPay;
    this.tvHuiYuan = tvHuiYuan;
    this.tvOkPay = tvOkPay;
    this.tvUserName = tvUserName;
    this.tvVipState = tvVipState;
    this.tvVipUrl = tvVipUrl;
    this.tvWxPay = tvWxPay;
  }

  /**
   * Returns the root stored at construction without repeating any lookup; this is the view the
   * caller attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater drops the root's container layout params and does not
   * attach it; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the inflater's attach flag forced to false, so parent is used only to build
   * layout params for the root and the result is always the layout root, never parent; attaching
   * is a separate addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each child once by id and fails fast, because the first id in the order below that
   * has no matching descendant aborts the whole binding; findChildViewById searches only beneath
   * rootView, so rootView's own id never matches.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the missing view; for
      // example, if cbAliPay is found and cbChoose is not, the exception reports cbChoose and
      // later ids are not checked.
      id = R.id.cbAliPay;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      RadioButton cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.cbWxPay;
      RadioButton cbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llVipTitle;
      MyTitleLinearLayout llVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVipTitle == null) {
        break missingId;
      }

      id = R.id.rvVipList;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.rvVipTypeList;
      RecyclerView rvVipTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipTypeList == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvHuiYuan;
      TextView tvHuiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiYuan == null) {
        break missingId;
      }

      id = R.id.tvOkPay;
      TextView tvOkPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkPay == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tvVipUrl;
      LinearLayout tvVipUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUrl == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new ActivityVipBinding((LinearLayout) rootView, cbAliPay, cbChoose, cbWxPay, ivUserHead,
          llVipTitle, rvVipList, rvVipTypeList, tvAliPay, tvHuiYuan, tvOkPay, tvUserName, tvVipState,
          tvVipUrl, tvWxPay);
    }
    // Reached only through a break; converts the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

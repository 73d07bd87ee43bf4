/*
 * Holds typed references to fifteen views of the dialog_vip layout: user avatar and name, VIP
 * state text, two RecyclerViews, two payment RadioButtons with their labels, a CheckBox, action
 * texts and a back icon. inflate builds the tree, optionally adds it to a parent, and calls bind.
 * bind looks up all fifteen children in sequence; an instance is returned only when every one is
 * found, and otherwise the first absent id is named in a NullPointerException.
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

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Declared as RadioButton, as is cbWxPay, while cbChoose is a CheckBox. Calls specific to one
   * type do not apply to the other.
   */
  @NonNull
  public final RadioButton cbAliPay;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final RadioButton cbWxPay;

  @NonNull
  public final ImageView ivUserHead;

  /**
   * rvVipList and rvVipTypeList are two separate RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final RecyclerView rvVipTypeList;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvHuiYuan;

  @NonNull
  public final TextView tvOkAd;

  @NonNull
  public final TextView tvOkPay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipState;

  /**
   * Declared as a LinearLayout, so only ViewGroup methods are available through this field.
   */
  @NonNull
  public final LinearLayout tvVipUrl;

  @NonNull
  public final TextView tvWxPay;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull RadioButton cbAliPay, @NonNull CheckBox cbChoose, @NonNull RadioButton cbWxPay,
      @NonNull ImageView ivUserHead, @NonNull RecyclerView rvVipList,
      @NonNull RecyclerView rvVipTypeList, @NonNull TextView tvAliPay, @NonNull TextView tvHuiYuan,
      @NonNull TextView tvOkAd, @NonNull TextView tvOkPay, @NonNull TextView tvUserName,
      @NonNull TextView tvVipState, @NonNull LinearLayout tvVipUrl, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cbAliPay = cbAliPay;
    this.cbChoose = cbChoose;
    this.cbWxPay = cbWxPay;
    this.ivUserHead = ivUserHead;
    this.rvVipList = rvVipList;
    this.rvVipTypeList = rvVipTypeList;
    this.tvAliPay = tvAliPay;
    this.tvHuiYuan = tvHuiYuan;
    this.tvOkAd = tvOkAd;
    this.tvOkPay = tvOkPay;
    this.tvUserName = tvUserName;
    this.tvVipState = tvVipState;
    this.tvVipUrl = tvVipUrl;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in the order back_icon, cbAliPay, cbChoose, cbWxPay, ivUserHead, rvVipList,
    // rvVipTypeList, tvAliPay, tvHuiYuan, tvOkAd, tvOkPay, tvUserName, tvVipState, tvVipUrl,
    // tvWxPay. Example: if tvOkPay is absent, the ten earlier lookups succeed, the four later ones
    // are skipped, and the message names tvOkPay.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cbAliPay;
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

      id = R.id.tvOkAd;
      TextView tvOkAd = ViewBindings.findChildViewById(rootView, id);
      if (tvOkAd == null) {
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
      // The variable type must match the view's class in the layout. This one expects a
      // LinearLayout, so a different widget under this id would fail with ClassCastException
      // rather than a missing-view message.
      LinearLayout tvVipUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUrl == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (TextView, RecyclerView, RadioButton), so swapping two of them would go unnoticed at
      // compile time.
      return new DialogVipBinding((LinearLayout) rootView, backIcon, cbAliPay, cbChoose, cbWxPay,
          ivUserHead, rvVipList, rvVipTypeList, tvAliPay, tvHuiYuan, tvOkAd, tvOkPay, tvUserName,
          tvVipState, tvVipUrl, tvWxPay);
    }
    // Only reachable through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

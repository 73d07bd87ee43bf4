/*
 * Gives typed access to the views of the home screen layout, whose root is a ScrollView, through
 * one object with a public final field per view. The inflate methods build the tree from
 * R.layout.fragment_home and pass its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds, so every field of a returned instance is
 * non-null. If any lookup fails, bind throws a NullPointerException naming the first missing ID
 * rather than returning a partly filled object. Two fields, llDial and llVoice, hold nested
 * bindings for included layouts instead of plain views.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * The class is final and its constructor is private, so the constructor call at the end of bind is
 * the only place instances are created.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ScrollView; it is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final ImageView ivHomeBQ;

  @NonNull
  public final ImageView ivHomeMusic;

  @NonNull
  public final ImageView ivSmClock;

  @NonNull
  public final ImageView ivStopwatch;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivTomatoClock;

  @NonNull
  public final ImageView ivWeatherImage;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Holds the binding built from the included layout with ID llDial, not the raw View; views
   * inside that layout are reached through this object.
   */
  @NonNull
  public final ItemTimeBinding llDial;

  @NonNull
  public final LinearLayout llHomeBanner;

  @NonNull
  public final LinearLayout llHomeTime;

  @NonNull
  public final LinearLayout llHomeTitle;

  /**
   * Like llDial, this holds the binding wrapped around the included view rather than the view
   * itself.
   */
  @NonNull
  public final ItemVoiceBinding llVoice;

  @NonNull
  public final RecyclerView rvHomeList;

  @NonNull
  public final RecyclerView rvWeatherList;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvGetWeather;

  @NonNull
  public final TextView tvHomeTime;

  @NonNull
  public final TextView tvHomeTimeType;

  @NonNull
  public final TextView tvHomeTitle1;

  @NonNull
  public final TextView tvHomeTitle10;

  @NonNull
  public final TextView tvHomeTitle11;

  @NonNull
  public final TextView tvHomeTitle2;

  @NonNull
  public final TextView tvHomeTitle3;

  @NonNull
  public final TextView tvHomeTitle4;

  @NonNull
  public final TextView tvHomeTitle5;

  @NonNull
  public final TextView tvHomeTitle6;

  @NonNull
  public final TextView tvHomeTitle7;

  @NonNull
  public final TextView tvHomeTitle8;

  @NonNull
  public final TextView tvHomeTitle9;

  @NonNull
  public final TextView tvWeatherText;

  /**
   * Only bind calls this, after all lookups have passed, so no argument is null. Many parameters
   * share a type, so a swapped argument in the call at the end of bind would still compile and
   * would bind the wrong view; the two orders must match.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivCountdown, @NonNull ImageView ivHomeBQ, @NonNull ImageView ivHomeMusic,
      @NonNull ImageView ivSmClock, @NonNull ImageView ivStopwatch, @NonNull ImageView ivTimer,
      @NonNull ImageView ivTomatoClock, @NonNull ImageView ivWeatherImage,
      @NonNull LinearLayout linearLayout2, @NonNull ItemTimeBinding llDial,
      @NonNull LinearLayout llHomeBanner, @NonNull LinearLayout llHomeTime,
      @NonNull LinearLayout llHomeTitle, @NonNull ItemVoiceBinding llVoice,
      @NonNull RecyclerView rvHomeList, @NonNull RecyclerView rvWeatherList,
      @NonNull TextView tvDial, @NonNull TextView tvGetWeather, @NonNull TextView tvHomeTime,
      @NonNull TextView tvHomeTimeType, @NonNull TextView tvHomeTitle1,
      @NonNull TextView tvHomeTitle10, @NonNull TextView tvHomeTitle11,
      @NonNull TextView tvHomeTitle2, @NonNull TextView tvHomeTitle3,
      @NonNull TextView tvHomeTitle4, @NonNull TextView tvHomeTitle5,
      @NonNull TextView tvHomeTitle6, @NonNull TextView tvHomeTitle7,
      @NonNull TextView tvHomeTitle8, @NonNull TextView tvHomeTitle9,
      @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivCountdown = ivCountdown;
    this.ivHomeBQ = ivHomeBQ;
    this.ivHomeMusic = ivHomeMusic;
    this.ivSmClock = ivSmClock;
    this.ivStopwatch = ivStopwatch;
    this.ivTimer = ivTimer;
    this.ivTomatoClock = ivTomatoClock;
    this.ivWeatherImage = ivWeatherImage;
    this.linearLayout2 = linearLayout2;
    this.llDial = llDial;
    this.llHomeBanner = llHomeBanner;
    this.llHomeTime = llHomeTime;
    this.llHomeTitle = llHomeTitle;
    this.llVoice = llVoice;
    this.rvHomeList = rvHomeList;
    this.rvWeatherList = rvWeatherList;
    this.tvDial = tvDial;
    this.tvGetWeather = tvGetWeather;
    this.tvHomeTime = tvHomeTime;
    this.tvHomeTimeType = tvHomeTimeType;
    this.tvHomeTitle1 = tvHomeTitle1;
    this.tvHomeTitle10 = tvHomeTitle10;
    this.tvHomeTitle11 = tvHomeTitle11;
    this.tvHomeTitle2 = tvHomeTitle2;
    this.tvHomeTitle3 = tvHomeTitle3;
    this.tvHomeTitle4 = tvHomeTitle4;
    this.tvHomeTitle5 = tvHomeTitle5;
    this.tvHomeTitle6 = tvHomeTitle6;
    this.tvHomeTitle7 = tvHomeTitle7;
    this.tvHomeTitle8 = tvHomeTitle8;
    this.tvHomeTitle9 = tvHomeTitle9;
    this.tvWeatherText = tvWeatherText;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast, and returns the
   * same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView below is called
   * on it without a check.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is used only to build matching layout
    // params, and attaching is done by addView, so root stays the layout's own root and not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * view must be the layout's ScrollView root; the cast in the final constructor call throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // id is declared outside the labeled block so that its last value survives a break and names
    // the lookup that failed.
    int id;
    // Each break skips the return and lands on the error path below the block. The block ends in a
    // return, so control reaches that path only through a break.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both ivTimer and
      // tvDial are absent, only ivTimer is reported, because its check comes first.
      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(view, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivCountdown;
      ImageView ivCountdown = ViewBindings.findChildViewById(view, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = R.id.ivHomeBQ;
      ImageView ivHomeBQ = ViewBindings.findChildViewById(view, id);
      if (ivHomeBQ == null) {
        break missingId;
      }

      id = R.id.ivHomeMusic;
      ImageView ivHomeMusic = ViewBindings.findChildViewById(view, id);
      if (ivHomeMusic == null) {
        break missingId;
      }

      id = R.id.ivSmClock;
      ImageView ivSmClock = ViewBindings.findChildViewById(view, id);
      if (ivSmClock == null) {
        break missingId;
      }

      id = R.id.ivStopwatch;
      ImageView ivStopwatch = ViewBindings.findChildViewById(view, id);
      if (ivStopwatch == null) {
        break missingId;
      }

      id = R.id.ivTimer;
      ImageView ivTimer = ViewBindings.findChildViewById(view, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.ivTomatoClock;
      ImageView ivTomatoClock = ViewBindings.findChildViewById(view, id);
      if (ivTomatoClock == null) {
        break missingId;
      }

      id = R.id.ivWeatherImage;
      ImageView ivWeatherImage = ViewBindings.findChildViewById(view, id);
      if (ivWeatherImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llDial;
      // This is looked up as a plain View because it is the root of an included layout and is then
      // handed to ItemTimeBinding.bind.
      View llDial = ViewBindings.findChildViewById(view, id);
      if (llDial == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null.
      ItemTimeBinding binding_llDial = ItemTimeBinding.bind(llDial);

      id = R.id.llHomeBanner;
      LinearLayout llHomeBanner = ViewBindings.findChildViewById(view, id);
      if (llHomeBanner == null) {
        break missingId;
      }

      id = R.id.llHomeTime;
      LinearLayout llHomeTime = ViewBindings.findChildViewById(view, id);
      if (llHomeTime == null) {
        break missingId;
      }

      id = R.id.llHomeTitle;
      LinearLayout llHomeTitle = ViewBindings.findChildViewById(view, id);
      if (llHomeTitle == null) {
        break missingId;
      }

      id = R.id.llVoice;
      // Handled like llDial: fetched as a View, checked, then passed to ItemVoiceBinding.bind.
      View llVoice = ViewBindings.findChildViewById(view, id);
      if (llVoice == null) {
        break missingId;
      }
      ItemVoiceBinding binding_llVoice = ItemVoiceBinding.bind(llVoice);

      id = R.id.rvHomeList;
      RecyclerView rvHomeList = ViewBindings.findChildViewById(view, id);
      if (rvHomeList == null) {
        break missingId;
      }

      id = R.id.rvWeatherList;
      RecyclerView rvWeatherList = ViewBindings.findChildViewById(view, id);
      if (rvWeatherList == null) {
        break missingId;
      }

      id = R.id.tvDial;
      TextView tvDial = ViewBindings.findChildViewById(view, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tvGetWeather;
      TextView tvGetWeather = ViewBindings.findChildViewById(view, id);
      if (tvGetWeather == null) {
        break missingId;
      }

      id = R.id.tvHomeTime;
      TextView tvHomeTime = ViewBindings.findChildViewById(view, id);
      if (tvHomeTime == null) {
        break missingId;
      }

      id = R.id.tvHomeTimeType;
      TextView tvHomeTimeType = ViewBindings.findChildViewById(view, id);
      if (tvHomeTimeType == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle1;
      TextView tvHomeTitle1 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle10;
      TextView tvHomeTitle10 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle10 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle11;
      TextView tvHomeTitle11 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle11 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle2;
      TextView tvHomeTitle2 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle2 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle3;
      TextView tvHomeTitle3 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle3 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle4;
      TextView tvHomeTitle4 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle4 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle5;
      TextView tvHomeTitle5 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle5 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle6;
      TextView tvHomeTitle6 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle6 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle7;
      TextView tvHomeTitle7 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle7 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle8;
      TextView tvHomeTitle8 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle8 == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle9;
      TextView tvHomeTitle9 = ViewBindings.findChildViewById(view, id);
      if (tvHomeTitle9 == null) {
        break missingId;
      }

      id = R.id.tvWeatherText;
      TextView tvWeatherText = ViewBindings.findChildViewById(view, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      // The child lookups never check the root's own type, so this cast is the only point where a
      // non-ScrollView root fails.
      return new FragmentHomeBinding((ScrollView) view, ivClock, ivCountdown, ivHomeBQ, ivHomeMusic,
          ivSmClock, ivStopwatch, ivTimer, ivTomatoClock, ivWeatherImage, linearLayout2,
          binding_llDial, llHomeBanner, llHomeTime, llHomeTitle, binding_llVoice, rvHomeList,
          rvWeatherList, tvDial, tvGetWeather, tvHomeTime, tvHomeTimeType, tvHomeTitle1,
          tvHomeTitle10, tvHomeTitle11, tvHomeTitle2, tvHomeTitle3, tvHomeTitle4, tvHomeTitle5,
          tvHomeTitle6, tvHomeTitle7, tvHomeTitle8, tvHomeTitle9, tvWeatherText);
    }
    // getResourceName gives the full name. For example, the message would read
    // cn.torretia.newmymvpkotlin:id/ivClock when ivClock is absent.
    String missingId = view.getResources().getResourceName(id);
    // Throwing here, instead of returning null, lets callers use the result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

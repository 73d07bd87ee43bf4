/*
 * Binds the item_voice_adpter layout to typed fields. An inflate overload builds the view tree and
 * then bind looks up five child views by id, wrapping them with the ConstraintLayout root in one
 * instance. Callers then read views through the public final fields and getRoot, with no further
 * id lookups. If any required child is absent, no instance is made and an exception names the
 * first missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemVoiceAdpterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIsOpen;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvItemVoTime;

  @NonNull
  public final TextView tvPlayTimeWeek;

  @NonNull
  public final TextView tvPlayType;

  private ItemVoiceAdpterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbIsOpen,
      @NonNull TextView tvAm, @NonNull TextView tvItemVoTime, @NonNull TextView tvPlayTimeWeek,
      @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.cbIsOpen = cbIsOpen;
    this.tvAm = tvAm;
    this.tvItemVoTime = tvItemVoTime;
    this.tvPlayTimeWeek = tvPlayTimeWeek;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that container, and
    // attaching is done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceAdpterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id of the view that was
    // not found. For example, if cbIsOpen is found but tvAm is not, id equals R.id.tvAm when
    // control reaches the throw.
    missingId: {
      id = R.id.cbIsOpen;
      CheckBox cbIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbIsOpen == null) {
        break missingId;
      }

      id = R.id.tvAm;
      TextView tvAm = ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tvItemVoTime;
      TextView tvItemVoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVoTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTimeWeek;
      TextView tvPlayTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTimeWeek == null) {
        break missingId;
      }

      id = R.id.tvPlayType;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemVoiceAdpterBinding((ConstraintLayout) rootView, cbIsOpen, tvAm, tvItemVoTime,
          tvPlayTimeWeek, tvPlayType);
    }
    // getResourceName returns the full "package:id/name" form, so the message shows exactly which
    // view id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_dial_skin layout, a LinearLayout root holding the text view tvState and a nested
 * view llDial that is exposed as an ItemTimeBinding. inflate creates the tree and passes it to
 * bind. bind finds llDial, wraps it with ItemTimeBinding.bind, then finds tvState, and builds the
 * binding only if both lookups succeed.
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

public final class ItemDialSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ItemTimeBinding rather than as a View, so callers reach the nested views through that
   * binding.
   */
  @NonNull
  public final ItemTimeBinding llDial;

  @NonNull
  public final TextView tvState;

  private ItemDialSkinBinding(@NonNull LinearLayout rootView, @NonNull ItemTimeBinding llDial,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llDial = llDial;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialSkinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llDial;
      // Looked up as a plain View because it is handed to ItemTimeBinding.bind rather than stored
      // directly.
      View llDial = ViewBindings.findChildViewById(rootView, id);
      if (llDial == null) {
        break missingId;
      }
      // Runs before tvState is searched, so the nested binding is built even when tvState turns
      // out to be missing and the method throws.
      ItemTimeBinding binding_llDial = ItemTimeBinding.bind(llDial);

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemDialSkinBinding((LinearLayout) rootView, binding_llDial, tvState);
    }
    // id holds R.id.llDial or R.id.tvState, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

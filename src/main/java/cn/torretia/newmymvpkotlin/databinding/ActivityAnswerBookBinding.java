/*
 * Wraps the activity_answer_book layout, a LinearLayout root with three text views held as final
 * fields. inflate builds the view tree and passes the root to bind. bind finds the three views by
 * ID in order and either returns a fully populated instance or throws a NullPointerException
 * naming the first missing ID.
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

public final class ActivityAnswerBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerToast;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvSeeBook;

  private ActivityAnswerBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerToast, @NonNull TextView tvSeeAnswer, @NonNull TextView tvSeeBook) {
    this.rootView = rootView;
    this.tvAnswerToast = tvAnswerToast;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvSeeBook = tvSeeBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; requesting it with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_answer_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBookBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the break leaves it on the failed ID; a missing
    // tvSeeAnswer ends the search before tvSeeBook.
    missingId: {
      id = R.id.tvAnswerToast;
      TextView tvAnswerToast = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerToast == null) {
        break missingId;
      }

      id = R.id.tvSeeAnswer;
      TextView tvSeeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tvSeeBook;
      TextView tvSeeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeBook == null) {
        break missingId;
      }

      return new ActivityAnswerBookBinding((LinearLayout) rootView, tvAnswerToast, tvSeeAnswer,
          tvSeeBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

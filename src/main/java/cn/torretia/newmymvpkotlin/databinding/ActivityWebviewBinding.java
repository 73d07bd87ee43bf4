/*
 * Typed access to the activity_webview layout: a custom title bar, a ProgressBar and a WebView
 * under a LinearLayout root. bind resolves the three by id and throws on the first that is
 * missing; inflate feeds it the parsed layout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llTitle;

  @NonNull
  public final ProgressBar pbNumber;

  @NonNull
  public final WebView wvAgreement;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull MyTitleLinearLayout llTitle, @NonNull ProgressBar pbNumber, @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.pbNumber = pbNumber;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is always the layout's own root, which bind
    // then casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTitle;
      // The custom MyTitleLinearLayout is located like any other view; if the layout declared a
      // different class under this id, the inferred cast would fail with ClassCastException.
      MyTitleLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbNumber;
      ProgressBar pbNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbNumber == null) {
        break missingId;
      }

      id = R.id.wvAgreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      // Reached only when llTitle, pbNumber and wvAgreement were all found.
      return new ActivityWebviewBinding((LinearLayout) rootView, llTitle, pbNumber, wvAgreement);
    }
    // The id reported is the one set just before the failed lookup, for example R.id.wvAgreement
    // when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

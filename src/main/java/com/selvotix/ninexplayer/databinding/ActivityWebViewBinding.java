/*
 * Inflates the activity_web_view layout and binds its LinearLayout root, a WebView and three
 * included sections: an app bar, an ad area and a loading section. inflate checks each id in order
 * and throws naming the first one absent. The loading section is wrapped by calling the
 * ProgressBarLayoutBinding constructor directly, not through a bind method.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarSecondBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ProgressBarLayoutBinding loadingLayout;

  @NonNull
  public final WebView webView;

  public ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarSecondBinding appBar,
      @NonNull AdLayoutBinding adLayout, @NonNull ProgressBarLayoutBinding loadingLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_web_view, null, false);
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarSecondBinding binding_appBar = AppBarSecondBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included loading view is cast to LinearLayout and passed as both constructor
      // arguments, so both receive the same object. The cast throws ClassCastException if the
      // include's root is another type.
      LinearLayout loadingLayoutRoot = (LinearLayout) loadingLayout;
      ProgressBarLayoutBinding binding_loadingLayout = new ProgressBarLayoutBinding(loadingLayoutRoot, loadingLayoutRoot);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; the nested bindings are
      // passed in the constructor's parameter order.
      return new ActivityWebViewBinding((LinearLayout) rootView, binding_appBar, binding_adLayout,
          binding_loadingLayout, webView);
    }
    // id holds the last id tried, so the message names whichever required view was missing first,
    // for example web_view if only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the app-language screen and holds typed references to its app bar, ad area and language
 * radio group. The static inflate method inflates the layout, looks up each required child in a
 * fixed order, and wraps the app bar and ad views in their own bindings. It either returns an
 * instance with every field set or throws an exception naming the first ID it could not find. The
 * caller is expected to attach getRoot() to the screen.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityAppLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AdLayoutBinding ad;

  @NonNull
  public final RadioGroup languageGroup;

  public ActivityAppLanguageBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull AdLayoutBinding ad, @NonNull RadioGroup languageGroup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ad = ad;
    this.languageGroup = languageGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the tree stays detached, and the root's layout params
    // are not resolved against any container here.
    View rootView = inflater.inflate(R.layout.activity_app_language, null, false);
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the error path below can report it.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      AdLayoutBinding binding_ad = AdLayoutBinding.bind(ad);

      id = R.id.language_group;
      RadioGroup languageGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageGroup == null) {
        break missingId;
      }

      return new ActivityAppLanguageBinding((LinearLayout) rootView, binding_appBar, binding_ad,
          languageGroup);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

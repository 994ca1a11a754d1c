/*
 * Holds the views of the activity_about layout and builds them from an inflater: inflate creates
 * the layout detached, finds each required child by id, binds the included app bar as its own
 * AppbarBinding, and passes them all to the constructor. The first missing view stops the build
 * with a NullPointerException naming its id, and getRoot hands the LinearLayout root to the
 * activity that shows it.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ImageView instaImage;

  @NonNull
  public final ImageView websiteImage;

  @NonNull
  public final ImageView skypeImage;

  @NonNull
  public final ImageView telegramImage;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final ImageView youtubeImage;

  /**
   * No checks happen here. A caller that builds one directly must pass views that are already
   * found and not null; only inflate verifies them.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull TextView versionText, @NonNull RecyclerView itemsRecycler,
      @NonNull ImageView instaImage, @NonNull ImageView websiteImage, @NonNull ImageView skypeImage,
      @NonNull ImageView telegramImage, @NonNull ImageView phoneImage,
      @NonNull ImageView youtubeImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.versionText = versionText;
    this.itemsRecycler = itemsRecycler;
    this.instaImage = instaImage;
    this.websiteImage = websiteImage;
    this.skypeImage = skypeImage;
    this.telegramImage = telegramImage;
    this.phoneImage = phoneImage;
    this.youtubeImage = youtubeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached, so
    // the activity can set it as its content afterwards.
    View rootView = inflater.inflate(R.layout.activity_about, null, false);
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id still holds the
    // first missing view, and the later views are never searched.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // app_bar is an included layout, so its view is wrapped in its own binding. A missing
      // include breaks out before this call, so bind never receives null.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.insta_image;
      ImageView instaImage = ViewBindings.findChildViewById(rootView, id);
      if (instaImage == null) {
        break missingId;
      }

      id = R.id.website_image;
      ImageView websiteImage = ViewBindings.findChildViewById(rootView, id);
      if (websiteImage == null) {
        break missingId;
      }

      id = R.id.skype_image;
      ImageView skypeImage = ViewBindings.findChildViewById(rootView, id);
      if (skypeImage == null) {
        break missingId;
      }

      id = R.id.telegram_image;
      ImageView telegramImage = ViewBindings.findChildViewById(rootView, id);
      if (telegramImage == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.youtube_image;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }

      // The cast relies on activity_about having a LinearLayout root; any other root type fails
      // here with a ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_appBar, versionText,
          itemsRecycler, instaImage, websiteImage, skypeImage, telegramImage, phoneImage,
          youtubeImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

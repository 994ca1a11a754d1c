/*
 * Inflates the backup screen and exposes its app bar, ad area, button bar, path display, hint and
 * six option checkboxes as final fields. inflate looks up twelve required children under the root
 * in a fixed order. Three of them (app_bar, ad_layout, button_bar) are wrapped in their own
 * binding classes, and the rest are stored as the views found. The first lookup that returns null
 * ends the search and raises a NullPointerException naming that ID, so a returned instance always
 * has every field set.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityBackUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ButtonLayoutBinding buttonBar;

  @NonNull
  public final LinearLayout pathContainer;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CheckBox appDataCheckBox;

  @NonNull
  public final CheckBox mediaCheckBox;

  @NonNull
  public final CheckBox settingsCheckBox;

  @NonNull
  public final CheckBox subtitlesCheckBox;

  @NonNull
  public final CheckBox playlistsCheckBox;

  @NonNull
  public final CheckBox thumbnailsCheckBox;

  /**
   * The constructor only stores its arguments and does not check them, so code building an
   * instance directly rather than through inflate must supply non-null views itself.
   */
  public ActivityBackUpBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull AdLayoutBinding adLayout, @NonNull ButtonLayoutBinding buttonBar,
      @NonNull LinearLayout pathContainer, @NonNull TextView pathText, @NonNull TextView hintText,
      @NonNull CheckBox appDataCheckBox, @NonNull CheckBox mediaCheckBox,
      @NonNull CheckBox settingsCheckBox, @NonNull CheckBox subtitlesCheckBox,
      @NonNull CheckBox playlistsCheckBox, @NonNull CheckBox thumbnailsCheckBox) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adLayout = adLayout;
    this.buttonBar = buttonBar;
    this.pathContainer = pathContainer;
    this.pathText = pathText;
    this.hintText = hintText;
    this.appDataCheckBox = appDataCheckBox;
    this.mediaCheckBox = mediaCheckBox;
    this.settingsCheckBox = settingsCheckBox;
    this.subtitlesCheckBox = subtitlesCheckBox;
    this.playlistsCheckBox = playlistsCheckBox;
    this.thumbnailsCheckBox = thumbnailsCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the tree is detached until the caller adds getRoot() to a
    // window or container.
    View rootView = inflater.inflate(R.layout.activity_back_up, null, false);
    int id;
    // The labeled block lets any of the twelve checks jump straight to the error path below. Order
    // decides which ID is reported when several are missing: for example, if both path_text and
    // hint_text are absent, path_text is named.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.button_bar;
      View buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }
      ButtonLayoutBinding binding_buttonBar = ButtonLayoutBinding.bind(buttonBar);

      // path_container, path_text and hint_text are each looked up from the root, so the lookup
      // succeeds wherever path_text sits under the root, inside path_container or not.
      id = R.id.path_container;
      LinearLayout pathContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathContainer == null) {
        break missingId;
      }

      id = R.id.path_text;
      TextView pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The checkboxes come from a generic lookup typed by the assignment target, so a view with
      // the right ID but a different class fails with ClassCastException rather than the
      // missing-ID error.
      id = R.id.app_data_check_box;
      CheckBox appDataCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appDataCheckBox == null) {
        break missingId;
      }

      id = R.id.media_check_box;
      CheckBox mediaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mediaCheckBox == null) {
        break missingId;
      }

      id = R.id.settings_check_box;
      CheckBox settingsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (settingsCheckBox == null) {
        break missingId;
      }

      id = R.id.subtitles_check_box;
      CheckBox subtitlesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesCheckBox == null) {
        break missingId;
      }

      id = R.id.playlists_check_box;
      CheckBox playlistsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (playlistsCheckBox == null) {
        break missingId;
      }

      id = R.id.thumbnails_check_box;
      CheckBox thumbnailsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsCheckBox == null) {
        break missingId;
      }

      // The root cast assumes activity_back_up has a LinearLayout at its top.
      return new ActivityBackUpBinding((LinearLayout) rootView, binding_appBar, binding_adLayout,
          binding_buttonBar, pathContainer, pathText, hintText, appDataCheckBox, mediaCheckBox,
          settingsCheckBox, subtitlesCheckBox, playlistsCheckBox, thumbnailsCheckBox);
    }
    // Only reached via break; the message is "Missing required view with ID: " followed by the
    // resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

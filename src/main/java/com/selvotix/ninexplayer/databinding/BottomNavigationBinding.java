/*
 * Wraps an already inflated bottom navigation view in typed references and does no inflating
 * itself. bind receives a root view and looks up thirteen children by id in a fixed order. The
 * first id that resolves to null breaks out of the labeled block, and a NullPointerException names
 * it; otherwise the constructor stores every reference. ContentNewDashboardBinding calls bind on
 * its bottom_nav_layout include.
 */
package com.selvotix.ninexplayer.databinding;

import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * navigationLayout is a child container distinct from rootView, though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout navigationLayout;

  /**
   * The video and audio tabs each pair a LinearLayout container with an icon and a label, kept as
   * separate fields: videoTab, videoIcon and videoText, and audioTab, audioIcon and audioText.
   */
  @NonNull
  public final LinearLayout videoTab;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LinearLayout audioTab;

  @NonNull
  public final ImageView audioIcon;

  /**
   * The six iv-prefixed image views are standalone icons with no container or label field of their
   * own.
   */
  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivSeries;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView audioText;

  /**
   * Only stores the references; bind is what guarantees each one was actually found under the
   * root.
   */
  public BottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationLayout, @NonNull LinearLayout videoTab,
      @NonNull ImageView videoIcon, @NonNull LinearLayout audioTab, @NonNull ImageView audioIcon,
      @NonNull ImageView ivPlaylist,
      @NonNull ImageView ivHome,
      @NonNull ImageView ivMovie,
      @NonNull ImageView ivSeries,
      @NonNull ImageView ivLive,
      @NonNull ImageView ivProfile,
      @NonNull TextView videoText,
      @NonNull TextView audioText) {
    this.rootView = rootView;
    this.navigationLayout = navigationLayout;
    this.videoTab = videoTab;
    this.videoIcon = videoIcon;
    this.audioTab = audioTab;
    this.audioIcon = audioIcon;
    this.ivPlaylist = ivPlaylist;
    this.ivHome = ivHome;
    this.ivMovie = ivMovie;
    this.ivSeries = ivSeries;
    this.ivLive = ivLive;
    this.ivProfile = ivProfile;
    this.videoText = videoText;
    this.audioText = audioText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order, so when several ids are missing the message names only the
      // earliest in this sequence.
      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.video_tab;
      LinearLayout videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.audio_tab;
      LinearLayout audioTab = ViewBindings.findChildViewById(rootView, id);
      if (audioTab == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.iv_series;
      ImageView ivSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.audio_text;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new BottomNavigationBinding((LinearLayout) rootView, navigationLayout, videoTab,
          videoIcon, audioTab, audioIcon, ivPlaylist, ivHome, ivMovie, ivSeries, ivLive, ivProfile, videoText, audioText);
    }
    // Example: if iv_live is absent, id equals R.id.iv_live here and the message ends with its
    // package:id/iv_live name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

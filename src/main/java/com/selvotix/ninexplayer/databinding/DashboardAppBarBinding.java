/*
 * Binds an app bar view tree that the caller has already inflated, exposing its toolbar, two date
 * texts, a label, highlight and badge views, seven image buttons and a media route button as final
 * fields. bind neither inflates nor attaches anything; it takes the root from the caller. It looks
 * up each child by id in a fixed order and builds the binding only when all are found. Otherwise
 * it throws, naming the first id that could not be found in that order. getRoot returns the same
 * root, cast to LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class DashboardAppBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView appDateTextOne;

  @NonNull
  public final TextView appDateTextTwo;

  /**
   * Typed as plain View, so callers get only View methods from it. The highlight and badge fields
   * below are the same.
   */
  @NonNull
  public final View appHiddenItem;

  @NonNull
  public final TextView demoLabel;

  @NonNull
  public final View firstTabHighlight;

  @NonNull
  public final View secondTabHighlight;

  @NonNull
  public final View focusHighlight;

  @NonNull
  public final View syncBadge;

  @NonNull
  public final View updateBadge;

  @NonNull
  public final View searchBadge;

  @NonNull
  public final View notifyBadge;

  @NonNull
  public final View logoutBadge;

  /**
   * The seven ImageView fields receive their views straight from bind, and nothing in this class
   * attaches listeners to them.
   */
  @NonNull
  public final ImageView dumpButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ImageView sortButton;

  /**
   * A view under media_route_button that is not a MediaRouteButton fails at the typed assignment
   * in bind with ClassCastException. It does not reach the missing-id message.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  public DashboardAppBarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView appDateTextOne, @NonNull TextView appDateTextTwo,
      @NonNull View appHiddenItem, @NonNull TextView demoLabel, @NonNull View firstTabHighlight,
      @NonNull View secondTabHighlight, @NonNull View focusHighlight, @NonNull View syncBadge,
      @NonNull View updateBadge, @NonNull View searchBadge, @NonNull View notifyBadge,
      @NonNull View logoutBadge, @NonNull ImageView dumpButton, @NonNull ImageView menuButton,
      @NonNull ImageView searchButton, @NonNull ImageView settingsButton,
      @NonNull ImageView refreshButton, @NonNull ImageView exitButton,
      @NonNull ImageView sortButton,
      @NonNull MediaRouteButton mediaRouteButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appDateTextOne = appDateTextOne;
    this.appDateTextTwo = appDateTextTwo;
    this.appHiddenItem = appHiddenItem;
    this.demoLabel = demoLabel;
    this.firstTabHighlight = firstTabHighlight;
    this.secondTabHighlight = secondTabHighlight;
    this.focusHighlight = focusHighlight;
    this.syncBadge = syncBadge;
    this.updateBadge = updateBadge;
    this.searchBadge = searchBadge;
    this.notifyBadge = notifyBadge;
    this.logoutBadge = logoutBadge;
    this.dumpButton = dumpButton;
    this.menuButton = menuButton;
    this.searchButton = searchButton;
    this.settingsButton = settingsButton;
    this.refreshButton = refreshButton;
    this.exitButton = exitButton;
    this.sortButton = sortButton;
    this.mediaRouteButton = mediaRouteButton;
  }

  /**
   * Returns the view bind was called with, as a reference, not a fresh lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a LinearLayout containing all twenty-one child views below. The cast
   * in the return statement throws ClassCastException if the root is another type.
   */
  @NonNull
  public static DashboardAppBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. id is
    // reassigned before each search, so after the jump it still holds the id that failed. Example:
    // if sync_badge is absent, the first eight lookups succeed, the ninth breaks, and the
    // remaining twelve are never attempted.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns a generic type. A view that exists with this id but is not a
      // Toolbar therefore fails with ClassCastException on assignment, rather than taking the
      // missing-id path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.app_date_text_one;
      TextView appDateTextOne = ViewBindings.findChildViewById(rootView, id);
      if (appDateTextOne == null) {
        break missingId;
      }

      id = R.id.app_date_text_two;
      TextView appDateTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (appDateTextTwo == null) {
        break missingId;
      }

      id = R.id.app_hidden_item;
      View appHiddenItem = ViewBindings.findChildViewById(rootView, id);
      if (appHiddenItem == null) {
        break missingId;
      }

      id = R.id.demo_label;
      TextView demoLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoLabel == null) {
        break missingId;
      }

      id = R.id.first_tab_highlight;
      View firstTabHighlight = ViewBindings.findChildViewById(rootView, id);
      if (firstTabHighlight == null) {
        break missingId;
      }

      id = R.id.second_tab_highlight;
      View secondTabHighlight = ViewBindings.findChildViewById(rootView, id);
      if (secondTabHighlight == null) {
        break missingId;
      }

      id = R.id.focus_highlight;
      View focusHighlight = ViewBindings.findChildViewById(rootView, id);
      if (focusHighlight == null) {
        break missingId;
      }

      id = R.id.sync_badge;
      View syncBadge = ViewBindings.findChildViewById(rootView, id);
      if (syncBadge == null) {
        break missingId;
      }

      id = R.id.update_badge;
      View updateBadge = ViewBindings.findChildViewById(rootView, id);
      if (updateBadge == null) {
        break missingId;
      }

      id = R.id.search_badge;
      View searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      id = R.id.notify_badge;
      View notifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (notifyBadge == null) {
        break missingId;
      }

      id = R.id.logout_badge;
      View logoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (logoutBadge == null) {
        break missingId;
      }

      id = R.id.dump_button;
      ImageView dumpButton = ViewBindings.findChildViewById(rootView, id);
      if (dumpButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-one children exist.
      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order exactly.
      // Many neighbours share a type, so a swap would still compile but bind the wrong views.
      return new DashboardAppBarBinding((LinearLayout) rootView, toolbar, appDateTextOne,
          appDateTextTwo, appHiddenItem, demoLabel, firstTabHighlight, secondTabHighlight,
          focusHighlight, syncBadge, updateBadge, searchBadge, notifyBadge, logoutBadge, dumpButton,
          menuButton, searchButton, settingsButton, refreshButton, exitButton, sortButton, mediaRouteButton);
    }
    // getResourceName turns the failing numeric id into its resource name so the message
    // identifies the view. The exception is a NullPointerException although nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

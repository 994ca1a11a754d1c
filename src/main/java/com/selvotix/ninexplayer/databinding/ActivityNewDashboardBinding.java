/*
 * Inflates the activity_new_dashboard layout and finds 23 views beneath its LinearLayout root.
 * These are the app bar, a banner area, a footer, three content cards and four numbered cards with
 * their titles. Each of the live, movie and series cards also has a loader, a status icon and an
 * update text. The static inflate method looks each ID up in a fixed order inside a labeled block
 * and passes the results to the constructor in one call. If any lookup returns null, a
 * NullPointerException names that ID, so a returned binding has all 24 fields set.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityNewDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only included sub-layout in this screen, reached through its own DashboardAppBarBinding.
   */
  @NonNull
  public final DashboardAppBarBinding appBar;

  /**
   * The banner area is a RelativeLayout, unlike the other containers here, which are
   * LinearLayouts.
   */
  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout liveCard;

  @NonNull
  public final LinearLayout movieCard;

  @NonNull
  public final LinearLayout seriesCard;

  @NonNull
  public final LinearLayout cardOne;

  @NonNull
  public final LinearLayout cardTwo;

  @NonNull
  public final LinearLayout cardThree;

  @NonNull
  public final LinearLayout cardFour;

  @NonNull
  public final TextView cardOneTitle;

  @NonNull
  public final TextView cardTwoTitle;

  @NonNull
  public final TextView cardThreeTitle;

  @NonNull
  public final TextView cardFourTitle;

  /**
   * The live, movie and series cards each have the same three views (loader, status icon, update
   * text), and these fields follow that order for each card.
   */
  @NonNull
  public final ProgressBar liveLoader;

  @NonNull
  public final ImageView liveStatus;

  @NonNull
  public final TextView liveUpdateText;

  @NonNull
  public final ProgressBar movieLoader;

  @NonNull
  public final ImageView movieStatus;

  @NonNull
  public final TextView movieUpdateText;

  @NonNull
  public final ProgressBar seriesLoader;

  @NonNull
  public final ImageView seriesStatus;

  @NonNull
  public final TextView seriesUpdateText;

  /**
   * The 24 parameters include long runs of the same type: seven LinearLayouts in a row, then four
   * TextViews, then three ProgressBar, ImageView and TextView groups. Swapping two of them
   * compiles but binds the wrong view, so the call in inflate must follow this order.
   */
  public ActivityNewDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardAppBarBinding appBar, @NonNull RelativeLayout bannerLayout,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout liveCard,
      @NonNull LinearLayout movieCard, @NonNull LinearLayout seriesCard,
      @NonNull LinearLayout cardOne, @NonNull LinearLayout cardTwo, @NonNull LinearLayout cardThree,
      @NonNull LinearLayout cardFour, @NonNull TextView cardOneTitle,
      @NonNull TextView cardTwoTitle, @NonNull TextView cardThreeTitle,
      @NonNull TextView cardFourTitle, @NonNull ProgressBar liveLoader,
      @NonNull ImageView liveStatus, @NonNull TextView liveUpdateText,
      @NonNull ProgressBar movieLoader, @NonNull ImageView movieStatus,
      @NonNull TextView movieUpdateText, @NonNull ProgressBar seriesLoader,
      @NonNull ImageView seriesStatus, @NonNull TextView seriesUpdateText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerLayout = bannerLayout;
    this.footerLayout = footerLayout;
    this.liveCard = liveCard;
    this.movieCard = movieCard;
    this.seriesCard = seriesCard;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardOneTitle = cardOneTitle;
    this.cardTwoTitle = cardTwoTitle;
    this.cardThreeTitle = cardThreeTitle;
    this.cardFourTitle = cardFourTitle;
    this.liveLoader = liveLoader;
    this.liveStatus = liveStatus;
    this.liveUpdateText = liveUpdateText;
    this.movieLoader = movieLoader;
    this.movieStatus = movieStatus;
    this.movieUpdateText = movieUpdateText;
    this.seriesLoader = seriesLoader;
    this.seriesStatus = seriesStatus;
    this.seriesUpdateText = seriesUpdateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller has to put getRoot() on screen.
    View rootView = inflater.inflate(R.layout.activity_new_dashboard, null, false);
    int id;
    // Every lookup below sets id first, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's binding is created only after its root view is found, so bind is never
      // passed null.
      DashboardAppBarBinding binding_appBar = DashboardAppBarBinding.bind(appBar);

      // findChildViewById casts its result to the declared type, so a view with this ID that is
      // not a RelativeLayout throws ClassCastException rather than the missing-view error.
      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.live_card;
      LinearLayout liveCard = ViewBindings.findChildViewById(rootView, id);
      if (liveCard == null) {
        break missingId;
      }

      id = R.id.movie_card;
      LinearLayout movieCard = ViewBindings.findChildViewById(rootView, id);
      if (movieCard == null) {
        break missingId;
      }

      id = R.id.series_card;
      LinearLayout seriesCard = ViewBindings.findChildViewById(rootView, id);
      if (seriesCard == null) {
        break missingId;
      }

      id = R.id.card_one;
      LinearLayout cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      LinearLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      LinearLayout cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      LinearLayout cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_one_title;
      TextView cardOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardOneTitle == null) {
        break missingId;
      }

      id = R.id.card_two_title;
      TextView cardTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTwoTitle == null) {
        break missingId;
      }

      id = R.id.card_three_title;
      TextView cardThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardThreeTitle == null) {
        break missingId;
      }

      id = R.id.card_four_title;
      TextView cardFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFourTitle == null) {
        break missingId;
      }

      // The loader, status and update-text lookups repeat for live, movie and series in that
      // order; the first one missing decides which ID the error names.
      id = R.id.live_loader;
      ProgressBar liveLoader = ViewBindings.findChildViewById(rootView, id);
      if (liveLoader == null) {
        break missingId;
      }

      id = R.id.live_status;
      ImageView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.live_update_text;
      TextView liveUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdateText == null) {
        break missingId;
      }

      id = R.id.movie_loader;
      ProgressBar movieLoader = ViewBindings.findChildViewById(rootView, id);
      if (movieLoader == null) {
        break missingId;
      }

      id = R.id.movie_status;
      ImageView movieStatus = ViewBindings.findChildViewById(rootView, id);
      if (movieStatus == null) {
        break missingId;
      }

      id = R.id.movie_update_text;
      TextView movieUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (movieUpdateText == null) {
        break missingId;
      }

      id = R.id.series_loader;
      ProgressBar seriesLoader = ViewBindings.findChildViewById(rootView, id);
      if (seriesLoader == null) {
        break missingId;
      }

      id = R.id.series_status;
      ImageView seriesStatus = ViewBindings.findChildViewById(rootView, id);
      if (seriesStatus == null) {
        break missingId;
      }

      id = R.id.series_update_text;
      TextView seriesUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (seriesUpdateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, or this line
      // throws ClassCastException.
      return new ActivityNewDashboardBinding((LinearLayout) rootView, binding_appBar, bannerLayout,
          footerLayout, liveCard, movieCard, seriesCard, cardOne, cardTwo, cardThree, cardFour,
          cardOneTitle, cardTwoTitle, cardThreeTitle, cardFourTitle, liveLoader, liveStatus,
          liveUpdateText, movieLoader, movieStatus, movieUpdateText, seriesLoader, seriesStatus,
          seriesUpdateText);
    }
    // Turns the failing ID into its resource name; if series_status is missing, the message ends
    // in id/series_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

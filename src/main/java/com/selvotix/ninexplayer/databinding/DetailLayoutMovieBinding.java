/*
 * Binds a movie detail layout whose root is a RelativeLayout. bind first checks a group of
 * children found by numeric ids, then a group found by R.id names. Most lookups are required: i is
 * set to each one's id before the lookup, and the rest of the method nests inside its null check.
 * Some lookups are taken unchecked and reach the constructor even when null. The first missing
 * required child's resource name is passed to MultiCallbackHelper. getRoot returns the root view.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

public final class DetailLayoutMovieBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout. getRoot returns this field.
     */
    public final RelativeLayout rootLayout;
    /**
     * bind passes the root view into this slot too, so contentLayout and rootLayout are the same
     * object.
     */
    public final RelativeLayout contentLayout;
    /**
     * Comes from a lookup that never touches i, so this field can be null and its absence is never
     * reported.
     */
    public final ImageView posterImage;
    /**
     * Receives the bind local linearLayout2. The locals in bind are numbered one ahead of these
     * fields: local linearLayout2 becomes infoLayout, linearLayout3 becomes genreLayout, and so on
     * up to linearLayout9, which becomes languageLayout.
     */
    public final LinearLayout infoLayout;
    public final LinearLayout genreLayout;
    /**
     * Kept as a plain View, so any view type carrying this id passes the check.
     */
    public final View divider;
    public final LinearLayout castLayout;
    public final LinearLayout directorLayout;
    /**
     * Receives the local linearLayout6. It is distinct from ratingBarLayout and layoutRating,
     * which come from their own lookups.
     */
    public final LinearLayout ratingLayout;
    public final LinearLayout durationLayout;
    public final LinearLayout yearLayout;
    public final LinearLayout languageLayout;
    /**
     * Required. A missing ProgressBar makes bind report its id.
     */
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    /**
     * The text fields map from bind locals as follows: titleText from textView2, plotText from
     * textView3, genreText from textView4, castText from textView5, directorText from textView6,
     * durationText from textView7, yearText from textView9, and languageText from textView11.
     */
    public final TextView titleText;
    public final TextView plotText;
    /**
     * genreText comes from an unchecked lookup and may be null.
     */
    public final TextView genreText;
    public final TextView castText;
    public final TextView directorText;
    public final TextView durationText;
    /**
     * yearText also comes from an unchecked lookup, so it can be null.
     */
    public final TextView yearText;

    /**
     * This field and the annotated fields below are found by R.id names after all numeric-id
     * checks pass.
     */
    @androidx.annotation.NonNull
    public final LinearLayout ratingBarLayout;

    @androidx.annotation.NonNull
    public final LinearLayout categoryLayout;

    @androidx.annotation.NonNull
    public final TextView categoryText;

    /**
     * bind only finds this RecyclerView. It sets no adapter or layout manager on it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView castRecyclerView;

    /**
     * Separate from genreLayout. bind fills each from a different lookup, so a change to one id
     * does not affect the other.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutGenre;

    /**
     * Likewise separate from genreText, which can be null. tvGenre is required.
     */
    @androidx.annotation.NonNull
    public final TextView tvGenre;

    @androidx.annotation.NonNull
    public final LinearLayout layoutCast;

    @androidx.annotation.NonNull
    public final TextView tvCast;

    @androidx.annotation.NonNull
    public final LinearLayout layoutDirector;

    @androidx.annotation.NonNull
    public final TextView tvDirector;

    @androidx.annotation.NonNull
    public final LinearLayout layoutDuration;

    @androidx.annotation.NonNull
    public final TextView tvDuration;

    @androidx.annotation.NonNull
    public final LinearLayout layoutReleaseDate;

    @androidx.annotation.NonNull
    public final TextView tvReleaseDate;

    /**
     * Separate from ratingLayout and ratingBarLayout. All three are required lookups.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutRating;

    @androidx.annotation.NonNull
    public final LinearLayout layoutPlot;

    /**
     * Required, and distinct from plotText, which comes from a numeric id.
     */
    @androidx.annotation.NonNull
    public final TextView tvPlot;

    /**
     * Filled from a lookup without a null check, so it holds whatever that lookup returned.
     */
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    /**
     * Receives textView11 from bind, a required child.
     */
    public final TextView languageText;

    /**
     * Only assigns. Parameters map in order, so textView through textView8 land in titleText
     * through languageText, and the named parameters fill the fields of the same name.
     */
    public DetailLayoutMovieBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, View view, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, ProgressBar progressBar, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
        @androidx.annotation.NonNull LinearLayout ratingBarLayout,
        @androidx.annotation.NonNull LinearLayout categoryLayout,
        @androidx.annotation.NonNull TextView categoryText,
        @androidx.annotation.NonNull RecyclerView castRecyclerView,
        @androidx.annotation.NonNull LinearLayout layoutGenre,
        @androidx.annotation.NonNull TextView tvGenre,
        @androidx.annotation.NonNull LinearLayout layoutCast,
        @androidx.annotation.NonNull TextView tvCast,
        @androidx.annotation.NonNull LinearLayout layoutDirector,
        @androidx.annotation.NonNull TextView tvDirector,
        @androidx.annotation.NonNull LinearLayout layoutDuration,
        @androidx.annotation.NonNull TextView tvDuration,
        @androidx.annotation.NonNull LinearLayout layoutReleaseDate,
        @androidx.annotation.NonNull TextView tvReleaseDate,
        @androidx.annotation.NonNull LinearLayout layoutRating,
        @androidx.annotation.NonNull LinearLayout layoutPlot,
        @androidx.annotation.NonNull TextView tvPlot,
        @androidx.annotation.NonNull TextView descriptionText) {
        this.rootLayout = relativeLayout;
        this.contentLayout = relativeLayout2;
        this.posterImage = imageView;
        this.infoLayout = linearLayout;
        this.genreLayout = linearLayout2;
        this.divider = view;
        this.castLayout = linearLayout3;
        this.directorLayout = linearLayout4;
        this.ratingLayout = linearLayout5;
        this.durationLayout = linearLayout6;
        this.yearLayout = linearLayout7;
        this.languageLayout = linearLayout8;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.titleText = textView;
        this.plotText = textView2;
        this.genreText = textView3;
        this.castText = textView4;
        this.directorText = textView5;
        this.durationText = textView6;
        this.yearText = textView7;
        this.languageText = textView8;
        this.ratingBarLayout = ratingBarLayout;
        this.categoryLayout = categoryLayout;
        this.categoryText = categoryText;
        this.castRecyclerView = castRecyclerView;
        this.layoutGenre = layoutGenre;
        this.tvGenre = tvGenre;
        this.layoutCast = layoutCast;
        this.tvCast = tvCast;
        this.layoutDirector = layoutDirector;
        this.tvDirector = tvDirector;
        this.layoutDuration = layoutDuration;
        this.tvDuration = tvDuration;
        this.layoutReleaseDate = layoutReleaseDate;
        this.tvReleaseDate = tvReleaseDate;
        this.layoutRating = layoutRating;
        this.layoutPlot = layoutPlot;
        this.tvPlot = tvPlot;
        this.descriptionText = descriptionText;
    }

    /**
     * Checks children in a fixed order. A required lookup stores its id in i before looking and
     * nests the rest inside its null check. An unchecked lookup never writes i. The only success
     * path is the return in the innermost block, and every failed check falls through to the error
     * call at the end.
     */
    public static DetailLayoutMovieBinding bind(View view) {
        // i starts at the first required id, so a layout missing this first child is reported
        // under it.
        int i = 2131428046;
        // Required before anything else is read. The constructor call at the end starts from
        // linearLayout2 and does not take this local.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131428046);
        if (linearLayout != null) {
            // The root cast happens only once the first child is found. The same reference is
            // later passed as both rootLayout and contentLayout.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131428092);
            i = 2131428177;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428177);
            if (linearLayout2 != null) {
                i = 2131428178;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428178);
                if (linearLayout3 != null) {
                    i = 2131428181;
                    // Required, and checked as a plain View.
                    View divider = ViewBindings.findChildViewById(view, 2131428181);
                    if (divider != null) {
                        i = 2131428182;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428182);
                        if (linearLayout4 != null) {
                            i = 2131428184;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428184);
                            if (linearLayout5 != null) {
                                i = 2131428187;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428187);
                                if (linearLayout6 != null) {
                                    i = 2131428193;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428193);
                                    if (linearLayout7 != null) {
                                        i = 2131428195;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428195);
                                        if (linearLayout8 != null) {
                                            i = 2131428197;
                                            // Becomes languageLayout, the last of the numeric-id
                                            // layouts.
                                            LinearLayout linearLayout9 =
                                                    (LinearLayout) ViewBindings.findChildViewById(view, 2131428197);
                                            if (linearLayout9 != null) {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131428593);
                                            i = 2131428602;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428602);
                                            if (progressBar != null) {
                                                i = 2131428672;
                                                // Required RatingBar. It fills the ratingBar field
                                                // directly.
                                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131428672);
                                                if (ratingBar != null) {
                                                    i = 2131428981;
                                                    // Becomes titleText. From here i moves through the
                                                    // text ids in order.
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131428981);
                                                    if (textView2 != null) {
                                                        i = 2131428984;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131428984);
                                                        if (textView3 != null) {
                                                            // Unchecked. i still holds the previous text id
                                                            // until the next assignment, so a missing genre text
                                                            // is never reported.
                                                            TextView textView4 =
                                                                    (TextView) ViewBindings.findChildViewById(view, 2131429003);
                                                            // Set before the castText lookup, so a missing
                                                            // castText is named correctly even though the line
                                                            // above was unchecked.
                                                            i = 2131429004;
                                                            TextView textView5 =
                                                                    (TextView) ViewBindings.findChildViewById(view, 2131429004);
                                                            if (textView5 != null) {
                                                                i = 2131429007;
                                                                TextView textView6 =
                                                                        (TextView) ViewBindings.findChildViewById(view, 2131429007);
                                                                if (textView6 != null) {
                                                                    i = 2131429021;
                                                                    TextView textView7 =
                                                                            (TextView) ViewBindings.findChildViewById(view, 2131429021);
                                                                    if (textView7 != null) {
                                                                        TextView textView8 =
                                                                                (TextView) ViewBindings.findChildViewById(view, 2131429123);
                                                                        // Unchecked, and it becomes yearText.
                                                                        TextView textView9 =
                                                                                (TextView) ViewBindings.findChildViewById(view, 2131429074);
                                                                        TextView textView10 =
                                                                                (TextView) ViewBindings.findChildViewById(view, 2131429075);
                                                                        i = 2131429085;
                                                                        // Required, and it becomes languageText.
                                                                        TextView textView11 =
                                                                                (TextView) ViewBindings.findChildViewById(view, 2131429085);
                                                                        if (textView11 != null) {
                                                                            i = 2131429094;
                                                                            // This child must exist for bind to continue. The
                                                                            // result is only tested against null and not kept in
                                                                            // any field.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131429094) != null) {
                                                                                // From here the ids come from R.id. Each of the
                                                                                // seventeen remaining required children follows the
                                                                                // same set-i, look-up, null-check step.
                                                                                i = R.id.rating_bar_layout;
                                                                                LinearLayout ratingBarLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (ratingBarLayout != null) {
                                                                                    i = R.id.category_layout;
                                                                                    LinearLayout categoryLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (categoryLayout != null) {
                                                                                        i = R.id.category_text;
                                                                                        TextView categoryText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (categoryText != null) {
                                                                                            i = R.id.cast_recycler_view;
                                                                                            // Required. Only its presence is checked here.
                                                                                            RecyclerView castRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                            if (castRecyclerView != null) {
                                                                                                i = R.id.layout_genre;
                                                                                                LinearLayout layoutGenre = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (layoutGenre != null) {
                                                                                                    // Required, and held apart from the nullable
                                                                                                    // genreText field.
                                                                                                    i = R.id.tv_genre;
                                                                                                    TextView tvGenre = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (tvGenre != null) {
                                                                                                        i = R.id.layout_cast;
                                                                                                        LinearLayout layoutCast = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (layoutCast != null) {
                                                                                                            i = R.id.tv_cast;
                                                                                                            TextView tvCast = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvCast != null) {
                                                                                                                i = R.id.layout_director;
                                                                                                                LinearLayout layoutDirector = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (layoutDirector != null) {
                                                                                                                    i = R.id.tv_director;
                                                                                                                    TextView tvDirector = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (tvDirector != null) {
                                                                                                                        i = R.id.layout_duration;
                                                                                                                        LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (layoutDuration != null) {
                                                                                                                            i = R.id.tv_duration;
                                                                                                                            TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (tvDuration != null) {
                                                                                                                                i = R.id.layout_release_date;
                                                                                                                                LinearLayout layoutReleaseDate = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (layoutReleaseDate != null) {
                                                                                                                                    i = R.id.tv_release_date;
                                                                                                                                    TextView tvReleaseDate = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (tvReleaseDate != null) {
                                                                                                                                        i = R.id.layout_rating;
                                                                                                                                        // Required, and distinct from ratingLayout and
                                                                                                                                        // ratingBarLayout.
                                                                                                                                        LinearLayout layoutRating = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (layoutRating != null) {
                                                                                                                                            i = R.id.layout_plot;
                                                                                                                                            LinearLayout layoutPlot = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (layoutPlot != null) {
                                                                                                                                                i = R.id.tv_plot;
                                                                                                                                                TextView tvPlot = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                // The last required check. Passing it leads straight
                                                                                                                                                // to the constructor.
                                                                                                                                                if (tvPlot != null) {
                                                                                                                                                    // Not checked, like the poster.
                                                                                                                                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
                                                                                                                                                    // The root fills the first two slots. The remaining
                                                                                                                                                    // arguments follow the local-to-field mapping in the
                                                                                                                                                    // field comments, with textView4 and textView9
                                                                                                                                                    // possibly null, and textView, textView8, textView10
                                                                                                                                                    // and linearLayout not passed.
                                                                                                                                                    return new DetailLayoutMovieBinding(relativeLayout,
                                                                                        relativeLayout, imageView, linearLayout2, linearLayout3, divider,
                                                                                        linearLayout4, linearLayout5, linearLayout6, linearLayout7,
                                                                                        linearLayout8, linearLayout9, progressBar, ratingBar, textView2,
                                                                                        textView3, textView4, textView5, textView6, textView7,
                                                                                        textView9, textView11,
                                                                                                                                                        ratingBarLayout,
                                                                                                                                                        categoryLayout,
                                                                                                                                                        categoryText,
                                                                                                                                                        castRecyclerView,
                                                                                                                                                        layoutGenre,
                                                                                                                                                        tvGenre,
                                                                                                                                                        layoutCast,
                                                                                                                                                        tvCast,
                                                                                                                                                        layoutDirector,
                                                                                                                                                        tvDirector,
                                                                                                                                                        layoutDuration,
                                                                                                                                                        tvDuration,
                                                                                                                                                        layoutReleaseDate,
                                                                                                                                                        tvReleaseDate,
                                                                                                                                                        layoutRating,
                                                                                                                                                        layoutPlot,
                                                                                                                                                        tvPlot,
                                                                                                                                                        descriptionText);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves i to its resource name and passes the message to MultiCallbackHelper. For
        // example, if every child exists except tv_plot, i equals R.id.tv_plot when control
        // arrives here.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only if the helper returns. Callers then get null instead of a binding.
        return null;
    }

    @Override
    public final View getRoot() {
        // The root view, which is also stored in contentLayout.
        return this.rootLayout;
    }
}

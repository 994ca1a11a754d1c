package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

/**
 * Binding for the movie detail layout. Field names follow constructor position, not lookup order,
 * so bind's argument list shows which ID fills which field.
 */
public final class DetailLayoutMovieBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final ImageView posterImage;
    public final LinearLayout infoLayout;
    public final LinearLayout genreLayout;
    public final View divider;
    public final LinearLayout castLayout;
    public final LinearLayout directorLayout;
    public final LinearLayout ratingLayout;
    public final LinearLayout durationLayout;
    public final LinearLayout yearLayout;
    public final LinearLayout languageLayout;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView titleText;
    public final TextView plotText;
    public final TextView genreText;
    public final TextView castText;
    public final TextView directorText;
    public final TextView durationText;
    public final TextView yearText;
    public final TextView languageText;

    /**
     * rootLayout and contentLayout can hold the same object, because bind passes the root for
     * both.
     */
    public DetailLayoutMovieBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, View view, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, ProgressBar progressBar, RatingBar ratingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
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
    }

    /**
     * Each required lookup sets i first, so a failure message names the first null one. The poster
     * and the text views at 2131429003 and 2131429074 are not checked, so posterImage, genreText
     * and yearText can be null.
     */
    public static DetailLayoutMovieBinding bind(View view) {
        int i = 2131428046;
        // Required: a null here fails the whole bind.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.a(2131428046, view);
        if (linearLayout != null) {
            // The root must be a RelativeLayout; it becomes both rootLayout and contentLayout.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            ImageView imageView = (ImageView) ViewBindings.a(2131428092, view);
            i = 2131428177;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.a(2131428177, view);
            if (linearLayout2 != null) {
                i = 2131428178;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.a(2131428178, view);
                if (linearLayout3 != null) {
                    i = 2131428181;
                    View divider = ViewBindings.a(2131428181, view);
                    if (divider != null) {
                        i = 2131428182;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.a(2131428182, view);
                        if (linearLayout4 != null) {
                            i = 2131428184;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.a(2131428184, view);
                            if (linearLayout5 != null) {
                                i = 2131428187;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.a(2131428187, view);
                                if (linearLayout6 != null) {
                                    i = 2131428193;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.a(2131428193, view);
                                    if (linearLayout7 != null) {
                                        i = 2131428195;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.a(2131428195, view);
                                        if (linearLayout8 != null) {
                                            i = 2131428197;
                                            LinearLayout linearLayout9 =
                                                    (LinearLayout) ViewBindings.a(2131428197, view);
                                            if (linearLayout9 != null) {
                                            TextView textView = (TextView) ViewBindings.a(2131428593, view);
                                            i = 2131428602;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.a(2131428602, view);
                                            if (progressBar != null) {
                                                i = 2131428672;
                                                RatingBar ratingBar = (RatingBar) ViewBindings.a(2131428672, view);
                                                if (ratingBar != null) {
                                                    i = 2131428981;
                                                    TextView textView2 = (TextView) ViewBindings.a(2131428981, view);
                                                    if (textView2 != null) {
                                                        i = 2131428984;
                                                        TextView textView3 = (TextView) ViewBindings.a(2131428984, view);
                                                        if (textView3 != null) {
                                                            TextView textView4 =
                                                                    (TextView) ViewBindings.a(2131429003, view);
                                                            i = 2131429004;
                                                            TextView textView5 =
                                                                    (TextView) ViewBindings.a(2131429004, view);
                                                            if (textView5 != null) {
                                                                i = 2131429007;
                                                                TextView textView6 =
                                                                        (TextView) ViewBindings.a(2131429007, view);
                                                                if (textView6 != null) {
                                                                    i = 2131429021;
                                                                    TextView textView7 =
                                                                            (TextView) ViewBindings.a(2131429021, view);
                                                                    if (textView7 != null) {
                                                                        TextView textView8 =
                                                                                (TextView) ViewBindings.a(2131429123, view);
                                                                        TextView textView9 =
                                                                                (TextView) ViewBindings.a(2131429074, view);
                                                                        TextView textView10 =
                                                                                (TextView) ViewBindings.a(2131429075, view);
                                                                        i = 2131429085;
                                                                        TextView textView11 =
                                                                                (TextView) ViewBindings.a(2131429085, view);
                                                                        if (textView11 != null) {
                                                                            i = 2131429094;
                                                                            // Required: a null here fails the bind, though no
                                                                            // field keeps this view.
                                                                            if ((TextView) ViewBindings.a(2131429094, view) != null) {
                                                                                // Position decides the field. For example,
                                                                                // linearLayout2 becomes infoLayout, linearLayout9
                                                                                // becomes languageLayout, textView2 becomes
                                                                                // titleText, textView9 becomes yearText and
                                                                                // textView11 becomes languageText. Reordering
                                                                                // arguments of the same type moves views between
                                                                                // fields without a compile error.
                                                                                return new DetailLayoutMovieBinding(relativeLayout,
                                                                                        relativeLayout, imageView, linearLayout2, linearLayout3, divider,
                                                                                        linearLayout4, linearLayout5, linearLayout6, linearLayout7,
                                                                                        linearLayout8, linearLayout9, progressBar, ratingBar, textView2,
                                                                                        textView3, textView4, textView5, textView6, textView7,
                                                                                        textView9, textView11);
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

        // Reached when any required lookup is null; i names that view's resource.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

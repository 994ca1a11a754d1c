/*
 * Binds a question-and-answer row rooted in a LinearLayout. bind requires five children in a fixed
 * order: two layouts, an arrow icon and two texts. It then casts the root and passes all six views
 * to the constructor. The first missing id is reported by resource name through
 * MultiCallbackHelper.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

import unnamed.MultiCallbackHelper;

/**
 * All five child fields and the root are set once by the constructor and never reassigned; getRoot
 * returns the root.
 */
public final class ItemSubFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView answerText;

  /**
   * Stores the views as given, without checks.
   */
  public ItemSubFaqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout answerLayout,
      @NonNull ImageView arrowIcon, @NonNull TextView questionText, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.answerLayout = answerLayout;
    this.arrowIcon = arrowIcon;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Example: a layout missing arrowIcon and answerText breaks at arrowIcon, the third lookup, so
   * only that id is named; findChildViewById searches descendants only, so an id placed on the
   * root itself counts as missing.
   */
  public static ItemSubFaqBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // Both layouts are checked before the icon and texts, so their absence is reported ahead of
      // any missing text.
      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException rather than reaching throwNullPointerMessage.
      return new ItemSubFaqBinding((LinearLayout) rootView, questionLayout, answerLayout, arrowIcon,
          questionText, answerText);
    }
    // The null return is reached only if throwNullPointerMessage returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

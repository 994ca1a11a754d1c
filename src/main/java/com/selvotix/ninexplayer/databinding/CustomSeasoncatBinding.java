/*
 * Turns the custom_seasoncat layout into a binding that holds its outer LinearLayout, the title
 * text, an inner layout and a card. inflate builds the tree, checks that each child exists, and
 * only then calls the constructor; getRoot returns the outer layout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class CustomSeasoncatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView card;

  public CustomSeasoncatBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle,
      @NonNull LinearLayout rootLayout,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.rootLayout = rootLayout;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSeasoncatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and attaching is
    // then done by hand. Passing true with a null parent makes addView throw.
    View rootView = inflater.inflate(R.layout.custom_seasoncat, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before every lookup, so a break leaves it naming the first absent view. If
    // txt_title is found but root_layout is missing, the message names root_layout and card is
    // never searched.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new CustomSeasoncatBinding((LinearLayout) rootView, txtTitle, rootLayout, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_profile_base layout and binds its title TextView and its RecyclerView of
 * items. inflate looks up both views in order and throws a NullPointerException naming the first
 * missing ID; otherwise it returns a binding rooted at the LinearLayout.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ItemProfileBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final RecyclerView rvItems;

  public ItemProfileBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTitle,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; a true attachToParent needs a
    // non-null parent for addView.
    View rootView = inflater.inflate(R.layout.item_profile_base, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each search stores its ID first, so a break leaves id on the absent view.
    missingId: {
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after txt_title was found, so a failure here always reports rv_items.
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout, or it throws
      // ClassCastException.
      return new ItemProfileBaseBinding((LinearLayout) rootView, txtTitle, rvItems);
    }
    // Turns the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

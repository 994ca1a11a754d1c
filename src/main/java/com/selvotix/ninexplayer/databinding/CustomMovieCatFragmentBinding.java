/*
 * Binds an already inflated layout with a LinearLayout root to typed references. These cover an
 * item row, with name, count and details texts plus delete and edit icons, and a category
 * container holding a RecyclerView. bind does no inflation: it searches the given root for eight
 * ids in order, breaks out of the labeled block at the first missing one, and throws naming it.
 * Otherwise the constructor stores all references.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class CustomMovieCatFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * itemLayout and categoryContainer are two separate LinearLayouts inside the root, both distinct
   * from rootView.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailsText;

  /**
   * deleteButton and editButton are ImageViews, not Button widgets.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final RecyclerView categoryList;

  public CustomMovieCatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameText, @NonNull TextView countText,
      @NonNull TextView detailsText, @NonNull ImageView deleteButton, @NonNull ImageView editButton,
      @NonNull LinearLayout categoryContainer, @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.detailsText = detailsText;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.categoryContainer = categoryContainer;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMovieCatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, and R.id.categoryContainer must
      // match the layout's id exactly.
      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new CustomMovieCatFragmentBinding((LinearLayout) rootView, itemLayout, nameText,
          countText, detailsText, deleteButton, editButton, categoryContainer, categoryList);
    }
    // Example: if category_list is absent, id equals R.id.category_list here and the message
    // carries its package:id/category_list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

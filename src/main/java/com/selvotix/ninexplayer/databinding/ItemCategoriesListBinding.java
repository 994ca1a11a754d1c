/*
 * Inflates the item_categories_list row layout and binds its two nested LinearLayouts and four
 * TextViews for number, category name, count and title. inflate checks the six views in order and
 * returns only when all of them exist. Otherwise the labelled block exits and a
 * NullPointerException reports the first missing ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ItemCategoriesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView titleText;

  public ItemCategoriesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout itemContainer,
      @NonNull TextView tvNumber, @NonNull TextView tvCategoryName, @NonNull TextView tvCount,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.itemContainer = itemContainer;
    this.tvNumber = tvNumber;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so parent only provides layout parameters; attaching is done
    // explicitly and requires parent to be non-null.
    View rootView = inflater.inflate(R.layout.item_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Setting id before each search means a break carries the failing ID out of the block to the
    // error message.
    missingId: {
      // findChildViewById searches only beneath rootView, so the root itself never matches any of
      // these IDs. If the root were not a ViewGroup, this first lookup would already fail.
      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs above, so R.id.titleText must match the
      // layout's spelling exactly.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Parameter order must match the constructor, since four arguments share the TextView type
      // and a swap would still compile.
      return new ItemCategoriesListBinding((LinearLayout) rootView, layoutBackground, itemContainer,
          tvNumber, tvCategoryName, tvCount, titleText);
    }
    // The message carries the full resource name of the last ID tried, such as
    // com.selvotix.ninexplayer:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

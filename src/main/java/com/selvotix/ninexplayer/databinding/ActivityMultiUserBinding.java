/*
 * Inflates the activity_multi_user layout and finds its add and done buttons, ad block, add-user
 * icon, list, four text views and an empty-state container by ID. Only the ad block is an included
 * sub-layout with its own binding. The static inflate method looks the views up in a fixed order
 * and passes them to the constructor, which stores them in public final fields. A missing view
 * stops the lookup and throws a NullPointerException naming its ID.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityMultiUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final AdLayoutBinding adLayout;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button doneButton;

  /**
   * Declared as a TextView although its ID is edit_text; callers get only the TextView API through
   * this field.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout emptyLayout;

  public ActivityMultiUserBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull AdLayoutBinding adLayout, @NonNull ImageView addUserIcon,
      @NonNull RecyclerView recyclerView, @NonNull Button doneButton, @NonNull TextView editText,
      @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView titleText,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.adLayout = adLayout;
    this.addUserIcon = addUserIcon;
    this.recyclerView = recyclerView;
    this.doneButton = doneButton;
    this.editText = editText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached anywhere; the caller adds getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_multi_user, null, false);
    int id;
    // The labeled block lets every failed lookup jump to the error path while id still names the
    // view that was not found.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad block is wrapped in its own binding only once its root view is known to exist.
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = R.id.add_user_icon;
      ImageView addUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (addUserIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Shares the titleText ID with other layouts; the search runs only inside this root, so the
      // other layouts do not affect it.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Reaching this call means all ten child views were found; the root must be a LinearLayout
      // for the cast to succeed.
      return new ActivityMultiUserBinding((LinearLayout) rootView, addButton, binding_adLayout,
          addUserIcon, recyclerView, doneButton, editText, timeText, dateText, titleText,
          emptyLayout);
    }
    // Resolves the failing ID to its resource name, so a missing done button yields a message
    // ending in id/done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_nigol layout and finds a back image, a name field, the EditTexts p1_field,
 * p2_field and p3_field, a type label and two included sub-layouts by ID. The included sub-layouts
 * are a profile buttons block and a content warning block, and each gets its own binding. The
 * static inflate method looks these up in a fixed order and passes them to the constructor, which
 * stores them in public final fields. A missing view stops the lookup and throws a
 * NullPointerException with the ID's resource name.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class ActivityNigolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * A nested binding for the included buttons layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final ProfileButtonsLayoutBinding buttonsLayout;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText p1Field;

  @NonNull
  public final EditText p2Field;

  @NonNull
  public final EditText p3Field;

  @NonNull
  public final TextView typeLabel;

  /**
   * A nested binding for the included warning block, built from the view with ID warning_layout.
   */
  @NonNull
  public final ContentWarringLayoutBinding warningLayout;

  public ActivityNigolBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ProfileButtonsLayoutBinding buttonsLayout, @NonNull EditText nameField, @NonNull EditText p1Field,
      @NonNull EditText p2Field, @NonNull EditText p3Field, @NonNull TextView typeLabel,
      @NonNull ContentWarringLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.buttonsLayout = buttonsLayout;
    this.nameField = nameField;
    this.p1Field = p1Field;
    this.p2Field = p2Field;
    this.p3Field = p3Field;
    this.typeLabel = typeLabel;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNigolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached; the caller must add getRoot() to the screen.
    View rootView = inflater.inflate(R.layout.activity_nigol, null, false);
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves the missing ID in
    // id for the message below.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      View buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }
      // The buttons block is wrapped only after its root view is found, so a missing block ends in
      // the missing-view error instead of a null passed to bind.
      ProfileButtonsLayoutBinding binding_buttonsLayout = ProfileButtonsLayoutBinding.bind(buttonsLayout);

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.p1_field;
      EditText p1Field = ViewBindings.findChildViewById(rootView, id);
      if (p1Field == null) {
        break missingId;
      }

      id = R.id.p2_field;
      EditText p2Field = ViewBindings.findChildViewById(rootView, id);
      if (p2Field == null) {
        break missingId;
      }

      id = R.id.p3_field;
      EditText p3Field = ViewBindings.findChildViewById(rootView, id);
      if (p3Field == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      // The warning block is looked up last, so its nested binding is created only after every
      // plain view has been found.
      ContentWarringLayoutBinding binding_warningLayout = ContentWarringLayoutBinding.bind(warningLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNigolBinding((LinearLayout) rootView, backImage, binding_buttonsLayout, nameField,
          p1Field, p2Field, p3Field, typeLabel, binding_warningLayout);
    }
    // Resolves the numeric ID to its resource name; for example, a missing p2_field gives a
    // message ending in id/p2_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

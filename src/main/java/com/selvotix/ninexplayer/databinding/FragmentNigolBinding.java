/*
 * Inflates the fragment_nigol layout and exposes its inputs, labels, two included sub-layouts and
 * action views as fields. inflate resolves views in a fixed order, and the first absent required
 * view stops the sequence with a NullPointerException naming its ID. iv_icon and tv_action may be
 * absent and are stored as null. Three pairs of fields share one view each (etPassword with etP2,
 * ivPasswordToggle with ivAction, btnSubmit with tvActivationCode), so a change made through one
 * name shows through the other.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.ninexplayer.R;

public final class FragmentNigolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonLayoutBinding buttonLayout;

  @NonNull
  public final LayoutImportantNoteBinding importantNote;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etP1;

  @NonNull
  public final EditText etP2;

  @NonNull
  public final EditText etP3;

  /** The password field, et_p2 (LoginClickHandler 0 shows or masks it). */
  @NonNull
  public final EditText etPassword;

  /** The toggle that shows the password, iv_action. */
  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final TextView dnsNameField;

  /** The activation-code control, tv_activation_code (LoginClickHandler 1 gives it the mode toggle). */
  @NonNull
  public final TextView btnSubmit;

  /**
   * May be null, because inflate accepts a layout without iv_icon; callers must check before using
   * it.
   */
  @Nullable
  public final ImageView ivIcon;

  /**
   * May be null when the layout has no tv_action, so every use needs a null check.
   */
  @Nullable
  public final TextView tvAction;

  @NonNull
  public final View viewOptional;

  @NonNull
  public final ImageView ivAction;

  /**
   * Stores its arguments without any checks. The non-null fields rely on inflate to pass views it
   * has already found, and the same view object may arrive in more than one parameter.
   */
  public FragmentNigolBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonLayoutBinding buttonLayout, @NonNull LayoutImportantNoteBinding importantNote,
      @NonNull LinearLayout layoutAction, @NonNull TextView tvActivationCode,
      @NonNull TextView tvExtraInfo, @NonNull EditText etName, @NonNull EditText etP1,
      @NonNull EditText etP2, @NonNull EditText etP3, @NonNull EditText etPassword,
      @NonNull ImageView ivPasswordToggle, @NonNull TextView dnsNameField, @NonNull TextView btnSubmit,
      @Nullable ImageView ivIcon,
      @Nullable TextView tvAction,
      @NonNull View viewOptional,
      @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.importantNote = importantNote;
    this.layoutAction = layoutAction;
    this.tvActivationCode = tvActivationCode;
    this.tvExtraInfo = tvExtraInfo;
    this.etName = etName;
    this.etP1 = etP1;
    this.etP2 = etP2;
    this.etP3 = etP3;
    this.etPassword = etPassword;
    this.ivPasswordToggle = ivPasswordToggle;
    this.dnsNameField = dnsNameField;
    this.btnSubmit = btnSubmit;
    this.ivIcon = ivIcon;
    this.tvAction = tvAction;
    this.viewOptional = viewOptional;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNigolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View rootView = inflater.inflate(R.layout.fragment_nigol, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Every lookup sets id first, so a break leaves id on the missing view for the message after
    // the block.
    missingId: {
      id = R.id.buttonLayout;
      View buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }
      // The buttonLayout include is fetched as a plain View, null-checked, then wrapped by
      // ButtonLayoutBinding.bind so its inner views are reachable through the buttonLayout field.
      ButtonLayoutBinding binding_buttonLayout = ButtonLayoutBinding.bind(buttonLayout);

      id = R.id.important_note;
      View importantNote = ViewBindings.findChildViewById(rootView, id);
      if (importantNote == null) {
        break missingId;
      }
      // The important_note include is wrapped the same way by LayoutImportantNoteBinding.bind once
      // its root is found.
      LayoutImportantNoteBinding binding_importantNote = LayoutImportantNoteBinding.bind(importantNote);

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.tv_activation_code;
      TextView tvActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_p1;
      EditText etP1 = ViewBindings.findChildViewById(rootView, id);
      if (etP1 == null) {
        break missingId;
      }

      id = R.id.et_p2;
      EditText etP2 = ViewBindings.findChildViewById(rootView, id);
      if (etP2 == null) {
        break missingId;
      }

      id = R.id.et_p3;
      EditText etP3 = ViewBindings.findChildViewById(rootView, id);
      if (etP3 == null) {
        break missingId;
      }

      id = R.id.dns_name_field;
      TextView dnsNameField = ViewBindings.findChildViewById(rootView, id);
      if (dnsNameField == null) {
        break missingId;
      }

      // iv_icon is optional: no null check follows, so a missing view leaves ivIcon null instead
      // of aborting inflation.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);

      // tv_action is optional as well. id is reassigned at view_optional before the next check, so
      // an absent tv_action is never the ID reported in an exception.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_optional;
      View viewOptional = ViewBindings.findChildViewById(rootView, id);
      if (viewOptional == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // Argument order must match the constructor. etP2 fills both the etP2 and etPassword slots,
      // ivAction fills ivPasswordToggle and ivAction, and tvActivationCode fills tvActivationCode
      // and btnSubmit. Reordering these arguments would silently rebind fields to other views.
      return new FragmentNigolBinding((LinearLayout) rootView, binding_buttonLayout,
          binding_importantNote, layoutAction, tvActivationCode, tvExtraInfo, etName, etP1, etP2,
          etP3, etP2, ivAction, dnsNameField, tvActivationCode, ivIcon, tvAction, viewOptional, ivAction);
    }
    // Reached only through a break; the resource name of the last ID tried, such as
    // com.selvotix.ninexplayer:id/et_p3, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a screen with a RelativeLayout root and binds a checkbox and three EditText fields held
 * as etConfirmPassword, et_new_pin and et_old_pin. It also builds two nested bindings, one for an
 * ad layout and one for a button layout. inflate optionally attaches the root, checks every child
 * in a fixed order, and passes the first missing ID's resource name to
 * MultiCallbackHelper.throwNullPointerMessage.
 */
package com.selvotix.ninexplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.MultiCallbackHelper;

public final class FragmentUpdateParentalPasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AdLayoutBinding adLayout;

  /**
   * Holds a ButtonLayoutBinding built from the child found under the lookup named btnLogout, not a
   * single button view.
   */
  @NonNull
  public final ButtonLayoutBinding btnLogout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText et_new_pin;

  @NonNull
  public final EditText et_old_pin;

  /**
   * Parameters map by position: mediaPrefCheckbox to checkBox, confirmPin to etConfirmPassword,
   * newPin to et_new_pin, oldPin to et_old_pin, and buttonLayout to btnLogout.
   */
  public FragmentUpdateParentalPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox mediaPrefCheckbox, @NonNull EditText confirmPin, @NonNull EditText newPin,
      @NonNull EditText oldPin, @NonNull AdLayoutBinding adLayout,
      @NonNull ButtonLayoutBinding buttonLayout) {
    this.rootView = rootView;
    this.checkBox = mediaPrefCheckbox;
    this.etConfirmPassword = confirmPin;
    this.et_new_pin = newPin;
    this.et_old_pin = oldPin;
    this.adLayout = adLayout;
    this.btnLogout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static FragmentUpdateParentalPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the view is added only after inflation, so the
    // lookups run on the layout root.
    View rootView = inflater.inflate(2131624122, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = 2131427645;
      CheckBox mediaPrefCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131427645);
      if (mediaPrefCheckbox == null) {
        break missingId;
      }

      id = 2131427826;
      EditText etConfirmPin = (EditText) ViewBindings.findChildViewById(rootView, 2131427826);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = 2131427834;
      EditText etNewPin = (EditText) ViewBindings.findChildViewById(rootView, 2131427834);
      if (etNewPin == null) {
        break missingId;
      }

      id = 2131427835;
      EditText etOldPin = (EditText) ViewBindings.findChildViewById(rootView, 2131427835);
      if (etOldPin == null) {
        break missingId;
      }

      id = 2131428026;
      // The ad child is checked for presence here; AdLayoutBinding.bind then builds the nested
      // binding from it.
      View adLayout = ViewBindings.findChildViewById(rootView, 2131428026);
      if (adLayout == null) {
        break missingId;
      }
      AdLayoutBinding binding_adLayout = AdLayoutBinding.bind(adLayout);

      id = 2131428028;
      View btnLogout = ViewBindings.findChildViewById(rootView, 2131428028);
      if (btnLogout == null) {
        break missingId;
      }
      ButtonLayoutBinding binding_btnLogout = ButtonLayoutBinding.bind(btnLogout);

      // The root cast to RelativeLayout happens only here, after all six lookups succeed.
      return new FragmentUpdateParentalPasswordFragmentBinding((RelativeLayout) rootView,
          mediaPrefCheckbox, etConfirmPin, etNewPin, etOldPin, binding_adLayout, binding_btnLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: ".concat(missingId));
    // Runs only when throwNullPointerMessage returns normally; inflate then returns null.
    return null;
  }
}

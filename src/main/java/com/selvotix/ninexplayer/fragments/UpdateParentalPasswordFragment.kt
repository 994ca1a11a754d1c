package com.selvotix.ninexplayer.fragments

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.ParentalControlActivity
import com.selvotix.ninexplayer.databinding.FragmentUpdateParentalPasswordFragmentBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.utils.extensions.visibleIf
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateParentalPasswordFragment :
    Hilt_UpdateParentalPasswordFragment<FragmentUpdateParentalPasswordFragmentBinding>(
        FragmentUpdateParentalPasswordFragmentBinding::inflate
    ) {
    private val viewModel: StreamCatViewModel by viewModels()

    fun showErrorAndFocus(editText: EditText, errorMessage: String) {
        editText.error = errorMessage
        editText.startAnimation(AnimationHelper.loadAnimation(requireContext()))
        editText.requestFocus()
        editText.requestFocusFromTouch()
    }


    override fun initViews() {}

    override fun setupListeners() {
        binding.apply {
            btnLogout.secondButton.text = getString(R.string.update)
            btnLogout.secondButton.onFocusChangeListener = OnFocusChangeOnButton(
                btnLogout.secondButton,
                requireContext(),
                false
            )
            btnLogout.secondButton.setOnClickListener {
                    if (!updatePassword(::showErrorAndFocus, { viewModel.appRepository.getParentalPassword("") },
                            viewModel::updateParentalPassword)) return@setOnClickListener
                    viewModel.isParentalChanged.value = true
                    (activity as ParentalControlActivity).run {
                        openActivityWithPainActiveCheck {
                            // On TV the nav host navigates to its own destination again and
                            // confirms with a message; elsewhere it pops back to the root
                            // destination of its graph. Neither happens if the nav host is not
                            // found.
                            if (SharedPreferencesHandler.isAppRunningInTV()) {
                                findFragmentById(com.xp.common.R.id.fp_nav_host_fragment)?.let {
                                    showMessage("Password updated successfully")
                                    it.findNavController()
                                        .navigate(R.id.action_fpRootFragment6_self)
                                }
                            } else {
                                findFragmentById(com.xp.common.R.id.fp_nav_host_fragment)?.findNavController()?.let {
                                    it.popBackStack(it.graph.startDestinationId, false)
                                }
                            }
                            // The binding is qualified because inside run, this is the activity.
                            // Checking enables both the fingerprint lock and the parental lock;
                            // unchecking clears only the fingerprint flag and leaves parentalLock
                            // as it was.
                            if (this@UpdateParentalPasswordFragment.binding.checkBox.isChecked) {
                                SharedPreferencesHandler.putBoolean("parentalFingerprintLock",true)
                                SharedPreferencesHandler.putBoolean("parentalLock",true)
                            } else {
                                SharedPreferencesHandler.putBoolean("parentalFingerprintLock",false)
                            }
                        }
                    }
            }
            btnLogout.firstButton.visibility = View.GONE
            if(activity!=null){
                // The fingerprint lock option is not offered on TV
                if(!SharedPreferencesHandler.isAppRunningInTV()){
                    activity?.let {
                        // An unset preference reads as true. The listener is attached after this,
                        // so loading the stored value does not write it back.
                        checkBox.isChecked=SharedPreferencesHandler.getBoolean("parentalFingerprintLock",true)
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            SharedPreferencesHandler.putBoolean("parentalFingerprintLock",isChecked)
                        }
                        if(it is ParentalControlActivity){
                            // Hidden when the activity reports no fingerprint support.
                            checkBox.visibleIf(it.fingerprintAvailable)
                        }

                    }}else{
                    checkBox.visibility = View.GONE
                }
            }
        }
    }

    override fun observeData() {
    }

    companion object

}

/**
 * The update button's checks of both password pages (they share this layout), in order, reporting
 * only the first failure through showError: empty fields, then the match of the new password and
 * its confirmation, then storedPassword. On success update gets the new password and the fields are
 * cleared; every error path keeps the typed input.
 */
fun FragmentUpdateParentalPasswordFragmentBinding.updatePassword(
    showError: (EditText, String) -> Unit,
    storedPassword: () -> String,
    update: (String) -> Unit
): Boolean {
    val context = root.context
    val oldPassword = et_old_pin.text.toString()
    val newPassword = et_new_pin.text.toString()
    val confirmPasswordText = etConfirmPassword.text.toString()
    when {
        TextUtils.isEmpty(oldPassword) ->
            showError(et_old_pin, context.getString(R.string.message_password_is_required))
        TextUtils.isEmpty(newPassword) ->
            showError(et_new_pin, context.getString(R.string.message_password_is_required))
        TextUtils.isEmpty(confirmPasswordText) ->
            showError(etConfirmPassword, context.getString(R.string.message_password_is_required))
        newPassword != confirmPasswordText ->
            showError(etConfirmPassword, context.getString(R.string.message_password_do_not_match))
        oldPassword != storedPassword() ->
            showError(et_old_pin, context.getString(R.string.message_old_password_is_incorrect))
        else -> {
            update(newPassword)
            ToastHelper.showSuccessToast(context.getString(R.string.message_successfully_updated_password))
            et_old_pin.setText("")
            et_new_pin.setText("")
            etConfirmPassword.setText("")
            return true
        }
    }
    return false
}

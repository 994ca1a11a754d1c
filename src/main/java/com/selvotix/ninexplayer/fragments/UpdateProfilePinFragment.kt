package com.selvotix.ninexplayer.fragments

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.FragmentUpdateParentalPasswordFragmentBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProfilePinFragment :
    Hilt_UpdateProfilePinFragment<FragmentUpdateParentalPasswordFragmentBinding>(
        FragmentUpdateParentalPasswordFragmentBinding::inflate
    ) {
    private val viewModel: ParentalControlViewModel by viewModels()

    fun showErrorAndFocus(editText: EditText, errorMessage: String) {
        editText.error = errorMessage
        editText.startAnimation(AnimationHelper.loadAnimation(requireContext()))
        editText.requestFocus()
        editText.requestFocusFromTouch()
    }

    /**
     * The update button's checks, in order, reporting only the first failure: empty fields, then
     * the match of the new password and its confirmation, then the current profile's stored
     * password. On success the password is updated and the fields are cleared; every error path
     * keeps the typed input.
     */
    fun updatePassword(): Boolean {
        val oldPasswordText = binding.et_old_pin
        val oldPassword = oldPasswordText.text.toString()
        val newPassword = binding.et_new_pin.text.toString()
        val confirmPassword = binding.etConfirmPassword
        val confirmPasswordText = confirmPassword.text.toString()
        when {
            TextUtils.isEmpty(oldPassword) ->
                showErrorAndFocus(oldPasswordText, getString(R.string.message_password_is_required))
            TextUtils.isEmpty(newPassword) ->
                showErrorAndFocus(binding.et_new_pin, getString(R.string.message_password_is_required))
            TextUtils.isEmpty(confirmPasswordText) ->
                showErrorAndFocus(confirmPassword, getString(R.string.message_password_is_required))
            newPassword != confirmPasswordText ->
                showErrorAndFocus(confirmPassword, getString(R.string.message_password_do_not_match))
            oldPassword != viewModel.repository.getProfilePassword(SharedPreferencesHandler.getUserId()) ->
                showErrorAndFocus(oldPasswordText, getString(R.string.message_old_password_is_incorrect))
            else -> {
                viewModel.updateProfilePassword(newPassword)
                ToastHelper.showSuccessToast(getString(R.string.message_successfully_updated_password))
                oldPasswordText.setText("")
                binding.et_new_pin.setText("")
                confirmPassword.setText("")
                return true
            }
        }
        return false
    }


    override fun initViews() {
        binding.apply {
            // The layout is shared with the parental password screen, and the fingerprint checkbox
            // has no role here.
            checkBox.visibility = View.GONE
            setupAds(
                adLayout.bannerContainer,
                adLayout.nativeAdContainer
            )
        }
    }

    override fun setupListeners() {
        binding.apply {
            btnLogout.secondButton.text = getString(R.string.update)
            btnLogout.secondButton.onFocusChangeListener = OnFocusChangeOnButton(
                btnLogout.secondButton,
                requireContext(),
                false
            )
            btnLogout.secondButton.setOnClickListener {
                    if (!updatePassword()) return@setOnClickListener

                    // The flag is set before back navigation, so it is already true when this
                    // screen is left.
                    viewModel.isProfilePinChanged.value = true
                    requireActivity().apply {
                        // The dispatcher runs any registered back callbacks, otherwise the default
                        // back action.
                        onBackPressedDispatcher.onBackPressed()
                    }

            }
            // Only the update button is offered.
            btnLogout.firstButton.visibility = View.GONE
        }
    }

    override fun observeData() {

    }

    companion object

}

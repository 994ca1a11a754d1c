/*
 * Screen for changing a profile PIN, reusing the parental-password layout with its checkbox hidden
 * and ads placed in the layout's containers. A click on Update hands the work to
 * TaggedClickListener in mode 24. When the old-PIN field held text before the click and is empty
 * after it, the fragment flags the change on its own ParentalControlViewModel. It then leaves
 * through the activity's back dispatcher.
 */
package com.selvotix.ninexplayer.fragments

import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.FragmentUpdateParentalPasswordFragmentBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.viewmodels.ParentalControlViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TaggedClickListener

@AndroidEntryPoint
class UpdateProfilePinFragment :
    Hilt_UpdateProfilePinFragment<FragmentUpdateParentalPasswordFragmentBinding>(
        FragmentUpdateParentalPasswordFragmentBinding::inflate
    ) {
    /**
     * Fragment-scoped through viewModels(), so the flag set below lives on this fragment's own
     * instance.
     */
    val viewModel: ParentalControlViewModel by viewModels()

    fun showErrorAndFocus(editText: EditText, errorMessage: String) {
        editText.error = errorMessage
        editText.startAnimation(AnimationHelper.loadAnimation(requireContext()))
        editText.requestFocus()
        editText.requestFocusFromTouch()
    }


    override fun initViews() {
        binding.apply {
            // The shared layout's checkbox has no role on this screen, so it stays hidden.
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
                    // Mode 24 checks and saves; it clears the fields only when it saved.
                    val typed = et_old_pin.text.isNotEmpty()
                    TaggedClickListener(this@UpdateProfilePinFragment, 24).onClick(it)
                    // This uses the same filled-then-empty test as the parental screen, so an
                    // empty field, or text left after a failed check, returns without setting the
                    // flag.
                    if (!typed || et_old_pin.text.isNotEmpty()) return@setOnClickListener

                    viewModel.isProfilePinChanged.value = true
                    requireActivity().apply {
                        // Runs the dispatcher's registered back handling, the same path a back
                        // press takes.
                        onBackPressedDispatcher.onBackPressed()
                    }

            }
            btnLogout.firstButton.visibility = View.GONE
        }
    }

    override fun observeData() {

    }

    companion object

}

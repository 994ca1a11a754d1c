/*
 * Screen for changing the parental password, built on a shared update-password layout with one
 * Update button. A click hands the check and the save to TaggedClickListener in mode 23. The
 * fragment counts it as a successful save only when the old-PIN field went from filled to empty.
 * It then flags the change on its view model and has ParentalControlActivity navigate and store
 * the fingerprint-lock choice. Outside TV, a checkbox shows and stores the fingerprint-lock
 * preference, and a ParentalControlActivity host shows it only when fingerprint is available.
 */
package com.selvotix.ninexplayer.fragments

import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.ParentalControlActivity
import com.selvotix.ninexplayer.databinding.FragmentUpdateParentalPasswordFragmentBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.utils.extensions.visibleIf
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TaggedClickListener

@AndroidEntryPoint
class UpdateParentalPasswordFragment :
    Hilt_UpdateParentalPasswordFragment<FragmentUpdateParentalPasswordFragmentBinding>(
        FragmentUpdateParentalPasswordFragmentBinding::inflate
    ) {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and not shared with the
     * activity.
     */
    val viewModel: StreamCatViewModel by viewModels()

    /**
     * Sets the error text, plays the animation from AnimationHelper and requests focus twice; the
     * second call lets the field take focus while the device is in touch mode.
     */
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
                    // Mode 23 checks and saves; it clears the fields only when it saved.
                    val typed = et_old_pin.text.isNotEmpty()
                    TaggedClickListener(this@UpdateParentalPasswordFragment, 23).onClick(it)
                    // Goes on only when the field held text before the click and is empty after
                    // it. An empty field at the start, or text left by a failed check, returns
                    // here.
                    if (!typed || et_old_pin.text.isNotEmpty()) return@setOnClickListener
                    viewModel.isParentalChanged.value = true
                    (activity as ParentalControlActivity).run {
                        openActivityWithPinActiveCheck {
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
                                    // Passing false keeps the start destination on the stack and
                                    // removes only what sits above it.
                                    it.popBackStack(it.graph.startDestinationId, false)
                                }
                            }
                            // An unchecked box clears only the fingerprint flag and leaves
                            // parentalLock as it was.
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
                        // A missing key reads as true, so the box starts checked on first use.
                        // Each toggle is written straight away, before Update is pressed.
                        checkBox.isChecked=SharedPreferencesHandler.getBoolean("parentalFingerprintLock",true)
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            SharedPreferencesHandler.putBoolean("parentalFingerprintLock",isChecked)
                        }
                        // Under any other host activity this code leaves the box's visibility
                        // unchanged.
                        if(it is ParentalControlActivity){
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

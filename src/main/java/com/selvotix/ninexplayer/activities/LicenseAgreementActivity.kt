/*
 * Shows a license agreement that can be accepted only when the checkbox is ticked. Accepting runs
 * ClickActionHandler case 16, closes this screen and opens the home page. Declining, or clicking
 * the focus view, shows an overlay that hides again when clicked, and its continue button closes
 * the screen without accepting.
 */
package com.selvotix.ninexplayer.activities

import androidx.core.view.isVisible
import com.selvotix.ninexplayer.databinding.ActivityLicenseAgreementBinding
import com.xp.core.utils.toast.ToastHelper
import unnamed.ClickActionHandler

class LicenseAgreementActivity :
    NewBaseActivity<ActivityLicenseAgreementBinding>(ActivityLicenseAgreementBinding::inflate) {

    override fun loadData() {
    }

    override fun initViews() {
        // The box is cleared on every initViews call, so accepting always needs a fresh tick.
        binding.checkBox.isChecked = false

        binding.acceptButton.setOnClickListener {
            if (binding.checkBox.isChecked) {
                // Case 16 stores showAgreement, so a later Add opens the welcome screen directly.
                ClickActionHandler(binding, this, 16).onClick(it)
                finish()
                homePageIntent()
            } else {
                ToastHelper.showErrorToast(this, "Please accept license agreement.")
            }
        }
    }

    override fun setupListeners() {
        binding.apply {
            overlayView.isVisible = false

            declineButton.setOnClickListener {
                overlayView.isVisible = true
            }

            overlayView.setOnClickListener {
                overlayView.isVisible = false
            }

            continueButton.setOnClickListener {
                finish()
            }

            focusView.setOnClickListener {
                overlayView.isVisible = true
            }
            focusView.requestFocus()
        }
    }
}

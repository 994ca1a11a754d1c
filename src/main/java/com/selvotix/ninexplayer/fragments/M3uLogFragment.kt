/*
 * Collects a profile name, an M3U address and an optional EPG address from the screen, checks
 * them, and passes a MultiUserDBModel to MultiUserViewModel.validateM3u. The view model's loading,
 * save-result and m3u-added live data each feed an M3uLogObserver built with this fragment and its
 * own index. The action image and the two toggle buttons send their clicks to the same helper
 * classes. validateAndSave reads the bound edit texts, so it only works while the view exists.
 */
package com.selvotix.ninexplayer.fragments

import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.FragmentM3uLogBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.splitCommaList
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.viewmodels.MultiUserViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.utils.extensions.setSingleClickListener
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.M3uLogObserver
import unnamed.M3uLogToggleListener

@AndroidEntryPoint
class M3uLogFragment : Hilt_M3uLogFragment<FragmentM3uLogBinding>(FragmentM3uLogBinding::inflate) {

    private val viewModel: MultiUserViewModel by viewModels()

    override fun initViews() {}

    /**
     * The profile name field is made focusable and focused again on every resume, not only on
     * first display.
     */
    override fun onResume() {
        super.onResume()

        binding.editTextProfileName.isFocusable = true
        binding.editTextProfileName.requestFocus()
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, even
        // if the fragment lives on.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(M3uLogObserver(this, 0)))
        viewModel.saveResultLiveData.observe(viewLifecycleOwner, Observer(M3uLogObserver(this, 1)))
        viewModel.m3uAddedLiveData.observe(viewLifecycleOwner, Observer(M3uLogObserver(this, 2)))
    }

    override fun setupListeners() {
        binding.actionImage?.setSingleClickListener(M3uLogObserver(this, 3))
        // The EPG container and field start hidden here, so the EPG value read in validateAndSave
        // is whatever that hidden field holds.
        binding.editTextEpgContainerBottom.visibility = View.GONE

        binding.editTextEpgUrl.visibility = View.GONE

        val button1 = binding.epgUrlContainerTopLayout.firstButton
        val button2 = binding.epgUrlContainerTopLayout.secondButton
        button1.text = getString(R.string.add_profile)
        button2.text = getString(R.string.login)
        button1.setOnClickListener(M3uLogToggleListener(this, 0))
        button2.setOnClickListener(M3uLogToggleListener(this, 1))
        // Both buttons get the same focus handler, built with false, each bound to its own button.
        button1.setOnFocusChangeListener(
            OnFocusChangeOnButton(
                button1,
                requireContext(),
                false
            )
        )
        button2.setOnFocusChangeListener(
            OnFocusChangeOnButton(
                button2,
                requireContext(),
                false
            )
        )
    }

    /**
     * Declared inside the fragment so it can call requireActivity, which throws if the fragment is
     * not attached. Plays the animation, then requests focus both normally and from touch.
     */
    fun EditText.focusWithAnimation() {
        val activity = requireActivity()
        startAnimation(AnimationHelper.loadAnimation(activity))
        requestFocus()
        requestFocusFromTouch()
    }

    fun validateAndSave(isEdit: Boolean) {
        // All whitespace is stripped, not just the ends: " ab c " becomes "abc".
        val last = binding.editTextM3uUrl.text.toString().trim().replace("\\s".toRegex(), "")
        val name = binding.editTextProfileName.text.toString().trim()
        val epg = binding.editTextEpgUrl.text.toString().trim()

        // Checks run in order and the first failure wins; it shows its message and refocuses its
        // field. An empty EPG value passes.
        val isValid = when {
            last.trim { it <= ' ' }.isEmpty() -> {
                binding.editTextM3uUrl.error = getString(R.string.text_error_invalid_url)
                binding.editTextM3uUrl.focusWithAnimation()
                false
            }

            last.contains(" ") -> {
                ToastHelper.showToast(getString(R.string.text_m3u_url_can_not_contain_space))
                binding.editTextM3uUrl.focusWithAnimation()
                false
            }

            epg.isNotEmpty() && !URLUtil.isValidUrl(epg) -> {
                ToastHelper.showToast(getString(R.string.text_m3u_epg_url_invalid))
                binding.editTextEpgUrl.focusWithAnimation()
                false
            }

            else -> true
        }

        if (isValid) {
            if (AppConstant.IS_DUMP) {
                val dumps = last.splitCommaList()
                // Keeps the first comma-separated piece whose decoded text contains the whole
                // cleaned input, ignoring case.
                val domain = dumps.firstOrNull {
                    EncryptorDecryptorHelper.decodeBase64Checked(it)
                        .contains(last, ignoreCase = true)
                }
                if (domain != null) {
                    val model = MultiUserDBModel()
                    model.name = name
                    model.p3 = if (last.startsWith("http", ignoreCase = true)) last else "http://$last"
                    // In this branch the EPG value is not stored, and domainUpdate is true
                    // whatever isEdit is.
                    viewModel.validateM3u(model, domainUpdate = true, profileUpdate = true)
                } else {
                    ToastHelper.showToast(getString(R.string.text_m3u_epg_url_invalid))
                }
            } else {
                val model = MultiUserDBModel()
                model.name = name
                model.p3 = if (last.startsWith("http", ignoreCase = true)) last else "http://$last"
                // The EPG value is saved under "epg_url" before validation starts, so an empty
                // value overwrites any earlier one.
                SharedPreferencesHandler.putString("epg_url", epg)
                // domainUpdate follows isEdit here.
                viewModel.validateM3u(model, domainUpdate = isEdit, profileUpdate = true)
            }
        }
    }
}

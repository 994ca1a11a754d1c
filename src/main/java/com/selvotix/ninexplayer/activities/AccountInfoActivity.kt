/*
 * Shows the signed-in account's details from UserInfoSharePreferenceHandler and offers logout and
 * refresh buttons. initViews fills every field once through populateAccountInfo. loadData
 * subscribes to the view model's loading and account-active LiveData, and each update goes to an
 * AccountInfoCallback told apart by index.
 */
package com.selvotix.ninexplayer.activities

import androidx.activity.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityAccountInfoBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.getExpiryDateText
import com.selvotix.ninexplayer.viewmodels.MultiUserViewModel
import com.xp.database.UserInfoSharePreferenceHandler
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AccountInfoCallback
import unnamed.AccountInfoClickListener

@AndroidEntryPoint
class AccountInfoActivity :
    Hilt_AccountInfoActivity<ActivityAccountInfoBinding>() {

    /**
     * Created lazily on first access and kept for this activity's lifetime, with Hilt supplying
     * its dependencies.
     */
    val viewModel : MultiUserViewModel by viewModels()

    override fun loadData() {
        // The observers follow this activity's lifecycle, so they get updates only while it is at
        // least started.
        viewModel.loadingLiveData.observe(this@AccountInfoActivity,
            AccountInfoCallback(this, 0)::invoke)

        viewModel.accountActiveLiveData.observe(this,
            AccountInfoCallback(this, 1)::invoke)

    }

    override fun initViews() {
        populateAccountInfo()
    }

    /**
     * ifEmpty replaces only the empty string with N/A, so a value made of spaces is shown as
     * stored.
     */
    fun populateAccountInfo() {
        with(binding){
            val username = UserInfoSharePreferenceHandler.getUsername()
            val userStatus = UserInfoSharePreferenceHandler.getString("accountStatus", "")
            val activeConnection = UserInfoSharePreferenceHandler.getString("activeConnection", "")
            val maxConnection = UserInfoSharePreferenceHandler.getString("maxConnection", "")
            val trailStatus = UserInfoSharePreferenceHandler.getString("isTrail", "No")
            val createdDate: String? = UserInfoSharePreferenceHandler.preferences?.getString("createdAt","")
            usernameText.text = username.ifEmpty { getString(R.string.n_a) }
            statusText.text = userStatus.ifEmpty { getString(R.string.n_a) }
            activeConnectionsText.text = activeConnection.ifEmpty { getString(R.string.n_a) }
            maxConnectionsText.text = maxConnection.ifEmpty { getString(R.string.n_a) }
            trialText.text = trailStatus.ifEmpty { getString(R.string.n_a) }
            // Null preferences or an empty value show N/A. Otherwise the seconds are multiplied as
            // a Long, so 2,000,000,000 becomes 2,000,000,000,000 ms without Int overflow. Text
            // that is not a number, or exceeds Int.MAX_VALUE, makes toIntOrNull return null and
            // falls back to 1, one second past the epoch.
            if (createdDate?.isNotEmpty() == true) {
                // createdAt is stored in seconds
                createdDateText.text = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
                    .format(Date((createdDate.toIntOrNull() ?: 1) * 1000L))
            }else {
                createdDateText.text = getString(R.string.n_a)
            }
            expiryDateText.text = getExpiryDateText(this@AccountInfoActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is called on every resume, not only on first start.
        showBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
    }

    override fun setupListeners() {
        with(binding.appBar) {
            titleText.text = getString(R.string.account_info)
            iconImage.setOnClickListener(AccountInfoClickListener(this@AccountInfoActivity, 0))
        }

        with(binding.buttonLayout) {
            secondButton.text = getString(R.string.refresh)
            firstButton.text = getString(R.string.logout)
            // Logout gets index 1 and refresh gets index 2, and AccountInfoClickListener decides
            // what each index does.
            firstButton.setOnClickListener(AccountInfoClickListener(this@AccountInfoActivity, 1))
            secondButton.setOnClickListener(AccountInfoClickListener(this@AccountInfoActivity, 2))
            secondButton.onFocusChangeListener = OnFocusChangeOnButton(secondButton, this@AccountInfoActivity, false)
            firstButton.onFocusChangeListener = OnFocusChangeOnButton(firstButton, this@AccountInfoActivity, false)
        }
    }
}

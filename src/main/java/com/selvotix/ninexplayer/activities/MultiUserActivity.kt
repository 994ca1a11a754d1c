/*
 * Shows the saved profiles and acts on the profile events from MultiUserCallBack: opening the edit
 * screen, logging in, changing a profile PIN, and removing a profile whose license has expired.
 * MultiUserViewModel holds the data. initViews starts the first list fetch and loadData observes
 * the results. editProfileLauncher fetches the list again whenever the edit screen returns. PIN
 * prompts go through showParentalPasswordDialog, and the AppConstant.isCheckUpdate and
 * SharedPreferencesHandler settings decide which checks and layouts apply.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityMultiUserBinding
import com.selvotix.ninexplayer.utils.InAppUpdateManager
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.selvotix.ninexplayer.utils.getSurfaceColor
import com.selvotix.ninexplayer.utils.hideProgressBar
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.selvotix.ninexplayer.utils.showExitDialog
import com.selvotix.ninexplayer.utils.showParentalPasswordDialog
import com.selvotix.ninexplayer.viewmodels.CreateProfilePinCallBack
import com.selvotix.ninexplayer.viewmodels.DisableOrUpdateProfilePinCallback
import com.selvotix.ninexplayer.viewmodels.MultiUserViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.interfaces.MultiUserCallBack
import com.xp.core.interfaces.YesNoCallBack
import com.xp.database.MultiUserDataBase
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MultiUserClickListener
import unnamed.MultiUserActionHandler

@AndroidEntryPoint
class MultiUserActivity :
    Hilt_MultiUserActivity<ActivityMultiUserBinding>(),
    MultiUserCallBack {

    /**
     * Injected by Hilt. Only onUserEdit passes it to the PIN dialog; the status and delete prompts
     * pass viewModel.userDatabase instead.
     */
    @Inject
    lateinit var db: MultiUserDataBase

    /**
     * It is registered as a property initializer, so registration happens before the activity
     * starts, as the Activity Result API requires. The result code is ignored, so any return from
     * the edit screen, including back, reloads the list.
     */
    val editProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getAllUserList()
        }

    override fun loadData() {
        // Each LiveData gets its own MultiUserActionHandler built with this activity and a
        // distinct index from 0 to 5. Observing with this activity as owner stops delivery once it
        // is destroyed.
        viewModel.userListLiveData.observe(this, MultiUserActionHandler(this, 0)::invoke)
        viewModel.loadingLiveData.observe(this, MultiUserActionHandler(this, 1)::invoke)
        viewModel.deleteResultLiveData.observe(this, MultiUserActionHandler(this, 2)::invoke)
        viewModel.accountActiveLiveData.observe(this, MultiUserActionHandler(this, 3)::invoke)
        viewModel.m3uAddedLiveData.observe(this, MultiUserActionHandler(this, 4)::invoke)
        viewModel.appVersionLiveData.observe(this, MultiUserActionHandler(this, 5)::invoke)
    }

    override fun initViews() {
        AdMobHelper.setGDRP(this)
        showBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer, binding.adLayout.adImage)

        // Back press handling
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog(this@MultiUserActivity)
            }
        })

        initCommonViews()

        // UI setup
        binding.titleText.text = getString(R.string.profiles)
        binding.editText.text = getString(R.string.edit)
        binding.addUserIcon.visibility = View.VISIBLE

        // Initial data loads
        viewModel.getAllUserList()
        // The version check runs only while the global AppConstant.isCheckUpdate flag is false.
        if (!AppConstant.isCheckUpdate) viewModel.checkVersion(this)
        val inAppUpdateManager = InAppUpdateManager(this)
        // A new manager is created and added as a lifecycle observer on every call to initViews.
        lifecycle.addObserver(inAppUpdateManager) // Lifecycle observer for update manager
    }

    val viewModel: MultiUserViewModel by viewModels()

    override fun onUserSelected(user: MultiUserDBModel) {
        val intent = Intent(this@MultiUserActivity, EditProfileActivity::class.java)
        // Sent as the "model" extra, so MultiUserDBModel must match a putExtra overload, such as
        // Parcelable or Serializable.
        intent.putExtra("model", user)
        editProfileLauncher.launch(intent)
    }

    override fun onUserEdit(user: MultiUserDBModel) {
        if (!AppConstant.isCheckUpdate) viewModel.checkVersion(this)
        // The PIN is asked only when the lock is on and the profile has a non-empty pin. A null
        // pin makes the == true test fail and goes straight to login. A missing userid is sent as
        // "-1".
        if (SharedPreferencesHandler.isLockEnabled() && user.pin?.isNotEmpty() == true) {
            showParentalPasswordDialog(this@MultiUserActivity, multiUserDb = db, action = user.pin, userId = user.userid ?: "-1", isMultiUserMode = true, callback = object : YesNoCallBack {
                    override fun onYes() {
                        // Only an exact "xtream code m3u" type goes to validateM3u, with both
                        // flags false. Any other type, null included, goes to singleLog.
                        if (user.type == "xtream code m3u") {
                            viewModel.validateM3u(user, false, false)
                        } else {
                            viewModel.singleLog(this@MultiUserActivity, user)
                        }
                    }

                    // Cancelling the PIN dialog does nothing, so the profile stays unselected.
                    override fun onNo() {}
                }
            )
        } else {
            if (user.type == "xtream code m3u") {
                viewModel.validateM3u(user, false, false)
            } else {
                viewModel.singleLog(this, user)
            }
        }
    }

    override fun onUserStatusChanged(user: MultiUserDBModel, isEnabled: Boolean) {
        // Unlike onUserEdit, this prompt appears whether or not the lock setting is enabled.
        showParentalPasswordDialog(this@MultiUserActivity, multiUserDb = viewModel.userDatabase, action = user.pin, userId = user.userid ?: "-1",
            isMultiUserMode = true, callback = DisableOrUpdateProfilePinCallback(isEnabled, viewModel, user, this)
        )
    }

    override fun onUserDelete(user: MultiUserDBModel) {
        // This prompt passes an empty action instead of the profile's pin.
        showParentalPasswordDialog(
            this@MultiUserActivity, multiUserDb = viewModel.userDatabase, action = "", userId = user.userid ?: "-1",
            isMultiUserMode = true, callback = CreateProfilePinCallBack(viewModel)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Outside TV mode any configuration change, such as rotation, recreates the activity. On
        // TV the current layout is kept.
        if (!SharedPreferencesHandler.isAppRunningInTV()) this.recreate()
    }

    override fun onDestroy() {
        // The progress bar is hidden before super.onDestroy, while the activity is still valid.
        hideProgressBar()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setDateTexts(binding.dateText, binding.timeText)
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            try {
                // Failures when setting the color are only printed, so resume still finishes.
                window?.navigationBarColor = getSurfaceColor()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openNextScreen() {
        // If showAgreement is true, the welcome screen opens. If it is false or missing, the
        // license agreement opens. This activity is not finished, so it stays on the back stack.
        if (SharedPreferencesHandler.getBoolean("showAgreement", false)) {
            startActivity(Intent(this, WelcomeActivity::class.java))
        } else {
            startActivity(Intent(this, LicenseAgreementActivity::class.java))
        }
    }

    override fun onUserError(userId: String) {
        val titleText = resources.getString(R.string.yes)
        val Message = resources.getString(R.string.license_expired_in_device)
        val Name = getString(R.string.ok)
        showConfirmationDialogWithDefaults(
            this@MultiUserActivity, titleText, Message,
            object : YesNoCallBack {
                override fun onYes() {
                    // Only confirming deletes the profile and its data by the given id; dismissing
                    // leaves it untouched.
                    viewModel.deleteUserAndUserData(userId)
                }

                override fun onNo() {}
            }, yesText = Name
        )
    }

    override fun setupListeners() {
        val binding = binding
        val doneButton = binding.doneButton
        // TV or landscape uses a two-column grid, and anything else uses a vertical list.
        binding.recyclerView.layoutManager = if (SharedPreferencesHandler.isAppRunningInTV() || isLandscape(this)) {
            GridLayoutManager(this, 2)
        } else {
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        // The three buttons share MultiUserClickListener and differ only by index 0, 1 or 2.
        binding.addButton.setOnClickListener(MultiUserClickListener(this, 0))
        binding.addUserIcon.setOnClickListener(MultiUserClickListener(this, 1))
        doneButton.setOnClickListener(MultiUserClickListener(this, 2))
        doneButton.visibility = View.VISIBLE
    }
}

/*
 * Hosts the video and audio folder tabs behind a validity check and a storage permission request.
 * On each start, a failed isValidApp check opens Check123Activity and closes this one. Otherwise a
 * granted permission hides the first and second layouts, shows the bottom navigation and opens the
 * tab stored in AppConstant.selectedSortType. Each tab switch replaces the fragment in
 * parentFragmentLayout with a new FolderFragment whose "type" argument is "type_video" or
 * "type_audio", then recolours the tab bar. The class also builds the app-update dialog for
 * AppUpdateCallBack and forwards permission results to handlePermissionResult together with
 * permissionLauncher.
 */
package com.selvotix.ninexplayer.ndplayer.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.Check123Activity
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.databinding.ActivityMainBinding
import com.selvotix.ninexplayer.databinding.ButtonLayoutBinding
import com.selvotix.ninexplayer.ndplayer.fragments.FolderFragment
import com.selvotix.ninexplayer.ndplayer.interfaces.AppUpdateCallBack
import com.selvotix.ninexplayer.ndplayer.utils.AppConstant
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.handlePermissionResult
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.requestStoragePermissions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MultiCallbackHelper
import unnamed.ObfuscatedHelpers

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate), AppUpdateCallBack {
    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. Its result callback is empty; it is handed to handlePermissionResult.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
        }


    companion object {
        /**
         * 0 is the value selectTab and the tab listeners use for the video tab.
         */
        const val defaultTab = 0

    }

    override fun initViews() {


    }

    override fun loadData() {

    }

    /**
     * Uses replace, so the previous folder fragment is removed. Nothing is added to the back
     * stack, so Back leaves the activity instead of returning to the earlier tab. Only enter and
     * exit slide animations are set; the pop animations are 0.
     */
    fun showFragment(fragment: FolderFragment) {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            0,
            0
        ).replace(R.id.parentFragmentLayout, fragment, null)
            .commit()
    }

    /**
     * The two flags are applied independently. For example, (true, false) gives the video tab
     * ic_video_active, text_on_dark and tab_left_background_selected, while the audio tab gets the
     * inactive icon, text_on_light and tab_right_background.
     */
    fun updateTabIcons(videoActive: Boolean, audioActive: Boolean) {
        val bottomNav = binding.bottomNavigation
        val activeColor = ContextCompat.getColor(this, R.color.text_on_dark)
        val inactiveColor = ContextCompat.getColor(this, R.color.text_on_light)

        bottomNav.videoIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (videoActive) {
                    R.drawable.ic_video_active
                } else {
                    R.drawable.ic_video_inactive
                }
            )
        )

        bottomNav.audioIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (audioActive) {
                    R.drawable.ic_audio_active
                } else {
                    R.drawable.ic_audio_inactive
                }
            )
        )

        bottomNav.audioText.setTextColor(if (audioActive) activeColor else inactiveColor)
        bottomNav.videoText.setTextColor(if (videoActive) activeColor else inactiveColor)



        bottomNav.videoTab.background =
            ContextCompat.getDrawable(this, if (videoActive) R.drawable.tab_left_background_selected else R.drawable.tab_left_background)
        bottomNav.audioTab.background =
            ContextCompat.getDrawable(
                this,
                if (audioActive) R.drawable.tab_right_background_selected else R.drawable.tab_right_background
            )
    }


    /**
     * Called from onStart whenever permission is granted, so every return to this activity
     * recreates the fragment for the stored tab.
     */
    fun showNavigation() {
        binding.firstLayout.visibility = View.GONE
        binding.secondLayout.visibility = View.GONE
        binding.bottomNavigation.navigationLayout.visibility = View.VISIBLE

        selectTab()

    }

  /**
   * Any stored value other than 0 or 1 matches no branch, leaving the fragment container and the
   * tab colours untouched.
   */
  fun selectTab() {

    when (AppConstant.selectedSortType) {
        0 -> {
            binding.bottomNavigation.apply {
                // Writes back the value just matched; the icons set here are then replaced by
                // updateTabIcons below.
                AppConstant.selectedSortType = 0
                audioIcon.setImageResource(R.drawable.ic_audio_inactive)
                videoIcon.setImageResource(R.drawable.ic_video_active)
            }


            showFragment(FolderFragment().apply {
                arguments = Bundle().apply { putString("type", "type_video") }
            })
            updateTabIcons(videoActive = true, audioActive = false)
        }






        1 -> {
            binding.bottomNavigation.apply {
                AppConstant.selectedSortType = 1
                audioIcon.setImageResource(R.drawable.ic_audio_active)
                videoIcon.setImageResource(R.drawable.ic_video_inactive)
            }


            showFragment(FolderFragment().apply {
                arguments = Bundle().apply { putString("type", "type_audio") }
            })
            updateTabIcons(videoActive = false, audioActive = true)
        }



    }
}
    /**
     * Inflates app_update_alert and checks its required children in order: buttons_layout,
     * appicon, titleText, messageText. missingId tracks which id to report, and only a fully found
     * set builds the dialog. Both buttons, "update" and "later", only dismiss it.
     */
    override fun neddToUpdateApp() {
        val view = LayoutInflater.from(this).inflate(R.layout.app_update_alert, null, false)
        var missingId = R.id.buttons_layout
        val buttonView: View? = ViewBindings.findChildViewById(view, R.id.buttons_layout)
        if (buttonView != null) {
            val root1 = ButtonLayoutBinding.bind(buttonView)
            val root2 = root1.firstButton
            val root3 = root1.secondButton
            val appicon: View? = ViewBindings.findChildViewById(view, R.id.appicon)
            if (appicon != null) {
                // The layout's root must be a RelativeLayout, otherwise this cast throws.
                val rootLayout = view as RelativeLayout
                missingId = R.id.titleText
                val titleText: View? = ViewBindings.findChildViewById(view, R.id.titleText)
                if (titleText != null) {
                    missingId = R.id.messageText
                    val messageText: View? = ViewBindings.findChildViewById(view, R.id.messageText)
                    if (messageText != null) {
                        val dialog = createDialogFromView(this, rootLayout)
                        // Touching outside does not close the dialog, so one of the two buttons
                        // has to be used.
                        dialog.setCanceledOnTouchOutside(false)
                        root3.let {
                            it.text = getString(R.string.update)
                        }

                        root3.let {
                            it.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                        root2.let {
                            it.text = getString(R.string.later)
                        }
                        root2.let {
                            it.setOnClickListener {
                                dialog.dismiss()
                            }
                        }

                        root3.let {
                            // Each button gets its own OnFocusChangeOnButton built from that
                            // button, this activity and false.
                            val onFocusChangeOnButton = OnFocusChangeOnButton(
                                root3,
                                this,
                                false
                            )
                            it.onFocusChangeListener = onFocusChangeOnButton
                        }
                        root2.let {
                            val onFocusChangeOnButton = OnFocusChangeOnButton(
                                root2,
                                this,
                                false
                            )
                            it.onFocusChangeListener = onFocusChangeOnButton
                        }
                        dialog.window?.let {
                            ObfuscatedHelpers.setWindowColor(0, it)
                        }
                        dialog.show()
                        // Returning here skips the throw below, which is reached only when a
                        // required child view is missing.
                        return
                    }
                }
            } else {
                missingId = R.id.alert_icon
            }
        }
        // The message carries the full resource name of the id left in missingId.
        MultiCallbackHelper.throwNullPointerMessage("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base class runs first; the result is then forwarded with the launcher registered
        // above, so the helper can use it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        handlePermissionResult(
            requestCode,
            permissions,
            grantResults,
            this,
            permissionLauncher
        )
    }

    /**
     * Runs on every start, so the validity check and the permission request repeat after each
     * return to this activity. While permission is not granted, the navigation stays hidden and
     * firstButton or secondButton is the way to retry or exit.
     */
    override fun onStart() {
        super.onStart()
        if (isValidApp()) {
            if (requestStoragePermissions(this)) {
                showNavigation()
            }
        } else {
            startActivity(
                Intent(
                    this,
                    Check123Activity::class.java
                )
            )
            // Finishing keeps Back on Check123Activity from returning here.
            finish()
        }
    }
    override fun setupListeners() {

        // Builds the same fragment as selectTab's video branch and stores 0, so the next
        // showNavigation reopens the video tab.
        binding.bottomNavigation.videoTab.setOnClickListener {
            val frag = FolderFragment()
            val args = Bundle()
            args.putString("type", "type_video")
            AppConstant.selectedSortType = 0

            frag.arguments = args
            showFragment(frag)
            updateTabIcons(videoActive = true, audioActive = false)
        }

        binding.bottomNavigation.audioTab.setOnClickListener {
            val frag = FolderFragment()
            val args = Bundle()
            args.putString("type", "type_audio")
            // Stores 1 so the audio tab is reopened on the next start.
            AppConstant.selectedSortType = 1
            frag.arguments = args
            showFragment(frag)
            updateTabIcons(videoActive = false, audioActive = true)
        }

        binding.firstButton.setOnClickListener {
            // Retries the permission request and shows the tabs as soon as it reports true.
            if (requestStoragePermissions(this)) {
                showNavigation()
            }
        }

        binding.secondButton.setOnClickListener {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()

        val orientation = resources.configuration.orientation

    }
}

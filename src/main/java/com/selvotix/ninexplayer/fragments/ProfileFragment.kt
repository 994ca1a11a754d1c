/*
 * Builds the profile screen: it shows the stored name, password and expiry text, and a list of
 * grouped menu entries whose presence depends on login type, TV mode, the lock setting, EPG
 * readiness and app constants. initViews fills drawerItems with ProfileBaseModel sections of
 * DrawerModel entries and hands that list to a DrawerBaseAdapter with this fragment as the click
 * listener. A tap comes back through onDrawerItemClick, which closes the dashboard drawer where
 * one exists and then opens the matching screen, dialog or refresh. The EPG refresh entry goes
 * through showEpgUrlDialog, which chooses between a dialog and the EPG import screen.
 */
package com.selvotix.ninexplayer.fragments

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.GravityCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AboutActivity
import com.selvotix.ninexplayer.activities.AddedExternalPlayerActivity
import com.selvotix.ninexplayer.activities.AppLanguageActivity
import com.selvotix.ninexplayer.activities.AppUpdateActivity
import com.selvotix.ninexplayer.activities.BackUpActivity
import com.selvotix.ninexplayer.activities.ClearActivity
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.activities.ImportEPGActivity
import com.selvotix.ninexplayer.activities.ParentalControlActivity
import com.selvotix.ninexplayer.activities.PlayerSelectionActivity
import com.selvotix.ninexplayer.activities.RecordingActivity
import com.selvotix.ninexplayer.activities.SettingActivity
import com.selvotix.ninexplayer.activities.SpeedTestActivity
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.activities.StyleActivity
import com.selvotix.ninexplayer.activities.ThemeActivity
import com.selvotix.ninexplayer.activities.WebViewActivity
import com.selvotix.ninexplayer.adapters.DrawerBaseAdapter
import com.selvotix.ninexplayer.adapters.ProfileFragmentAdapter
import com.selvotix.ninexplayer.databinding.DialogEpgUrlBinding
import com.selvotix.ninexplayer.databinding.FragmentProfileBinding
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.attachFocusEffect
import com.selvotix.ninexplayer.utils.showLogoutDialog
import com.selvotix.ninexplayer.utils.openMultiUserScreen
import com.selvotix.ninexplayer.utils.fromHtml
import com.selvotix.ninexplayer.utils.getExpiryDateText
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.DrawerItemIDs
import com.xp.common.models.DrawerModel
import com.xp.common.models.ProfileBaseModel
import com.xp.common.models.stream.CategoryModel
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import com.xp.database.utils.isEpgDatabaseReady

import dagger.hilt.android.AndroidEntryPoint

/**
 * The binding type and its inflate function are passed to the Hilt-generated base, and
 * setupListeners, observeData and initViews override hooks declared there. The fragment also acts
 * as the adapter's ItemClickListener so that menu taps come back to onDrawerItemClick.
 */
@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate),ProfileFragmentAdapter.ItemClickListener {


    /**
     * View model scoped to this fragment through viewModels(); it is used only when the
     * RefreshData entry is tapped.
     */
    private val viewModel: StreamCatViewModel by viewModels()


    /**
     * Sections shown by the menu list; the same list object is handed to DrawerBaseAdapter, and
     * initViews clears it before rebuilding so that repeat calls do not stack up duplicate
     * sections.
     */
    private val drawerItems = arrayListOf<ProfileBaseModel>()



    companion object {}

    /**
     * The edit button opens the same multi-user screen as the ManageProfile menu entry.
     */
    override fun setupListeners() {
        binding.btnEditProfile.setOnClickListener {
            requireActivity().openMultiUserScreen()
        }
    }

    /**
     * Nothing is observed here; the view model is called on demand from the refresh entry instead.
     */
    override fun observeData() {
    }

    override fun initViews() {
        // The login type is matched against this exact literal; INVISIBLE hides the button but
        // keeps its layout space, unlike GONE.
        if (SharedPreferencesHandler.getLoginType()=="xtream code m3u"){
            binding.btnEditProfile.visibility = View.INVISIBLE
        }
        // The whole list is built only while a context is attached; with no context the clear is
        // skipped too, so drawerItems keeps whatever it held before.
        context?.apply {
            drawerItems.clear()


            // A fresh list is created for each section rather than clearing this one, so no two
            // sections share a list object.
            var mCategoryList = arrayListOf<DrawerModel>()

            mCategoryList.add(DrawerModel(R.drawable.manage_profile, getString(R.string.manage_profile), DrawerItemIDs.ManageProfile))

            // Premium entry is left out when AppConstant.IS_DUMP is set or the app runs on a TV.
            if (!AppConstant.IS_DUMP && !SharedPreferencesHandler.isAppRunningInTV()) {
                mCategoryList.add(DrawerModel(R.drawable.unlock_premium, getString(R.string.unlock_premium), DrawerItemIDs.UnLockPremium))
            }

            mCategoryList.add(DrawerModel(R.drawable.backup_drawer_icon, getString(R.string.BackUp), DrawerItemIDs.Backup))

            // The list is never empty at this point because ManageProfile is added
            // unconditionally, so the profile section is always present.
            if (mCategoryList.isNotEmpty())
                drawerItems.add(ProfileBaseModel(getString(R.string.profile), mCategoryList))

            mCategoryList = arrayListOf()

            mCategoryList.add(DrawerModel(R.drawable.refresh_live_drawer_icon, getString(R.string.RefreshData), DrawerItemIDs.RefreshData))

            mCategoryList.add(DrawerModel(R.drawable.refresh_epg_drawer_icon, getString(R.string.RefreshXmlTv), DrawerItemIDs.RefreshEpg))

            // The data section always has exactly two entries, RefreshData and RefreshEpg.
            drawerItems.add(ProfileBaseModel(getString(R.string.drawer_data), mCategoryList))

            mCategoryList = arrayListOf()

            // Downloads is listed only when the lock setting is enabled.
            if (SharedPreferencesHandler.isLockEnabled()) mCategoryList.add(DrawerModel(R.drawable.unlock, getString(R.string.downloads), DrawerItemIDs.Downloads))

            // Catch-up is listed only while the EPG database is not ready.
            if (!isEpgDatabaseReady()) {
                mCategoryList.add(DrawerModel(R.drawable.ic_catch_up, getString(R.string.catchup), DrawerItemIDs.Catchup))
            }

            mCategoryList.add(DrawerModel(R.drawable.ic_radio_tv_drawer, getString(R.string.radio), DrawerItemIDs.Radio))

            mCategoryList.add(DrawerModel(R.drawable.ic_clear_history, getString(R.string.clear), DrawerItemIDs.ClearHistory))


            // External player and recordings depend on an app constant and the hide-live-TV
            // preference respectively.
            if (AppConstant.isExternalPlayer)
                mCategoryList.add(DrawerModel(R.drawable.ic_external_player, getString(R.string.external_player), DrawerItemIDs.ExternalPlayer))

            if (!SharedPreferencesHandler.isHideLiveTv())
                mCategoryList.add(DrawerModel(R.drawable.ic_drawer_active_recordings, getString(R.string.recordings), DrawerItemIDs.Recordings))


            if (AppConstant.isPlayList)
                mCategoryList.add(DrawerModel(R.drawable.ic_playlist_icon_drawer, getString(R.string.playlist), DrawerItemIDs.Playlist))


            // The channel section always holds at least Radio and ClearHistory, so it is never
            // empty.
            drawerItems.add(ProfileBaseModel(getString(R.string.drawer_channel), mCategoryList))

            mCategoryList = arrayListOf()

            mCategoryList.add(DrawerModel(R.drawable.ic_setting, getString(R.string.settings), DrawerItemIDs.Settings))

            mCategoryList.add(DrawerModel(R.drawable.ic_player_selection, getString(R.string.player_selection), DrawerItemIDs.PlayerSelection))

            mCategoryList.add(DrawerModel(R.drawable.ic_parental_control, getString(R.string.parental_control), DrawerItemIDs.ParentalControl))

            // Theme and design entries both depend on the same lock setting as Downloads.
            if (SharedPreferencesHandler.isLockEnabled()) {
                mCategoryList.add(DrawerModel(R.drawable.ic_theme, getString(R.string.theme), DrawerItemIDs.Themes))
                mCategoryList.add(DrawerModel(R.drawable.ic_themes, getString(R.string.design), DrawerItemIDs.Design))
            }


            mCategoryList.add(DrawerModel(R.drawable.ic_language, getString(R.string.language), DrawerItemIDs.Language))

            // The settings section always holds at least Settings, PlayerSelection,
            // ParentalControl and Language.
            drawerItems.add(ProfileBaseModel(getString(R.string.settings), mCategoryList))

            mCategoryList = arrayListOf()

            // VIP has the same icon and text as UnLockPremium but a different ID. On a non-TV
            // device without IS_DUMP, both entries appear, one in the profile section and one
            // here.
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                mCategoryList.add(DrawerModel(R.drawable.unlock_premium, getString(R.string.unlock_premium), DrawerItemIDs.VIP))
            }

            mCategoryList.add(DrawerModel(R.drawable.ic_speed_test, getString(R.string.speed_test), DrawerItemIDs.SpeedTest))

            mCategoryList.add(DrawerModel(R.drawable.ic_drawer_update, getString(R.string.check_for_update), DrawerItemIDs.Update))

            mCategoryList.add(DrawerModel(R.drawable.ic_about_drawer, getString(R.string.about), DrawerItemIDs.AboutUs))

            // Example: on a TV with the lock off, the EPG ready, no external player or playlist
            // flags and live TV hidden, the five sections hold 2, 2, 2, 4 and 4 entries.
            mCategoryList.add(DrawerModel(R.drawable.ic_drawer_logout, getString(R.string.switchlog), DrawerItemIDs.Logout))

            drawerItems.add(ProfileBaseModel(getString(R.string.app), mCategoryList))

        }

        with(binding) {

            // The stored "name" falls back to the username whenever it is empty.
            val nameSP = UserInfoSharePreferenceHandler.getString("name", "")
            userNameText.text =
                if (nameSP.isEmpty()) UserInfoSharePreferenceHandler.getUsername()
                else nameSP

            // The label is rendered bold and white through a font tag and the value follows the
            // colon. For example, an empty name and the username "abc" display as the label, a
            // colon, then "abc".
            userNameText.text = fromHtml(
                "<font color='#ffffff'><b>${
                    getString(R.string.title_p2)
                }:</b></font> ${
                    if (nameSP.isEmpty()) UserInfoSharePreferenceHandler.getUsername()
                    else nameSP
                }"
            )
            // The stored password is shown the same way, as a white bold label followed by the
            // value.
            passwordText.text = fromHtml(
                "<font color='#ffffff'><b>${
                    getString(R.string.password)
                }:</b></font> ${UserInfoSharePreferenceHandler.getPassword()}"
            )
            // For this login type the expiry row is hidden, but its text is still filled in on the
            // next line.
            if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") expiryDateText.visibility = android.view.View.GONE
            // The fragment's nullable context is passed to getExpiryDateText as a nullable
            // ContextWrapper.
            expiryDateText.text = fromHtml("<font color='#ffffff'><b>${getString(R.string.expiry_date)}</b></font> ${getExpiryDateText(context as ContextWrapper?)}")

            binding.rvDrawer.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter receives drawerItems by reference and this fragment as the listener for
            // item taps.
            binding.rvDrawer.adapter = DrawerBaseAdapter(requireContext(), drawerItems,this@ProfileFragment)

        }
    }

    /**
     * Inflating with a null parent is intended here, because the dialog supplies its own window;
     * the annotation silences the lint warning about it.
     */
    @SuppressLint("InflateParams")
    private fun showEpgUrlDialog() {
        // Nothing happens when the fragment is detached.
        val context = context ?: return


        // There are three outcomes: EPG ready with no saved "epg_url" shows the dialog; EPG ready
        // with a saved URL, or EPG not ready, opens ImportEPGActivity.
        if (isEpgDatabaseReady()){
            if (SharedPreferencesHandler.getString("epg_url", "").isEmpty()) {
                val inflater = LayoutInflater.from(context)
                val view: View = inflater.inflate(R.layout.dialog_epg_url, null, false)

                val dialogEpgUrlBinding = DialogEpgUrlBinding.bind(view)

                val buttonLayoutBinding = dialogEpgUrlBinding.buttonLayout
                val btnNegative = buttonLayoutBinding.secondButton
                val btnPositive = buttonLayoutBinding.firstButton
                // The dialog is built around the already inflated view, so the bindings above
                // refer to the views it shows.
                val dialog = createDialogFromView(context, view)

                dialog.setCanceledOnTouchOutside(true)
                btnNegative.setOnClickListener {
                    dialog.dismiss()
                }

                // Both buttons only dismiss the dialog, and tapping outside it cancels it as well.
                btnPositive.setOnClickListener {
                    dialog.dismiss()
                }
                // Both buttons get the shared focus effect.
                attachFocusEffect(context, btnNegative)
                attachFocusEffect(context, btnPositive)

                // transparent dialog background
                dialog.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(0))
                }
                dialog.show()
            }else{
                context.startActivity(Intent(context, ImportEPGActivity::class.java))
            }

        }else{
            context.startActivity(Intent(context, ImportEPGActivity::class.java))
        }

    }

    /**
     * Closes the dashboard's start drawer. It does nothing when the fragment is detached, when
     * running on a TV, when the host is not a DashboardActivity, or when the drawer is already
     * closed.
     */
    fun closeDrawer() {
        val activity = activity ?: return
        if (SharedPreferencesHandler.isAppRunningInTV()) return
        if (activity is DashboardActivity) {
            // dashboadrawerLayout is nullable, so a layout without it is skipped.
            val binding = activity.binding
            binding.dashboadrawerLayout?.apply {

                // Only the start-side drawer is checked, but closeDrawers closes any open drawer.
                if (isDrawerOpen(GravityCompat.START)) {
                    closeDrawers()
                }
            }
        }
    }

    /**
     * Every branch runs inside the try, so any exception, such as one from requireContext or
     * requireActivity after detaching or from starting an activity, is printed and the tap has no
     * further effect.
     */
    override fun onDrawerItemClick(ds: DrawerItemIDs) {
        try {
            // The drawer is closed before any action, for every ID, including those that reach the
            // empty else branch.
            closeDrawer()

            // IDs without a branch of their own fall into the empty else branch and do nothing.
            when (ds) {
                DrawerItemIDs.ManageProfile -> {
                    closeDrawer()
                    requireActivity().openMultiUserScreen()
                }

                DrawerItemIDs.UnLockPremium -> {
                    startActivity(Intent(requireContext(), SubActivity::class.java))
                }

                // BackUpActivity is opened with the action string "BackUp".
                DrawerItemIDs.Backup -> {
                    startActivity(
                        Intent(requireContext(), BackUpActivity::class.java).setAction(
                            "BackUp"
                        )
                    )
                }

                // Catch-up opens StreamFragmentActivity with a synthetic "all" category: ID "-1"
                // and type "tv_archive". The model goes in both as a direct extra and in the
                // bundle under the same "model" key, and putExtras merges the bundle into the
                // intent's extras.
                DrawerItemIDs.Catchup -> {
                    val model = CategoryModel()
                    model.categoryName = getString(R.string.all)
                    model.categoryId = "-1"
                    model.categoryType = "tv_archive"
                    val bundle = Bundle()
                    // The search flag is set explicitly to false for catch-up; the playlist branch
                    // does not set it.
                    bundle.putBoolean(AppConstant.ACTION_SEARCH, false)
                    bundle.putParcelable("model", model)
                    val intent = Intent(requireContext(), StreamFragmentActivity::class.java)
                    intent.putExtra("model", model)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Radio passes no category model, only "type" set to "radio", written both through
                // the bundle and directly under the same key.
                DrawerItemIDs.Radio -> {
                    val intent = Intent(context, StreamFragmentActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("type", "radio")
                    intent.putExtras(bundle)
                    intent.putExtra("type", "radio")
                    startActivity(intent)
                }

                DrawerItemIDs.Settings -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            SettingActivity::class.java
                        )
                    )
                }

                // The refresh only starts while a context is attached, and "all" is the argument
                // passed to the view model.
                DrawerItemIDs.RefreshData -> {
                    context?.let {
                        viewModel.showRefreshingDialog(it, "all")
                    }
                }

                DrawerItemIDs.RefreshEpg -> {
                    showEpgUrlDialog()
                }

                // MainActivity here is the one from the ndplayer package, not the dashboard.
                DrawerItemIDs.LocalMedia -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                }

                DrawerItemIDs.Design -> {
                    startActivity(Intent(requireContext(), StyleActivity::class.java))
                }

                DrawerItemIDs.Themes -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            ThemeActivity::class.java
                        )
                    )
                }

                DrawerItemIDs.AboutUs -> {
                    startActivity(Intent(requireContext(), AboutActivity::class.java))
                }

                DrawerItemIDs.Logout -> {
                    showLogoutDialog(requireContext())
                }

                DrawerItemIDs.Language -> {
                    startActivity(Intent(requireContext(), AppLanguageActivity::class.java))
                }

                DrawerItemIDs.Recordings -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            RecordingActivity::class.java
                        )
                    )
                }

                // Downloads reuses RecordingActivity and adds the action "Downloads"; the
                // Recordings branch above starts it without an action.
                DrawerItemIDs.Downloads -> {
                    startActivity(
                        Intent(requireContext(), RecordingActivity::class.java).setAction(
                            "Downloads"
                        )
                    )
                }

                // Playlist builds the same "-1" category as catch-up but with type "playlist".
                DrawerItemIDs.Playlist -> {
                    closeDrawer()
                    val model = CategoryModel()
                    model.categoryName = getString(R.string.all)
                    model.categoryId = "-1"
                    model.categoryType = "playlist"
                    val bundle = Bundle()
                    bundle.putParcelable("model", model)
                    val intent = Intent(context, StreamFragmentActivity::class.java)
                    intent.putExtra("model", model)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Under a DashboardActivity the screen is launched through that activity's
                // resultLauncher, so its result goes to the dashboard; under any other host it is
                // a plain start and no result is received.
                DrawerItemIDs.ParentalControl -> {
                    val intent = Intent(requireContext(), ParentalControlActivity::class.java)
                    if (activity is DashboardActivity){
                        (activity as DashboardActivity).resultLauncher.launch(intent)
                    }else{
                        startActivity(intent)
                    }

                }

                DrawerItemIDs.ExternalPlayer -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            AddedExternalPlayerActivity::class.java
                        )
                    )
                }

                DrawerItemIDs.PlayerSelection -> {
                    startActivity(Intent(requireContext(), PlayerSelectionActivity::class.java))
                }

                DrawerItemIDs.SpeedTest -> {
                    startActivity(Intent(requireContext(), SpeedTestActivity::class.java))
                }

                // VIP opens the same SubActivity as UnLockPremium.
                DrawerItemIDs.VIP -> {
                    startActivity(Intent(requireContext(), SubActivity::class.java))
                }

                DrawerItemIDs.Update -> {
                    startActivity(Intent(requireContext(), AppUpdateActivity::class.java))
                }

                DrawerItemIDs.ClearHistory -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            ClearActivity::class.java
                        )
                    )
                }

                // The web view screen is started with no extras.
                DrawerItemIDs.SportsGuide -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            WebViewActivity::class.java
                        )
                    )
                }

                else -> {

                }
            }
        } catch (e: Exception) {
            // The exception is only logged, so the user sees nothing when an action fails.
            e.printStackTrace()
        }
    }

}

/*
 * One listener class serves many screens: mode selects a branch and data is cast to the object
 * that branch expects, so a mismatched pair throws ClassCastException at click time. Most branches
 * close a screen through its back dispatcher or finish(), start an activity, or invoke a passed-in
 * function. Others cycle the series item view type, show an EPG dialog over the player, or
 * validate and save a changed parental or profile PIN. Modes 1, 4, 5 and 12 do nothing, and any
 * mode outside 0 to 24 runs the WebViewActivity branch.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AccountInfoActivity
import com.selvotix.ninexplayer.activities.AppLanguageActivity
import com.selvotix.ninexplayer.activities.Check123Activity
import com.selvotix.ninexplayer.activities.ClearActivity
import com.selvotix.ninexplayer.activities.MasterSearchActivity
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.activities.ParentalControlActivity
import com.selvotix.ninexplayer.activities.SeriesDetailActivity
import com.selvotix.ninexplayer.activities.SettingActivity
import com.selvotix.ninexplayer.activities.ShowExternalPlayerListActivity
import com.selvotix.ninexplayer.activities.SpeedTestActivity
import com.selvotix.ninexplayer.activities.StyleActivity
import com.selvotix.ninexplayer.activities.ThemeActivity
import com.selvotix.ninexplayer.activities.WebViewActivity
import com.selvotix.ninexplayer.adapters.EPGDialogAdapter
import com.selvotix.ninexplayer.databinding.ShowCategoryDialogBinding
import com.selvotix.ninexplayer.fragments.ParentalCategoryFragment
import com.selvotix.ninexplayer.fragments.ProfileFragment
import com.selvotix.ninexplayer.fragments.UpdateParentalPasswordFragment
import com.selvotix.ninexplayer.fragments.UpdateProfilePinFragment
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.isLandscape
import com.xp.database.SharedPreferencesHandler

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Both fields are read only in onClick and never change, so one instance always runs the same
 * branch on the same target.
 */
class TaggedClickListener(
    val data: Any,
    val mode: Int
) : View.OnClickListener {

    /**
     * Only modes 13 and 18 use v; every other branch ignores it, so v may be null there.
     */
    override fun onClick(v: View?) {

        val type = mode   // simple integer switch

        when (type) {

//----------------------------------------------------
            0 -> {
                val activity = data as AppLanguageActivity
                // Going through onBackPressedDispatcher runs any registered back callbacks before
                // the default handling, unlike the plain finish() used by modes 7 and 10.
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            // The app-update screen (AppVersionUpdateActivity) is not in the app.
            1 -> {}

//----------------------------------------------------
            2 -> {
                val activity = data as Check123Activity
                try {
                    // A blank stored value falls back to the fixed package name below, so the
                    // store link always carries an id.
                    val packageName = SharedPreferencesHandler.getString("pkgn", "")
                    val finalPackage = if (packageName.isBlank())
                        "com.example.videoplayer"
                    else packageName

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$finalPackage")
                    )

                    // With no app to handle the VIEW intent this throws ActivityNotFoundException;
                    // the catch turns that into an error toast instead of a crash.
                    activity.startActivity(intent)

                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showErrorToast(activity.getString(R.string.message_something_went_wrong))
                }
            }

//----------------------------------------------------
            3 -> {
                val activity = data as ClearActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            // DownloadFragment stays out of the build.
            4 -> {}
//----------------------------------------------------
            // The password eye toggle: EditProfileActivity's layout has no toggle or password
            // field under these names (the login page's has), so nothing to do.
            5 -> {}
//----------------------------------------------------
            6 -> {
                // Mode 6 expects a no-argument function; its return value is discarded.
                val function = data as Function0<*>
                function.invoke()   // directly call lambda
            }
//----------------------------------------------------
            7 -> {
                val activity = data as MasterSearchActivity
                // pendingRefresh is a class-level flag read here but not cleared; when set,
                // RESULT_OK is posted before finishing, otherwise the caller receives the default
                // cancelled result.
                if (ParentalCategoryFragment.pendingRefresh) {
                    activity.setResult(RESULT_OK)
                    activity.finish()
                } else activity.finish()
            }
//----------------------------------------------------
            8 -> {
                val dialog = data as MediaRouteChooserDialog
                dialog.dismiss()
            }
//----------------------------------------------------
            9 -> {
                val activity = data as NewBaseActivity<*>
                // Any NewBaseActivity subclass can open SubActivity through this mode.
                activity.startActivity(Intent(activity, SubActivity::class.java))
            }
//----------------------------------------------------
            10 -> {
                val activity = data as ParentalControlActivity
                // finish() closes the screen directly, without running back callbacks.
                activity.finish()
            }
//----------------------------------------------------
            11 -> {
                val activity = data as PersonCastInfoActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            // A player control view's own click handling (a media3 private member).
            12 -> {}
//----------------------------------------------------
            13 -> {
                // A CheckBox flips its state before calling click listeners, so isChecked is
                // already the new value; it is copied into the shared BooleanRef for whoever holds
                // the same reference. v must be the CheckBox itself.
                val checkbox = v as CheckBox
                (data as Ref.BooleanRef).element = checkbox.isChecked
            }
//----------------------------------------------------
            14 -> {
                val fragment = data as ProfileFragment
                // The drawer is closed before leaving, so it is not left open behind the new
                // screen.
                fragment.closeDrawer()
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        AccountInfoActivity::class.java
                    )
                )
            }
//----------------------------------------------------
            15 -> {
                val activity = data as SeriesDetailActivity
                // run makes the activity the receiver, so this, binding and setupEpisodeList all
                // refer to it.
                activity.run {

                    // Cycle through the series item view types
                    val currentType = SharedPreferencesHandler.getSeriesItemViewType()
                    // From type 1 the next is 2; from 2 it goes to 3 in landscape or back to 1 in
                    // portrait; 3 or any other value returns to 1. Example in portrait: 1, 2, 1;
                    // in landscape: 1, 2, 3, 1.
                    val newViewType =
                        when (currentType) {
                            1 -> 2
                            2 -> {
                                if (isLandscape(this))
                                    3
                                else 1
                            }

                            else -> 1 // Fallback
                        }

                    // putInt takes the value first and the key second.
                    SharedPreferencesHandler.putInt(newViewType, "seriesItemViewType")

                    // The icon follows the value read back from preferences rather than
                    // newViewType, with grid_2 for anything outside 1 to 3.
                    val iconRes = when (SharedPreferencesHandler.getSeriesItemViewType()) {
                        1 -> R.drawable.ic_linear
                        2 -> R.drawable.ic_grid_2
                        3 -> R.drawable.ic_grid_3
                        else -> R.drawable.ic_grid_2
                    }

                    val drawable = ContextCompat.getDrawable(this, iconRes)
                    // The ?. call skips the icon update when viewTypeIcon is null.
                    binding.viewTypeIcon?.setImageDrawable(drawable)

                    // Runs after the preference write, so if the list setup reads the view type
                    // from preferences it sees the new one.
                    setupEpisodeList()
                }

            }
//----------------------------------------------------
            16 -> {
                val activity = data as SettingActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            17 -> {
                val activity = data as ShowExternalPlayerListActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            18->{
                // Mode 18 expects a function of the clicked view; the cast is unchecked, so a
                // function with another parameter type fails only when invoked, and its result is
                // ignored.
                val function = data as Function1<View?, Any?>
                function.invoke(v)
            }
//----------------------------------------------------
            19 -> {
                val activity = data as SpeedTestActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            20 -> {
                val activity = data as StreamLiveExoIJKPlayerActivity
                // While the controls are hidden, a click only moves focus to play/pause, so the
                // dialog needs a second click. With an empty epgListings, the click does nothing.
                if (activity.isControllerVisible()) {
                    if (activity.epgListings.isNotEmpty()) {
                        activity.let { ctx ->
                            val list = activity.epgListings
                            try {
                                with(
                                    ShowCategoryDialogBinding.inflate(
                                        LayoutInflater.from(
                                            ctx
                                        )
                                    )
                                )
                                {
                                    // The dialog is built around the inflated root view; the
                                    // RecyclerView shows every entry of epgListings through
                                    // EPGDialogAdapter in a vertical linear layout.
                                    val dialog = createDialogFromView(ctx, this.rootLayout)
                                    with(this.categoryRecyclerView) {
                                        layoutManager = LinearLayoutManager(ctx)
                                        adapter = EPGDialogAdapter(ctx, list)
                                    }

                                    // The close button only dismisses the dialog; no other state
                                    // changes.
                                    this.closeButton.setOnClickListener {
                                        dialog.dismiss()
                                    }

                                    // Window settings are applied before show(), stretching the
                                    // dialog to the full screen over a semi-transparent black
                                    // background.
                                    dialog.window?.setLayout(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )

                                    dialog.window?.setBackgroundDrawable(
                                        ContextCompat.getColor(
                                            ctx,
                                            R.color.semi_transparent_black_two,
                                        ).toDrawable()
                                    )
                                    dialog.show()
                                }
                            } catch (e: Exception) {
                                // A failure while inflating or showing is only printed; the user
                                // sees nothing.
                                e.printStackTrace()
                            }
                        }
                    }

                } else {
                    activity.focusPlayPause()
                }
            }
//----------------------------------------------------
            21 -> {
                val activity = data as StyleActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
            22 -> {
                val activity = data as ThemeActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }

//----------------------------------------------------
            23 -> {
                val fragment = data as UpdateParentalPasswordFragment
                val viewModel = fragment.viewModel

                val binding = fragment.binding

                val oldPasswordText = binding.et_old_pin
                val oldPassword = oldPasswordText.text.toString()
                val newPassword = binding.et_new_pin.text.toString()

                val confirmPassword = binding.etConfirmPassword
                val confirmPasswordText = confirmPassword.text.toString()

                // Checks run in order and stop at the first failure, focusing the field at fault:
                // empty old, empty new, empty confirm, new versus confirm, then old versus stored.
                // Example: a correct old PIN with new 1234 and confirm 1243 fails at the mismatch
                // and focuses confirm, never reaching the stored comparison.
                when {
                    // TextUtils.isEmpty counts only length, so a field holding only spaces passes
                    // this check.
                    TextUtils.isEmpty(oldPassword) -> {
                        val errorMessage = fragment.getString(R.string.message_password_is_required)
                        fragment.showErrorAndFocus(oldPasswordText, errorMessage)
                    }

                    TextUtils.isEmpty(newPassword) -> {
                        val errorMessage = fragment.getString(R.string.message_password_is_required)
                        fragment.showErrorAndFocus(binding.et_new_pin, errorMessage)
                    }

                    TextUtils.isEmpty(confirmPasswordText) -> {
                        val errorMessage = fragment.getString(R.string.message_password_is_required)
                        fragment.showErrorAndFocus(confirmPassword, errorMessage)
                    }

                    newPassword != confirmPasswordText -> {
                        val errorMessage =
                            fragment.getString(R.string.message_password_do_not_match)
                        fragment.showErrorAndFocus(confirmPassword, errorMessage)
                    }

                    // The stored parental password is read only after all field checks pass.
                    oldPassword != viewModel.appRepository.getParentalPassword("") -> {
                        val errorMessage =
                            fragment.getString(R.string.message_old_password_is_incorrect)
                        fragment.showErrorAndFocus(oldPasswordText, errorMessage)
                    }

                    else -> {
                        // On success the new value is saved, a toast is shown and all three fields
                        // are cleared for another change.
                        viewModel.updateParentalPassword(newPassword)
                        ToastHelper.showSuccessToast(fragment.getString(R.string.message_successfully_updated_password))
                        oldPasswordText.setText("")
                        binding.et_new_pin.setText("")
                        confirmPassword.setText("")
                    }
                }

            }
//----------------------------------------------------
            24 -> {
                val fragment = data as UpdateProfilePinFragment
                val viewModel = fragment.viewModel

                val binding = fragment.binding

                val oldPasswordText = binding.et_old_pin
                val oldPassword = oldPasswordText.text.toString()
                val newPassword = binding.et_new_pin.text.toString()

                val confirmPassword = binding.etConfirmPassword
                val confirmPasswordText = confirmPassword.text.toString()

                // Same order of checks and the same messages as mode 23; only the stored value
                // compared and the save call differ.
                when {
                    TextUtils.isEmpty(oldPassword) -> {
                        val errorMessage = fragment.getString(R.string.message_password_is_required)
                        fragment.showErrorAndFocus(oldPasswordText, errorMessage)
                    }

                    TextUtils.isEmpty(newPassword) -> {
                        val errorMessage = fragment.getString(R.string.message_password_is_required)
                        fragment.showErrorAndFocus(binding.et_new_pin, errorMessage)
                    }

                    TextUtils.isEmpty(confirmPasswordText) -> {
                        val errorMessage = fragment.getString(R.string.message_password_is_required)
                        fragment.showErrorAndFocus(confirmPassword, errorMessage)
                    }

                    newPassword != confirmPasswordText -> {
                        val errorMessage =
                            fragment.getString(R.string.message_password_do_not_match)
                        fragment.showErrorAndFocus(confirmPassword, errorMessage)
                    }

                    // The stored profile password is looked up for the user id kept in
                    // SharedPreferencesHandler.
                    oldPassword != viewModel.repository.getProfilePassword(SharedPreferencesHandler.getUserId()) -> {
                        val errorMessage =
                            fragment.getString(R.string.message_old_password_is_incorrect)
                        fragment.showErrorAndFocus(oldPasswordText, errorMessage)
                    }

                    else -> {
                        // Saves through the profile view model, then confirms and clears the
                        // fields as mode 23 does.
                        viewModel.updateProfilePassword(newPassword)
                        ToastHelper.showSuccessToast(fragment.getString(R.string.message_successfully_updated_password))
                        oldPasswordText.setText("")
                        binding.et_new_pin.setText("")
                        confirmPassword.setText("")
                    }
                }

            }
//----------------------------------------------------
            else -> {
                // Every unlisted mode, including negative ones and any above 24, lands here and
                // needs a WebViewActivity as data.
                val activity = data as WebViewActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
//----------------------------------------------------
        }
    }
}

/*
 * Routes View clicks from many screens through one listener. The constructor stores a target, a
 * payload and a case number, and onClick casts target and payload to the types that case expects,
 * then runs that case's action. Cases 0, 1, 15 and 19 turn a tapped stream, EPG listing or
 * category into a launched activity. The choice of screen mostly comes from the login type, the
 * style setting and the stored player name in SharedPreferencesHandler. Most dialog cases run
 * their callback or action first and only then dismiss the dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.BackUpActivity
import com.selvotix.ninexplayer.activities.CatchUpActivity
import com.selvotix.ninexplayer.activities.CategoryActivity
import com.selvotix.ninexplayer.activities.ClearConfirmationCallback
import com.selvotix.ninexplayer.activities.LicenseAgreementActivity
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.activities.SeriesDetailActivity
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.activities.SpeedTestActivity
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.adapters.CatchUpAdapter
import com.selvotix.ninexplayer.adapters.DNSAdapter
import com.selvotix.ninexplayer.adapters.DeleteAdapter
import com.selvotix.ninexplayer.adapters.EpisodeAdapter
import com.selvotix.ninexplayer.adapters.ExternalPlayerAdapter
import com.selvotix.ninexplayer.adapters.OnlyCategoryFragmentAdapter
import com.selvotix.ninexplayer.adapters.ProfileFragmentAdapter
import com.selvotix.ninexplayer.adapters.viewholdes.BaseStreamAdapter
import com.selvotix.ninexplayer.databinding.ActivityLicenseAgreementBinding
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding
import com.selvotix.ninexplayer.databinding.CategoriesAppbarLayoutBinding
import com.selvotix.ninexplayer.databinding.FragmentCatBinding
import com.selvotix.ninexplayer.databinding.FragmentHomeSecondBinding
import com.selvotix.ninexplayer.fragments.HomeSecondFragment
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity
import com.selvotix.ninexplayer.ndplayer.interfaces.DeleteConfirmationCallBack
import com.selvotix.ninexplayer.players.adapters.LiveListStreamAdapter
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.ContactWarningClickListener
import com.selvotix.ninexplayer.utils.CredentialConstant
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.hideKeyboard
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.openMultiUserScreen
import com.selvotix.ninexplayer.utils.openUrl
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.xp.common.constants.AppConstant
import com.xp.common.models.DrawerModel
import com.xp.common.models.ProfileFragmentModel
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.toggleVisibility
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import com.xp.core.utils.helpers.convertToFileStamp
import com.xp.core.utils.helpers.minutesBetween
import com.xp.core.utils.speedtest.GetSpeedTestHandler
import com.xp.core.utils.toast.CustomToast
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import com.xp.core.interfaces.OneCallBack
import com.selvotix.ninexplayer.fragments.LoginDnsCallback
import com.selvotix.ninexplayer.utils.CatDnsDialogAdapter
import java.text.DecimalFormat
import kotlin.system.exitProcess

/**
 * caseId selects the branch in onClick and fixes which types target and payload must be. Nothing
 * is checked at construction, so a mismatched pairing only surfaces as a ClassCastException when
 * the view is clicked.
 */
class ClickActionHandler(
    val target: Any,
    val payload: Any,
    val caseId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.caseId) {
            0 -> {
                val adapter = target as BaseStreamAdapter;
                val model = payload as StreamDataModel;
                // The category and list type come from the adapter and are passed unchanged to
                // playback or to the detail screens.
                var category: String = adapter.categoryId
                var type: String = adapter.listType
                val context = adapter.context
                // Inside a movie detail screen a tap plays directly, but only when isValidApp and
                // full login both hold; otherwise the tap does nothing.
                if (context is ShowMovieDetailActivity || context is MovieDetailActivity) {
                    if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                        playWithCastOrLocal(context, model, category, type)
                    }
                } else if ("tv_archive".equals(type)) {
                    val intent = Intent(context, CatchUpActivity::class.java)
                    intent.putExtra("stream_id", model.streamId)
                    context.startActivity(intent)
                } else {
                    val streamType = model.streamType
                    if ("series" == streamType) {
                        // With the m3u login type, series play directly instead of opening a
                        // detail screen, under the same validity and full-login gate as the detail
                        // screens.
                        if ("xtream code m3u" == SharedPreferencesHandler.getLoginType()) {
                            if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                                playWithCastOrLocal(context, model, category, type)
                            }
                        } else {
                            // Style 2 selects SeriesDetailActivity and any other style selects
                            // ShowSeriesDetailsActivity; both receive the same type and model
                            // extras.
                            if (SharedPreferencesHandler.getStyle() == 2) {
                                val intent = Intent(context, SeriesDetailActivity::class.java)
                                intent.putExtra("type", type)
                                intent.putExtra("model", model)
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, ShowSeriesDetailsActivity::class.java)
                                intent.putExtra("type", type)
                                intent.putExtra("model", model)
                                context.startActivity(intent)
                            }
                        }
                    } else if ("live" == streamType || "radio" == streamType) {
                        // Live and radio streams play without the validity or login gate used for
                        // series and movies.
                        playWithCastOrLocal(context, model, category, type)
                    } else if ("movie" == streamType) {
                        // Movies follow the same login-type and style rules as series; a stream
                        // type other than series, live, radio or movie falls through with no
                        // action.
                        if ("xtream code m3u" == SharedPreferencesHandler.getLoginType()) {
                            if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                                playWithCastOrLocal(context, model, category, type)
                            }
                        } else {
                            if (SharedPreferencesHandler.getStyle() == 2) {
                                val intent = Intent(context, MovieDetailActivity::class.java)
                                intent.putExtra("type", type)
                                intent.putExtra("model", model)
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, ShowMovieDetailActivity::class.java)
                                intent.putExtra("type", type)
                                intent.putExtra("model", model)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }

            1 -> {
                val adapter = target as CatchUpAdapter;
                val listing = payload as EpgListing;
                val activity = adapter.activity
                val streamId: String? = activity.streamId
                val startTime = listing.start
                val endTime = listing.end
                val catchupUrl: String
                // A URL is built only when both start and end are non-empty; otherwise it stays
                // empty, and the length check below then launches nothing.
                if (startTime != null && !startTime.isEmpty() && endTime != null && !endTime.isEmpty()) {
                    val duration = minutesBetween(startTime, endTime).toString()
                    val timestamp = convertToFileStamp(startTime)
                    // An empty stored live_format falls back to ".ts".
                    var extension = SharedPreferencesHandler.getString("live_format", "")
                    if (extension.isEmpty()) {
                        extension = ".ts"
                    }
                    val baseUrl = UserInfoSharePreferenceHandler.getServerUrl()
                    val username = UserInfoSharePreferenceHandler.getUsername()
                    val password = UserInfoSharePreferenceHandler.getPassword()
                    // Pieces are joined with no separator after the base, so the server URL must
                    // already end in a slash. Example: base B, user u, password p, duration 30,
                    // stamp S, stream 42 gives "Btimeshift/u/p/30/S/42.ts"; spaces are then
                    // encoded.
                    catchupUrl = UrlHelper.encodeSpaces(
                        baseUrl + "timeshift/" + username + "/" + password +
                                "/" + duration + "/" + timestamp + "/" + streamId + extension
                    )
                } else {
                    catchupUrl = ""
                }
                if (catchupUrl.length > 0) {
                    val title = listing.title ?: ""
                    // The EPG title passes through decodeBase64Checked before it is handed to the
                    // player as its title.
                    val finalTitle = EncryptorDecryptorHelper.decodeBase64Checked(title)
                    val playerName =
                        SharedPreferencesHandler.getString("catchup_player_name", "Native Player")
                    // "Default Player" and "Native Player" both open StreamExoIJKPlayerActivity as
                    // a timeshift stream and differ only in the player_type extra ("Default
                    // Player" versus "Exo Player"). Any other stored name is treated as an
                    // external app.
                    if ("Default Player" == playerName) {
                        val intent = Intent(activity, StreamExoIJKPlayerActivity::class.java)
                        intent.putExtra("url", catchupUrl)
                        intent.putExtra("title", finalTitle)
                        intent.putExtra("player_type", "Default Player")
                        intent.putExtra("type", "timeshift")
                        intent.setAction("timeshift")
                        activity.startActivity(intent)
                    } else if ("Native Player" == playerName) {
                        val intent = Intent(activity, StreamExoIJKPlayerActivity::class.java)
                        intent.putExtra("url", catchupUrl)
                        intent.putExtra("player_type", "Exo Player")
                        intent.putExtra("title", finalTitle)
                        intent.putExtra("type", "timeshift")
                        intent.setAction("timeshift")
                        activity.startActivity(intent)
                    } else {
                        // The external player gets the stored package name and app name plus the
                        // URL; no title is passed on this path.
                        val intent = Intent(activity, PlayExternalPlayerActivity::class.java)
                        intent.putExtra(
                            "package_name",
                            SharedPreferencesHandler.getString("catchup_player_package_name", "Native Player")
                        )
                        intent.putExtra(
                            "app_name",
                            SharedPreferencesHandler.getString("catchup_player_name", "Native Player")
                        )
                        intent.putExtra("url", catchupUrl)
                        activity.startActivity(intent)
                    }
                }
            }

            2 -> {
                val activity = target as CategoryActivity;
                val binding = payload as CategoriesAppbarLayoutBinding;
                val imageView = binding.ivSearch
                // isSearchActive is flipped in both branches. Closing hides the keyboard and
                // returns focus to the search icon. Opening clears the text field, shows it and
                // focuses it. The search layout's visibility then follows the new flag.
                if (activity.isSearchActive) {
                    activity.isSearchActive = !activity.isSearchActive
                    hideKeyboard(activity, view)
                    imageView.requestFocus()
                    imageView.requestFocusFromTouch()
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_search
                        )
                    )
                } else {
                    activity.isSearchActive = !activity.isSearchActive
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.ic_back
                        )
                    )
                    // While searching, down-navigation from the icon goes to the category list.
                    imageView.setNextFocusDownId(R.id.categoryRV)
                    val searchField = binding.etSearch
                    searchField.setText("")
                    searchField.setVisibility(View.VISIBLE)
                    searchField.setFocusable(true)
                    searchField.requestFocus()
                    searchField.requestFocusFromTouch()
                }
                binding.searchLayout.toggleVisibility(activity.isSearchActive)
            }

            3 -> {
                val adapter = target as DNSAdapter;
                val model = payload as ProfileFragmentModel;
                // The listener chain must hold exactly these types: dnsListener is a
                // CatDnsDialogAdapter, and its fragment is a LoginDnsCallback.
                val holder = adapter.dnsListener as CatDnsDialogAdapter
                val fragment = (holder.fragment as LoginDnsCallback).fragment
                val binding = fragment.binding
                binding.dnsNameField.setText(model.name)
                // The field shows model.name, while inputText receives model.dns, so the shown and
                // stored values differ.
                fragment.inputText = model.dns
                // The dialog closes only after the field and inputText have been set.
                holder.dialog.dismiss()
            }

            4 -> {
                val adapter = target as DeleteAdapter;
                val model = payload as ProfileFragmentModel;
                val activity = adapter.deleteListener
                // The delete is not done here; it is deferred to ClearConfirmationCallback, which
                // gets the model and the listener. deleteListener must also be a Context for the
                // dialog to be built.
                showConfirmationDialogWithDefaults(
                    activity as Context,
                    "",
                    null,
                    ClearConfirmationCallback(model, activity)
                )
            }

            5 -> {
                val dialog = target as Dialog;
                val activity = payload as Activity;
                // The steps run in order: dismiss the dialog, finish every activity in the task,
                // remove the task, then kill the process. exitProcess is reached only if the
                // process is still alive after killProcess.
                dialog.dismiss()
                activity.finishAffinity()
                activity.finishAndRemoveTask()
                Process.killProcess(Process.myPid())
                exitProcess(1)
            }

            6 -> {
                // This DeleteConfirmationCallBack comes from the ndplayer package and is answered
                // with onDeleteConfirmed; case 12 uses the com.xp.core type of the same name and
                // calls onConfirm.
                val callback = target as DeleteConfirmationCallBack;
                val dialog = payload as Dialog;
                // The callback runs before the dismiss, so if it throws, the exception propagates
                // and the dialog stays open.
                callback.onDeleteConfirmed()
                dialog.dismiss()
            }

            7 -> {
                val context = target as Context;
                val dialog = payload as Dialog;
                // The multi-user screen is opened first, and the dialog is dismissed afterwards.
                context.openMultiUserScreen()
                dialog.dismiss()
            }

            8 -> {
                val action = target as ContactWarningClickListener;
                val dialog = payload as Dialog;
                action.onAction()
                dialog.dismiss()
            }

            9 -> {
                val activity = target as MainActivity;
                val dialog = payload as Dialog;
                val contactNumber = ""
                openUrl(activity, contactNumber)
                dialog.dismiss()
            }

            10 -> {
                val activity = target as BackUpActivity;
                val dialog = payload as Dialog;
                try {
                    val intent = Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null)
                    )
                    // Opens this app's page in system settings; REQUEST_STORAGE lets the activity
                    // recognise the return. A failure to start is logged, and the dialog closes
                    // either way.
                    activity.startActivityForResult(intent, AppConstant.REQUEST_STORAGE)
                    val message =
                        activity.getString(R.string.msg_change_permission_to_allow)
                    // The toast is shown only when the permission message resource resolves to
                    // non-empty text.
                    if (!message.isNullOrEmpty()) {
                        CustomToast.createToast(activity, 3000, 2, message).show()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                dialog.dismiss()
            }

            11 -> {
                val callback = target as OneCallBack;
                val dialog = payload as Dialog;
                callback.onAction()
                dialog.dismiss()
            }

            12 -> {
                val callback = target as com.xp.core.interfaces.DeleteConfirmationCallBack;
                val dialog = payload as Dialog;
                callback.onConfirm()
                dialog.dismiss()
            }

            13 -> {
                val adapter = target as EpisodeAdapter;
                val episode = payload as EpisodeSeasonModel;
                // The tapped episode is forwarded unchanged to the adapter's listener.
                adapter.itemClickListener.onEpisodeClick(episode)
            }

            14 -> {
                val adapter = target as ExternalPlayerAdapter;
                val appInfo = payload as ApplicationInfo;
                // The display name is loaded through the adapter's package manager and passed
                // along with the package name.
                val appName = appInfo.loadLabel(adapter.packageManager).toString()
                adapter.itemClickListener.onItemSelected(appInfo.packageName, appName)
            }

            15 -> {
                val fragment = target as HomeSecondFragment
                val binding = payload as FragmentHomeSecondBinding
                // All four conditions must hold, including that a stream is selected; otherwise
                // the click is ignored. The details screen opens from the checkStreamIdExist
                // callback, with the model it supplies.
                if (isValidApp() && SharedPreferencesHandler.isUserFullLogin() && CredentialConstant.isExpectedVersion() && fragment.viewModel
                        .selectedStream != null
                ) {
                    fragment.viewModel.checkStreamIdExist(
                        fragment.viewModel.selectedStream!!,
                        { model -> fragment.openDetailsActivity(binding, model!!) })
                }
            }

            16 -> {
                val binding = target as ActivityLicenseAgreementBinding;
                val activity = payload as LicenseAgreementActivity;
                val checkbox = binding.checkBox
                // This is a two-step accept: a click with the box unchecked only ticks it, and a
                // click with it ticked stores showAgreement and goes back.
                if (checkbox.isChecked) {
                    SharedPreferencesHandler.putBoolean("showAgreement", true)
                    activity.onBackPressed()
                } else {
                    checkbox.isChecked = true
                }
            }

            17 -> {
                val adapter = target as LiveListStreamAdapter;
                val model = payload as StreamDataModel;
                // isSelected is true when the adapter's selectedCategory equals the stream's num,
                // and it is sent to the callback together with the model.
                val isSelected = adapter.selectedCategory == model.num
                adapter.callBack.onStreamLoaded(model, isSelected)
            }

            18 -> {
                val binding = target as FragmentCatBinding;
                val fragment = payload as OnlyCategoryFragment;
                // Search is reset by clearing the text, reapplying the filter with empty text and
                // hiding the clear button.
                binding.searchEditText.setText("")
                fragment.applyFilter("")
                binding.clearSearchButton.setVisibility(View.GONE)
            }

            19 -> {
                val adapter = target as OnlyCategoryFragmentAdapter;
                val model = payload as CategoryModel;
                val fragment = adapter.fragment
                // The fragment's type is written into the model itself before the model is put
                // into the intent.
                model.categoryType = fragment.type
                val bundle = Bundle()
                bundle.putParcelable("model", model)
                val intent = Intent(fragment.context, StreamFragmentActivity::class.java)
                // The model is added as an extra and again through a bundle under the same "model"
                // key; putExtras merges the bundle into the extras, so the key ends up holding a
                // single entry.
                intent.putExtra("model", model)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }

            20 -> {
                val adapter = target as ProfileFragmentAdapter;
                val model = payload as DrawerModel;
                // Only the drawer item's dId reaches the listener, not the whole model.
                adapter.listener.onDrawerItemClick(model.dId)
            }

            21 -> {
                val snackbar = target as Snackbar;
                val action = payload as TaggedClickListener;
                // The wrapped action receives the same clicked view and runs before the snackbar
                // is dismissed.
                action.onClick(view)
                snackbar.dismiss()
            }

            else -> {
                // Any caseId outside 0 to 21 lands here, so the target must then be the speed-test
                // binding.
                val binding = target as ActivitySpeedTestBinding;
                val activity = payload as SpeedTestActivity;
                // The button is disabled before anything else. The run itself is the speed-test
                // screen's own start handler (its handler is created and started with the screen;
                // the start handler starts the measurement thread, DispatchRunnable case 9).
                binding.btnStartTest.setEnabled(false)
                activity.handleStartTestClick()
            }
        }
    }
}

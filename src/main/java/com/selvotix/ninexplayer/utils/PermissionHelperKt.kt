/*
 * Requests runtime permissions for storage and notifications and interprets the answers, sending
 * the user to the app's system settings page when a permission can no longer be asked for. Callers
 * start with requestStoragePermissions or requestNotificationPermission. Both resolve a supported
 * activity through findActivity and send the request under REQUEST_STORAGE or code 111. The
 * activity then passes its onRequestPermissionsResult arguments to handlePermissionResult. That
 * returns true when the caller may go on or ask again, and otherwise shows a dialog whose yes
 * button calls openAppSettings. Exceptions inside the request helpers are printed and swallowed
 * rather than thrown.
 */
@file:JvmName("PermissionHelperKt")

package com.selvotix.ninexplayer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
import com.selvotix.ninexplayer.activities.AppUpdateActivity
import com.selvotix.ninexplayer.activities.BackUpActivity
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.activities.RecordingActivity
import com.selvotix.ninexplayer.activities.SeriesDetailActivity
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.xp.common.constants.AppConstant
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.toast.CustomToast
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Opens this app's details page in system settings, addressed by a package-scheme URI built from
 * the activity's own package name. A non-null launcher takes precedence. The toast is shown after
 * launching, and only when the looked-up string is non-empty. Any exception, such as no activity
 * handling the intent, is printed and the call returns normally.
 */
fun openAppSettings(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>?) {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.setData(uri)
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            // Without a launcher, the result arrives in onActivityResult with REQUEST_STORAGE, the
            // code the storage permission request uses too.
            activity.startActivityForResult(intent, AppConstant.REQUEST_STORAGE)
        }
        val appString = getAppString(R.string.open_setting_permission_management)
        if (appString.isEmpty()) return
        CustomToast.createToast(AppActivity.appContext, 3000, 0, appString).show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * With the default flags of 2, 2 and 2 gives 2, so the request goes straight through the activity.
 * Flags of 0 or 1 mask to 0 and use a launcher from registerPermissionLauncher instead. Nothing is
 * requested when isAndroid13OrAbove() is false, when findActivity returns null, or when the
 * permission is already granted.
 */
fun requestNotificationPermission(context: Context, flags: Int = 2) {
    // bit 2 set: request directly through the activity instead of a result launcher
    val masked = flags and 2
    var useLauncher = true
    if (masked != 0) {
        useLauncher = false
    }
    try {
        if (isAndroid13OrAbove()) {
            val activity = findActivity(context)
            if (activity != null) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    if (!useLauncher) {
                        // Code 111 is the one handlePermissionResult treats as the
                        // notification request.
                        activity.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 111)
                        return
                    }
                    // A new launcher is registered on every call. registerForActivityResult throws
                    // IllegalStateException once the activity's lifecycle has reached STARTED, and
                    // such an exception is printed by the catch below. A null launcher means no
                    // request is made.
                    val registerPermissionLauncher = registerPermissionLauncher(activity)
                    registerPermissionLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Unwraps up to three nested Hilt FragmentContextWrapper layers to reach the underlying context.
 * It then returns that context only if it is one of eleven listed activity classes. Any other
 * context, including a plain ContextWrapper or a fourth wrapper layer, gives null, and the request
 * helpers then do nothing.
 */
fun findActivity(context: Context): Activity? {
    var context = context
    if (context is ViewComponentManager.FragmentContextWrapper) {
        val baseContext = context.baseContext
        context = baseContext
        if (baseContext is ViewComponentManager.FragmentContextWrapper) {
            val baseContext2 = baseContext.baseContext
            context = baseContext2
            if (baseContext2 is ViewComponentManager.FragmentContextWrapper) {
                context = baseContext2.baseContext
            }
        }
    }
    if (context is DashboardActivity) {
        return context as Activity
    }
    if (context is ShowMovieDetailActivity) {
        return context as Activity
    }
    if (context is MovieDetailActivity) {
        return context as Activity
    }
    if (context is ShowSeriesDetailsActivity) {
        return context as Activity
    }
    if (context is SeriesDetailActivity) {
        return context as Activity
    }
    if (context is RecordingActivity) {
        return context as Activity
    }
    if (context is StreamFragmentActivity) {
        return context as Activity
    }
    if (context is StreamLiveExoIJKPlayerActivity) {
        return context as Activity
    }
    if (context is BackUpActivity) {
        return context as Activity
    }
    if (context is MainActivity) {
        return context as Activity
    }
    if (context is AppUpdateActivity) {
        return context as Activity
    }
    return null
}

/**
 * Returns a permission-request launcher registered on the activity only when it is one of ten
 * listed classes. SeriesDetailActivity, which findActivity accepts, is not among them and gets
 * null, like any unlisted activity.
 */
fun registerPermissionLauncher(activity: Activity): ActivityResultLauncher<String>? {
    var componentActivity: ComponentActivity? = null
    if (activity is DashboardActivity) {
        componentActivity = activity
    } else if (activity is ShowMovieDetailActivity) {
        componentActivity = activity
    } else if (activity is MovieDetailActivity) {
        componentActivity = activity
    } else if (activity is ShowSeriesDetailsActivity) {
        componentActivity = activity
    } else if (activity is RecordingActivity) {
        componentActivity = activity
    } else if (activity is StreamFragmentActivity) {
        componentActivity = activity
    } else if (activity is StreamLiveExoIJKPlayerActivity) {
        componentActivity = activity
    } else if (activity is BackUpActivity) {
        componentActivity = activity
    } else if (activity is MainActivity) {
        componentActivity = activity
    } else if (activity is AppUpdateActivity) {
        componentActivity = activity
    }
    return if (componentActivity != null) {
        componentActivity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    } else null
}

/**
 * Interprets a permission result for the two request codes used in this file; any other code
 * returns false. True means granted, or denied while shouldShowRequestPermissionRationale is still
 * true, so the system prompt can be shown again. False with the dialog means the permission looks
 * permanently denied, so the user is offered the settings page; the dialog's no button does
 * nothing.
 */
fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>?): Boolean {
    if (requestCode != 111) {
        if (requestCode == AppConstant.REQUEST_STORAGE) {
            // Checked first because permissions[0] is needed for the rationale check. An empty
            // array, as delivered when a request is cancelled, returns false with no dialog.
            if (permissions.isEmpty()) return false
            return if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) || ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                true
            } else {
                showConfirmationDialogWithDefaults(
                    context = activity,
                    title = activity.getString(R.string.permission_required),
                    message = activity.getString(R.string.storage_rationale) + " " + activity.getString(
                        R.string.open_setting_permission_management
                    ),
                    callback = object : YesNoCallBack {
                        override fun onYes() {
                            openAppSettings(activity, launcher)
                        }

                        override fun onNo() {
                        }
                    },
                    yesText = activity.getString(R.string.ok),
                    noText = activity.getString(R.string.cancel)
                )
                false
            }
        }
    } else {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        if (permissions.isEmpty()) return false
        // Below API 33 (Android 13), a denied notification result skips the dialog and falls
        // through to the final false, since that runtime permission only exists from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                true
            } else {
                showConfirmationDialogWithDefaults(
                    context = activity,
                    title = activity.getString(R.string.permission_required),
                    message = activity.getString(R.string.notification_rationale) + " " + activity.getString(
                        R.string.open_setting_notification_management
                    ),
                    callback = object : YesNoCallBack {
                        override fun onYes() {
                            openAppSettings(activity, launcher)
                        }

                        override fun onNo() {
                        }
                    },
                    yesText = activity.getString(R.string.ok),
                    noText = activity.getString(R.string.cancel)
                )
                false
            }
        }
    }
    return false
}

/**
 * Returns true only when nothing needs asking. It returns false when a request was just sent (the
 * answer comes under REQUEST_STORAGE), when no supported activity is found, or on an exception.
 */
fun requestStoragePermissions(context: Context): Boolean {
    return try {
        val activity = findActivity(context) ?: return false
        // Read counts as granted whenever isAndroid13OrAbove() is true, and write counts as
        // granted from API 30 (R) whatever its real state. On API 29 with nothing granted, both
        // are requested together. On API 31 only READ can be requested. When isAndroid13OrAbove()
        // is true the list stays empty and the function returns true.
        val hasReadPermission = isAndroid13OrAbove() || ContextCompat.checkSelfPermission(
            activity,
            "android.permission.READ_EXTERNAL_STORAGE"
        ) == PackageManager.PERMISSION_GRANTED
        val hasWritePermission = ContextCompat.checkSelfPermission(
            activity,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val permissions = ArrayList<String>()
        if (!hasWritePermission) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        if (!hasReadPermission && !isAndroid13OrAbove()) {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
        }
        if (permissions.isNotEmpty()) {
            // Only the missing permissions are sent, in one batch, so WRITE is the first entry
            // whenever it is missing. handlePermissionResult inspects only that first entry.
            activity.requestPermissions(permissions.toTypedArray(), AppConstant.REQUEST_STORAGE)
            false
        } else {
            true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

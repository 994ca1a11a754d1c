/*
 * Hands a stream URL from the intent to an external player and then closes. The "player_type"
 * extra selects MX Player, the default, or VLC. For MX, the pro package is tried first and the
 * ad-supported package otherwise. A missing player or a failed launch shows a non-cancelable
 * install dialog, and any other player type triggers a back press. Every path that reaches the end
 * of onCreate, plus the early returns, sets the fullscreen window flag.
 */
package com.selvotix.ninexplayer.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.ExternalPlayerAdapter
import unnamed.DialogClickListener2

class ExternalPlayerActivity : AppCompatActivity(), ExternalPlayerAdapter.ItemClickListener {

    /**
     * videoUri is assigned only after the URL passes the empty check, so reading it before that
     * point throws UninitializedPropertyAccessException.
     */
    lateinit var videoUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        // Determine the preferred external player ("mx" or "vlc")
        val preferredExternalPlayer = intent?.getStringExtra("player_type").takeIf { !it.isNullOrEmpty() } ?: "mx"

        // Get the video URL from the intent
        val videoUrl = intent?.extras?.getString("url")

        // A null or empty URL ends the activity at once, without launching any player or showing a
        // dialog.
        if (videoUrl.isNullOrEmpty()) {
            finish()
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            return
        }

        // Remove whitespace and parse URI
        val cleanUrl = videoUrl.replace("\\s".toRegex(), "")
        videoUri = cleanUrl.toUri()

        when (preferredExternalPlayer) {
            "mx" -> {
                try {
                    // getPackageInfo throws NameNotFoundException when the pro package is absent,
                    // which turns the check into false and selects the ad-supported package
                    // instead.
                    val isInstalled = try {
                        packageManager.getPackageInfo("com.mxtech.videoplayer.pro", PackageManager.GET_ACTIVITIES)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        false
                    }

                    if (isInstalled) {
                        val mxPlayerIntent = Intent().apply {
                            setClassName(
                                "com.mxtech.videoplayer.pro",
                                "com.mxtech.videoplayer.pro.ActivityScreen"
                            )
                            putExtra("package", packageName)
                            // Both MX intents label the data as an HLS playlist, whatever the URL
                            // actually points to.
                            setDataAndType(videoUri, "application/x-mpegURL")
                            setPackage("com.mxtech.videoplayer.pro")
                        }
                        startActivity(mxPlayerIntent)
                        finish()
                    } else {
                        // The ad-supported package is launched without an install check. If it is
                        // missing too, startActivity throws ActivityNotFoundException, and the
                        // catch below shows the install dialog with the activity still open.
                        val mxPlayerAdIntent = Intent().apply {
                            setClassName(
                                "com.mxtech.videoplayer.ad",
                                "com.mxtech.videoplayer.ad.ActivityScreen"
                            )
                            putExtra("package", packageName)
                            setDataAndType(videoUri, "application/x-mpegURL")
                        }
                        startActivity(mxPlayerAdIntent)
                        finish()
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val dialogBuilder = AlertDialog.Builder(this)
                    dialogBuilder.setTitle(getString(R.string.warning))
                    dialogBuilder.setMessage(getString(R.string.install_mx_player))
                    // DialogClickListener2 receives this activity and a number that tells the
                    // buttons apart: 0 for yes and 1 for no here, and 2 and 3 in the VLC dialog.
                    dialogBuilder.setPositiveButton(
                        getString(R.string.yes),
                        DialogClickListener2(this, 0)
                    )
                    dialogBuilder.setNegativeButton(
                        getString(R.string.no),
                        DialogClickListener2(this, 1)
                    )
                    // Because the dialog cannot be cancelled, the user can dismiss it only through
                    // one of its two buttons.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.create().show()
                }
            }

            "vlc" -> {
                val packageManager: PackageManager = packageManager
                val isVLCInstalled = try {
                    packageManager.getPackageInfo("org.videolan.vlc", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    false
                }

                // When VLC is missing, the activity is not finished. It stays behind the dialog,
                // and because the early return skips the final flag call, the flag is set here.
                if (!isVLCInstalled) {
                    showNoPlayerDialog()
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    return
                }

                try {
                    val vlcIntent = Intent(Intent.ACTION_VIEW).apply {
                        `package` = "org.videolan.vlc"
                        // setDataAndTypeAndNormalize lowercases the URI scheme and the MIME type
                        // before they are attached.
                        setDataAndTypeAndNormalize(videoUri, "video/*")
                    }
                    @Suppress("DEPRECATION")
                    startActivityForResult(vlcIntent, 42)
                    overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
                    finish()

                } catch (e: ActivityNotFoundException) {
                    showNoPlayerDialog()
                }
            }

            else -> {
                // An unknown player type is treated as a back press, which leaves the screen
                // without starting a player.
                onBackPressedDispatcher.onBackPressed()
            }
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }


    /**
     * Selecting an item in the adapter has no effect in this activity.
     */
    override fun onItemSelected(packageName: String, appName: String) {}

    /**
     * This shows the VLC install prompt. It is built like the MX dialog but uses the install_vlc
     * message and button codes 2 and 3, and it is used both when VLC is missing and when its
     * launch fails.
     */
    fun showNoPlayerDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.warning))
        dialogBuilder.setMessage(getString(R.string.install_vlc))
        dialogBuilder.setPositiveButton(
            getString(R.string.yes),
            DialogClickListener2(this, 2)
        )
        dialogBuilder.setNegativeButton(
            getString(R.string.no),
            DialogClickListener2(this, 3)
        )
        dialogBuilder.setCancelable(false)
        dialogBuilder.create().show()
    }

    companion object
}

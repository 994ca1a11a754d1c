package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.selvotix.ninexplayer.R
import unnamed.ExternalPlayerDialogClickListener

/**
 * Hands the stream at extra "url" to the external player app named by "package_name" (label
 * "app_name") and closes. When that app cannot be opened, the user is asked to install it: yes
 * opens its store page, no closes the screen.
 */
class PlayExternalPlayerActivity : AppCompatActivity() {

    /** The external player's package; the install prompt opens its store page. */
    var packageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageId = intent.getStringExtra("package_name").orEmpty()
        val appName = intent.getStringExtra("app_name").orEmpty()
        val url = intent.getStringExtra("url")
        // Without a URL there is nothing to play.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val playerIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "video/*")
            setPackage(packageId)
        }
        try {
            startActivity(playerIntent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.warning))
                .setMessage("$appName is not installed. Install it?")
                .setPositiveButton(getString(R.string.yes), ExternalPlayerDialogClickListener(this, 0))
                .setNegativeButton(getString(R.string.no), ExternalPlayerDialogClickListener(this, 1))
                .setCancelable(false)
                .show()
        }
    }
}

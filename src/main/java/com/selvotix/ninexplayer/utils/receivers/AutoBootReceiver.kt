/*
 * Launches the splash screen once the device finishes booting, but only when the saved
 * autoBootEnable flag is true; any other broadcast, or a null context, does nothing.
 */
package com.selvotix.ninexplayer.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selvotix.ninexplayer.activities.SplashActivity

class AutoBootReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent,
    ) {
        context?.let { receiverContext ->
            val intentAction = intent.action

            val preferences =
                receiverContext.getSharedPreferences("preference", Context.MODE_PRIVATE)
            // false if not found in preferences
            val autoBoot = preferences.getBoolean("autoBootEnable", false)
            if (autoBoot && intentAction == Intent.ACTION_BOOT_COMPLETED) {
                val launchIntent =
                    Intent(receiverContext, SplashActivity::class.java)
                // A receiver's context has no activity task of its own, so the new-task flag is
                // needed for startActivity to succeed from here.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                receiverContext.startActivity(launchIntent)
            }
        }
    }
}

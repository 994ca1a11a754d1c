/*
 * BroadcastReceiver that ignores a null intent and throws a NullPointerException for any non-null
 * intent it receives.
 */
package com.selvotix.ninexplayer.players.exo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PipReceiver(): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            throw NullPointerException()
        }
    }
}

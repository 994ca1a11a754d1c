/*
 * Links the context-available event to injection: onContextAvailable ignores the context it
 * receives and calls the held activity's ensureInjected, which injects only once per activity.
 */
package com.selvotix.ninexplayer.players.exo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NewBaseExoIJKPlayerActivity$1
    implements OnContextAvailableListener {

    public Hilt_NewBaseExoIJKPlayerActivity$1(NewBaseExoIJKPlayerActivity newbaseexoijkplayeractivity) {
        activity = newbaseexoijkplayeractivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.ensureInjected();
    }

    public final NewBaseExoIJKPlayerActivity activity;
}

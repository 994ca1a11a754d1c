/*
 * Links the context-available event to injection: onContextAvailable ignores the context it
 * receives and calls the held activity's ensureInjected, whose flag limits injection to one run.
 */
package com.selvotix.ninexplayer.players.exo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StreamLiveExoIJKPlayerActivity$1
    implements OnContextAvailableListener {

    public Hilt_StreamLiveExoIJKPlayerActivity$1(StreamLiveExoIJKPlayerActivity streamliveexoijkplayeractivity) {
        activity = streamliveexoijkplayeractivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.ensureInjected();
    }

    public final StreamLiveExoIJKPlayerActivity activity;
}

/*
 * Links the context-available event to injection: onContextAvailable ignores the context it
 * receives and calls the held activity's ensureInjected, whose flag limits injection to one run.
 */
package com.selvotix.ninexplayer.players.exo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FileExoIJKPlayerActivity$1
    implements OnContextAvailableListener {

    public Hilt_FileExoIJKPlayerActivity$1(FileExoIJKPlayerActivity fileexoijkplayeractivity) {
        activity = fileexoijkplayeractivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.ensureInjected();
    }

    public final FileExoIJKPlayerActivity activity;
}

package com.selvotix.ninexplayer.players.exo;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StreamLiveExoIJKPlayerActivity$1
    implements OnContextAvailableListener {

    public Hilt_StreamLiveExoIJKPlayerActivity$1(StreamLiveExoIJKPlayerActivity streamliveexoijkplayeractivity) {
        activity = streamliveexoijkplayeractivity;
    }

    /**
     * Runs during ComponentActivity.onCreate, so fields are injected before the subclass's
     * onCreate body.
     */
    @Override
    public final void a(ComponentActivity componentactivity) {
        activity.ensureInjected();
    }

    public final StreamLiveExoIJKPlayerActivity activity;
}

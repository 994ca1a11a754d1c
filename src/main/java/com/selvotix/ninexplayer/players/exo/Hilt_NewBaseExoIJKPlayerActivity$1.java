package com.selvotix.ninexplayer.players.exo;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_NewBaseExoIJKPlayerActivity$1
    implements OnContextAvailableListener {

    public Hilt_NewBaseExoIJKPlayerActivity$1(NewBaseExoIJKPlayerActivity newbaseexoijkplayeractivity) {
        activity = newbaseexoijkplayeractivity;
    }

    /**
     * ensureInjected is dispatched virtually, so the subclass's own injector runs rather than the
     * base one.
     */
    @Override
    public final void a(ComponentActivity componentactivity) {
        activity.ensureInjected();
    }

    public final NewBaseExoIJKPlayerActivity activity;
}

/*
 * Implements Dagger's Factory interface under the PlayerViewModel factory name.
 */
package com.selvotix.ninexplayer.players.viewmodels;

import dagger.internal.Factory;

public final class PlayerViewModel_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}

/*
 * Implements Dagger's Factory interface under the ExternalPlayerViewModel factory name, with one
 * get() override.
 */
package com.selvotix.ninexplayer.players.viewmodels;

import dagger.internal.Factory;

public final class ExternalPlayerViewModel_Factory implements Factory {

    @Override
    public final Object get() {
        throw null;
    }
}

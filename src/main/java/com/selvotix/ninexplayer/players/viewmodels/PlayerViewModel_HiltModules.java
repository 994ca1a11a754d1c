/*
 * Groups two empty Dagger modules, an abstract BindsModule and a final KeyModule.
 */
package com.selvotix.ninexplayer.players.viewmodels;

public final class PlayerViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
    }

    @dagger.Module
    public static final class KeyModule {
    }
}

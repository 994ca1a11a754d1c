/*
 * Dagger Factory that returns a fresh BackupHelper from every get call, with no caching between
 * calls.
 */
package com.selvotix.ninexplayer.di.modules;

import com.xp.core.utils.helpers.BackupHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideBackupHelperFactory implements Factory {
    public static final class InstanceHolder {
    }

    @Override
    public final Object get() {
        return new BackupHelper();
    }
}

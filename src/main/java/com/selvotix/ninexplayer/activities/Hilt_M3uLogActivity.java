/*
 * Abstract Hilt base class for M3uLogActivity, extending NewBaseActivity. The constructor wires a
 * context listener that pulls the component. componentManager lazily creates one
 * ActivityComponentManager for generatedComponent, onCreate and onDestroy. onCreate gives the
 * saved-state holder creation extras if it is invalid, and onDestroy clears it. View model
 * creation goes through Hilt's activity factory, which wraps the inherited one.
 */
package com.selvotix.ninexplayer.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_M3uLogActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Starts null and is filled by componentManager. Volatile makes the unlocked read in that
     * method safe across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Toggled by Hilt_M3uLogActivity$1 so the component fetch happens once per instance.
     */
    public boolean injected = false;

    public Hilt_M3uLogActivity() {
        super(M3uLogActivity$1.INSTANCE);
        // The cast requires this object to be an M3uLogActivity. Otherwise construction fails with
        // ClassCastException.
        addOnContextAvailableListener(new Hilt_M3uLogActivity$1((M3uLogActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. After the first call no lock is taken, and the locked re-check
        // prevents duplicate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder gives Hilt view models their SavedStateHandle.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            // Extras are applied only when the holder is invalid, leaving an already-valid holder
            // untouched.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Same application check as onCreate. The holder is cleared only after the superclass
        // teardown.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().getSavedStateHandleHolder().clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt handles Hilt view models, and other requests fall through to the default factory
        // from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

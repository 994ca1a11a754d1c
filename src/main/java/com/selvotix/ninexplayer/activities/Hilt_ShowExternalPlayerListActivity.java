/*
 * Hooks Hilt dependency injection and view model support into ShowExternalPlayerListActivity's
 * lifecycle on top of NewBaseActivity. The listener registered in the constructor reaches the
 * component through generatedComponent(). One lazily built ActivityComponentManager backs that
 * listener, the saved-state holder and the view model factory. The holder is filled after
 * super.onCreate and cleared after super.onDestroy, only when the application is a Hilt component
 * manager.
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

public abstract class Hilt_ShowExternalPlayerListActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * every thread.
     */
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object componentLock;
    public boolean injectionDone;

    public Hilt_ShowExternalPlayerListActivity() {
        super(ShowExternalPlayerListActivity$1.INFLATER);
        this.componentLock = new Object();
        this.injectionDone = false;
        addOnContextAvailableListener(new Hilt_ShowExternalPlayerListActivity$1((ShowExternalPlayerListActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two threads that both passed the first check still
                // build only one manager.
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component; any other view model falls back to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder gives Hilt view models their SavedStateHandle.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports itself invalid; a valid holder
            // keeps what it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().getSavedStateHandleHolder().clear();
        }
    }
}

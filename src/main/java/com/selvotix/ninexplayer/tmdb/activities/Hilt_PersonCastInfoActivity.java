/*
 * Base class for PersonCastInfoActivity that ties Hilt into the activity lifecycle. The
 * constructor registers a listener that injects once when the context arrives.
 * generatedComponent() goes through an ActivityComponentManager that is created lazily. onCreate
 * fills the manager's SavedStateHandleHolder and onDestroy clears it, both only when the
 * application is a GeneratedComponentManager.
 */
package com.selvotix.ninexplayer.tmdb.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.activities.NewBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PersonCastInfoActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener on its first run, so injection is not repeated.
     */
    public boolean injected = false;

    public Hilt_PersonCastInfoActivity() {
        super(PersonCastInfoActivity$1.INSTANCE);
        // The cast means every concrete subclass must be a PersonCastInfoActivity; any other
        // subclass throws ClassCastException while it is being constructed.
        addOnContextAvailableListener(new Hilt_PersonCastInfoActivity$1((PersonCastInfoActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the field is still null, and the
        // second check stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // By this point super.onCreate has already fired the context listener, so the component
        // exists.
        // The holder gives Hilt view models their SavedStateHandle.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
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

/*
 * Abstract Hilt base class placed under ImportM3uActivity and over NewBaseActivity. The
 * constructor registers the context listener. componentManager lazily creates the one
 * ActivityComponentManager that generatedComponent and the lifecycle methods rely on. onCreate
 * hands creation extras to the saved-state holder when it lacks them, and onDestroy clears it.
 * View models are built through Hilt's activity factory, which wraps the inherited factory.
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

public abstract class Hilt_ImportM3uActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Lazily assigned. Volatile so threads that read it outside componentManagerLock see a
     * complete object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped by Hilt_ImportM3uActivity$1 so injection work is never repeated on this instance.
     */
    public boolean injected = false;

    public Hilt_ImportM3uActivity() {
        super(ImportM3uActivity$1.INSTANCE);
        // The listener's constructor needs an ImportM3uActivity. Any other concrete subclass
        // throws ClassCastException here.
        addOnContextAvailableListener(new Hilt_ImportM3uActivity$1((ImportM3uActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Outer null test avoids the lock after first use. The inner test under the lock stops
        // racing threads from creating two managers.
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
            // Only an invalid holder is given the activity's default creation extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mirrors the onCreate guard. The clear runs after super.onDestroy has completed.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().getSavedStateHandleHolder().clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds its own view models. Any other view model class is passed to the
        // superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

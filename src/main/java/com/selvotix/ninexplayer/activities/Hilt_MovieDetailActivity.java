/*
 * Abstract Hilt base class for MovieDetailActivity, extending NewBaseActivity. The constructor
 * registers a listener that injects members once a context exists. componentManager lazily creates
 * one ActivityComponentManager, which generatedComponent and the lifecycle methods share. onCreate
 * gives creation extras to the saved-state holder if it is invalid, and onDestroy clears it. The
 * view model factory is Hilt's activity factory wrapping the inherited one.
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

public abstract class Hilt_MovieDetailActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Lazily filled by componentManager. Volatile so the read outside the lock sees a completely
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by Hilt_MovieDetailActivity$1 right before it injects, keeping injection to one pass per
     * instance.
     */
    public boolean injected = false;

    public Hilt_MovieDetailActivity() {
        super(MovieDetailActivity$1.BINDING_INFLATER);
        // The cast needs the concrete class to be MovieDetailActivity. Otherwise a
        // ClassCastException is thrown in the constructor.
        addOnContextAvailableListener(new Hilt_MovieDetailActivity$1((MovieDetailActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer test avoids locking once the manager exists. The inner test under
        // componentManagerLock prevents two managers when threads race.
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
    public void onCreate(Bundle savedInstanceState) {
        // Unlike the other overrides here, this onCreate is not final. A subclass override must
        // call super.onCreate, or the holder setup below is skipped.
        super.onCreate(savedInstanceState);
        // The holder gives Hilt view models their SavedStateHandle.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default creation extras. A valid one is left
            // as it is.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is cleared only for a Hilt application, matching onCreate, and only after
        // super.onDestroy returns.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().getSavedStateHandleHolder().clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created by Hilt. Any other view model class falls back to the
        // superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

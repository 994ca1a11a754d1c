/*
 * Base class that connects ShowSeriesDetailsActivity to Hilt, passing the binding type VB on to
 * NewBaseActivity. The constructor registers a context listener that performs injection, and
 * componentManager builds the activity component lazily for that listener and for
 * generatedComponent. The default view model factory is wrapped by Hilt's. When the application is
 * itself a component manager, onCreate fills the SavedStateHandleHolder's extras and onDestroy
 * clears them again.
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

public abstract class Hilt_ShowSeriesDetailsActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until componentManager first runs; volatile so the double-checked lock publishes a
   * fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set only by the context listener, so injection cannot run twice.
   */
  public boolean injected = false;

  public Hilt_ShowSeriesDetailsActivity() {
    super(ShowSeriesDetailsActivity$1.INSTANCE);
    // Registered in the constructor so the listener is in place before any context is dispatched
    // to the activity.
    addOnContextAvailableListener(new Hilt_ShowSeriesDetailsActivity$1((ShowSeriesDetailsActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two threads
    // that both saw null from each building one.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt view models from the activity component and falls back to the
    // base factory for others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must follow super.onCreate. The holders set up here are cleared again in onDestroy.
    // The holder gives Hilt view models their SavedStateHandle.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that already has them keeps them.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().getSavedStateHandleHolder().clear();
    }
  }
}

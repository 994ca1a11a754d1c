/*
 * Base class that connects StreamFragmentActivity to Hilt and passes the binding type VB on to
 * NewBaseActivity. A context listener added in the constructor handles injection, componentManager
 * creates the activity component on first use, and the view model factory is wrapped by Hilt's.
 * When the application is a component manager, onCreate supplies the SavedStateHandleHolder with
 * creation extras and onDestroy, which is final here as well, clears it.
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

public abstract class Hilt_StreamFragmentActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; volatile so threads see the manager only once it is
   * fully constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guard flag owned by the context listener that stops a repeat injection.
   */
  public boolean injected = false;

  public Hilt_StreamFragmentActivity() {
    super(StreamFragmentActivity$1.INSTANCE);
    // Added during construction, before any context can be attached, so the listener cannot miss
    // the dispatch.
    addOnContextAvailableListener(new Hilt_StreamFragmentActivity$1((StreamFragmentActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check prevents a second construction.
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
    // View models that Hilt does not handle are built by the base factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the clear call in onDestroy; both use the lazily built manager.
    // The holder gives Hilt view models their SavedStateHandle.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      // A holder that is still valid keeps its existing extras; only an invalid one receives new
      // ones.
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

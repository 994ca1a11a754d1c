/*
 * Wires CategoryActivity into Hilt. The constructor registers the injection listener, and
 * componentManager creates, on first call, the one ActivityComponentManager that
 * generatedComponent, injection and the saved-state holder share. onCreate gives that holder the
 * default view-model creation extras and onDestroy clears it. getDefaultViewModelProviderFactory
 * returns Hilt's activity factory, with the superclass factory as fallback.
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

/**
 * Hilt base for CategoryActivity; the constructor casts this to CategoryActivity, so only that class can
 * extend it.
 */
public abstract class Hilt_CategoryActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile because componentManager reads it outside the lock. A null value means the manager
   * has not been created yet.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CategoryActivity() {
    super(CategoryActivity$1.INSTANCE);
    addOnContextAvailableListener(new Hilt_CategoryActivity$1((CategoryActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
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
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate; onDestroy clears the holders after super.onDestroy in the same
    // order.
    // The holder gives Hilt view models their SavedStateHandle.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Runs only when the application implements GeneratedComponentManager. Otherwise no holder
      // is touched in either onCreate or onDestroy.
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      // setExtras is skipped when the holder is already valid, so its existing extras are kept.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for view models that Hilt does not create.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

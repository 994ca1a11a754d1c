/*
 * Hilt base for AccountInfoActivity. The constructor registers an injection listener, and one
 * lazily created ActivityComponentManager serves injection, generatedComponent and the
 * SavedStateHandleHolder. onCreate fills the holder's view-model extras and onDestroy clears them.
 * The default view-model factory is wrapped so Hilt can build its view models.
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

public abstract class Hilt_AccountInfoActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a thread reading it as non-null also sees the fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountInfoActivity() {
    super(AccountInfoActivity$1.INSTANCE);
    // Registered in the constructor so the listener is in place before the context arrives. The
    // cast throws ClassCastException unless this object is an AccountInfoActivity.
    addOnContextAvailableListener(new Hilt_AccountInfoActivity$1((AccountInfoActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first call creates the manager under componentManagerLock, and later calls return it
    // without locking.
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
    // Holders are initialised only after super.onCreate returns and cleared only after
    // super.onDestroy, pairing the two calls.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

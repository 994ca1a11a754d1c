/*
 * Hilt base for BackUpActivity, tying its lifecycle to one lazily built ActivityComponentManager.
 * A listener registered in the constructor injects, onCreate fills the manager's
 * SavedStateHandleHolder with the default view-model creation extras, and onDestroy clears it.
 * View models come from Hilt's activity factory, which wraps the superclass factory.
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

public abstract class Hilt_BackUpActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile and written only under componentManagerLock, so the unlocked check in
   * componentManager cannot return a half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BackUpActivity() {
    super(BackUpActivity$1.INSTANCE);
    addOnContextAvailableListener(new Hilt_BackUpActivity$1((BackUpActivity) this));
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
    // Any call, including the one from the injection listener, makes componentManager create the
    // manager if it is still null.
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
    // Clearing after super.onDestroy keeps the holder usable by code that super.onDestroy runs.
    super.onDestroy();
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().getSavedStateHandleHolder().clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt view models, and any other view model falls back to the
    // superclass factory passed as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

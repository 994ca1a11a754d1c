/*
 * Hilt base for AppUpdateActivity. The constructor registers a listener that injects when the
 * context appears, and every Hilt call goes through one ActivityComponentManager that
 * componentManager creates on first use. onCreate and onDestroy fill and clear the manager's
 * saved-state holder, and getDefaultViewModelProviderFactory puts Hilt's factory in front of the
 * superclass one.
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

public abstract class Hilt_AppUpdateActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AppUpdateActivity() {
    super(AppUpdateActivity$1.INSTANCE);
    // The cast throws ClassCastException unless this object is an AppUpdateActivity.
    addOnContextAvailableListener(new Hilt_AppUpdateActivity$1((AppUpdateActivity) this));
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
    // The holder gives Hilt view models their SavedStateHandle.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Reached only when the application implements GeneratedComponentManager. onDestroy applies
      // the same test, so filling and clearing stay paired.
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that already has extras keeps
      // them.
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

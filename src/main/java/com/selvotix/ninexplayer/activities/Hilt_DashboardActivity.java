/*
 * Hilt base for DashboardActivity. A listener registered in the constructor injects the activity
 * through the component held by one ActivityComponentManager, which componentManager creates on
 * first call. onCreate passes the default view-model creation extras to that manager's saved-state
 * holder, onDestroy clears it, and view models come from Hilt's activity factory layered over the
 * superclass factory.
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

public abstract class Hilt_DashboardActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DashboardActivity() {
    super(DashboardActivity$1.INSTANCE);
    addOnContextAvailableListener(new Hilt_DashboardActivity$1((DashboardActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from creating two
    // managers.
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
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      if (holder.isInvalid()) {
        // Extras are written only while the holder is invalid, so a holder that already has them
        // keeps its state.
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Unlike onCreate, this method is not final, so a subclass may override it. An override that
   * does not call super.onDestroy() also skips clearing the holder.
   */
  @Override
  public void onDestroy() {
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

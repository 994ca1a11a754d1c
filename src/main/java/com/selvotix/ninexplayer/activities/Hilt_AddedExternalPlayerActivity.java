/*
 * Hilt base for AddedExternalPlayerActivity. A listener added in the constructor triggers
 * injection, and componentManager lazily creates the single ActivityComponentManager that
 * injection and the saved-state holder use. onCreate and onDestroy fill and clear that holder, and
 * the view-model factory is routed through Hilt.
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

public abstract class Hilt_AddedExternalPlayerActivity<VB extends ViewBinding> extends NewBaseActivity<VB> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AddedExternalPlayerActivity() {
    super(AddedExternalPlayerActivity$1.INSTANCE);
    addOnContextAvailableListener(new Hilt_AddedExternalPlayerActivity$1((AddedExternalPlayerActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read is the fast path. The second check inside the lock
    // stops two threads that both saw null from each creating a manager, so both return the one
    // instance.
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
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    // The holder is cleared only after super.onDestroy returns, so code running inside
    // super.onDestroy can still reach it.
    super.onDestroy();
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().getSavedStateHandleHolder().clear();
    }
  }

  /**
   * Declared final, so subclasses cannot replace the Hilt-aware factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

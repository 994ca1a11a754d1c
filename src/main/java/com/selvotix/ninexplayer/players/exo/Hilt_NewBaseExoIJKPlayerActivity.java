/*
 * Adds dependency injection and Hilt view-model support to the player activities. The constructor
 * registers a listener that calls ensureInjected once a context exists. componentManager creates
 * the ActivityComponentManager on first use, and generatedComponent, onCreate and onDestroy all
 * reach the component through it. onCreate gives the SavedStateHandleHolder its creation extras
 * when it is invalid, and onDestroy clears it, both only when the Application is itself a
 * component manager.
 */
package com.selvotix.ninexplayer.players.exo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewBaseExoIJKPlayerActivity
    extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_NewBaseExoIJKPlayerActivity() {
    addOnContextAvailableListener(
        new Hilt_NewBaseExoIJKPlayerActivity$1((NewBaseExoIJKPlayerActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt view models are built from the component, with the
    // inherited factory as the delegate for all others.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // injected fields.
    // The holder gives Hilt view models their SavedStateHandle.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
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

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the second check under the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void ensureInjected() {
    if (!injected) {
      // Set before injecting, so later calls from the listener or elsewhere return at once.
      injected = true;
      ((NewBaseExoIJKPlayerActivity_GeneratedInjector) this.generatedComponent())
          .injectNewBaseExoIJKPlayerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}

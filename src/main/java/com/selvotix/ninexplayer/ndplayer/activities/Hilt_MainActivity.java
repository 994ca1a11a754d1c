/*
 * Gives MainActivity a Hilt activity component tied to its lifecycle. The constructor registers a
 * listener that injects once a context exists. componentManager lazily builds the single
 * ActivityComponentManager that generatedComponent, onCreate and onDestroy share. After
 * super.onCreate, an invalid saved-state holder receives the default view-model creation extras,
 * and onDestroy clears the holder.
 */
package com.selvotix.ninexplayer.ndplayer.activities;

import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.activities.NewBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for MainActivity: owns the activity component and triggers
 * injection once a context is available.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding> extends NewBaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Shared with the context listener, which flips it to true on its first run.
   */
  public boolean injected = false;

  /**
   * The listener's cast requires the runtime class to be MainActivity; any other subclass throws
   * ClassCastException here.
   */
  public Hilt_MainActivity(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    // Injection happens when ComponentActivity reports its context, during onCreate and before
    // the saved-state holder is set up.
    addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check under lock stops two threads from both creating a
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // When the application is not a generated component manager, onCreate and onDestroy leave the
    // saved-state holder untouched.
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
}

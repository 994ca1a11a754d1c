/*
 * Prepares a BaseFragment subclass for Hilt. On attach it wraps the base context with this
 * fragment, rejects a reattach to a different activity, and once calls the component's
 * injectUpdateProfilePinFragment with this instance. The component is held by a
 * FragmentComponentManager made lazily under a lock. getContext, the layout inflater and the
 * ViewModel factory route through Hilt helpers.
 */
package com.selvotix.ninexplayer.fragments;

import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateProfilePinFragment<VB extends ViewBinding>
    extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set by the first initContextWrapper call and never cleared here, so later attaches reuse it.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the kept wrapper even after the base context is null.
   */
  public boolean contextFixDisabled = false;

  /**
   * Volatile so the unlocked check in componentManager sees a manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run per instance when both onAttach overloads are invoked.
   */
  public boolean injected = false;

  public Hilt_UpdateProfilePinFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: detached with the flag false returns null; with the flag true, the stored wrapper
    // is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads cannot each build a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes with no wrapper; a later attach to another activity throws
    // IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // unsafeCast passes this base to injectUpdateProfilePinFragment as the
    // UpdateProfilePinFragment that method expects.
    if (!injected) {
      injected = true;
      ((UpdateProfilePinFragment_GeneratedInjector) generatedComponent()).injectUpdateProfilePinFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((UpdateProfilePinFragment_GeneratedInjector) generatedComponent()).injectUpdateProfilePinFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

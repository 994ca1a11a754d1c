/*
 * Gives FolderFragment a Hilt fragment component and a context wrapped around the host context.
 * Attach first builds the wrapper and then injects once, guarded by the injected flag. getContext
 * and the layout inflater hand out that wrapper instead of the raw context. componentManager
 * lazily builds the single FragmentComponentManager behind generatedComponent, and the view-model
 * factory delegates to the superclass default.
 */
package com.selvotix.ninexplayer.ndplayer.fragments;

import kotlin.jvm.functions.Function3;
import android.view.ViewGroup;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for FolderFragment: wraps the fragment context, owns the fragment
 * component and triggers injection on attach.
 */
public abstract class Hilt_FolderFragment<VB extends ViewBinding> extends BaseFragment<VB> implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the first attached context and returned by getContext
   * afterwards.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the context when the wrapper is first built. While it is false, getContext returns
   * null once the fragment has lost its context.
   */
  public boolean fragmentGetContextFixDisabled = false;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_FolderFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null. With the flag false this returns null;
    // with it true it returns the cached wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking under lock, so concurrent callers share one manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for a single attach; the flag limits the component lookup to
    // the first of them.
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component lookup and casts remain.
      FolderFragment_GeneratedInjector injector = (FolderFragment_GeneratedInjector) generatedComponent();
      FolderFragment fragment = UnsafeCasts.<FolderFragment>unsafeCast(this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // Fails if a wrapper from an earlier attach belongs to a different activity, so the fragment
    // cannot be reattached to another host.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FolderFragment_GeneratedInjector injector = (FolderFragment_GeneratedInjector) generatedComponent();
      FolderFragment fragment = UnsafeCasts.<FolderFragment>unsafeCast(this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context makes views inflated by this fragment see the fragment's
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

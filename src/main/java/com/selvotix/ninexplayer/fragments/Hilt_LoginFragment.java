/*
 * Attaching sets up the Hilt context wrapper once and reads the component as
 * LoginFragment_GeneratedInjector, without calling an inject method, so no fields of the fragment
 * are filled here. getContext and the cloned layout inflater return contexts bound to this
 * fragment, and the default ViewModel factory passes through Hilt. The component manager is built
 * lazily under a lock and shared by generatedComponent. Reattaching to a different activity fails
 * the state check.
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

/**
 * Hilt base for LoginFragment. It owns the component manager and wraps the fragment context. On
 * first attach it only casts the component and the fragment.
 */
public abstract class Hilt_LoginFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * This field is read without the lock in componentManager. volatile guarantees that a manager
     * built by one thread is seen fully constructed by the others.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set only together with the wrapper, from the Hilt flag read off the base context. It stays
     * false before the first attach.
     */
    public boolean contextFixDisabled = false;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_LoginFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids locking once the manager exists, and the
        // inner test prevents two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created a single time; later calls keep the first wrapper, so its activity can be
            // compared on reattach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, the base context is null and this
        // returns null. When the flag is true, the wrapper from the first attach is returned
        // instead.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates the ViewModels the component provides and hands the rest
        // to the framework default passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // Compares the stored wrapper's activity with the given one by reference. On first attach
        // no wrapper exists, so the check passes.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws IllegalStateException with this message when the same instance comes back under
        // another activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before the casts, so later attaches skip them entirely.
            this.injected = true;
            // Nothing to inject; only the component and fragment types are cast.
            LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
            // This cast to LoginFragment is checked, so a subclass of another type throws
            // ClassCastException here, as does a component that does not implement the interface.
            LoginFragment fragment = (LoginFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This overload has no activity check; it ensures the wrapper and then runs the one-time
        // casts.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are cast.
            LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper built around the inflater's own context and this fragment,
        // so views inflated through it can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

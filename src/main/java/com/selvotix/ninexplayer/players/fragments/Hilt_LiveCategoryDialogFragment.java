/*
 * Makes a Hilt-aware base dialog fragment for LiveCategoryDialogFragment. It wraps the context and
 * inflater, builds the fragment component lazily under a lock, and wraps the ViewModel factory.
 * Both onAttach overloads prepare the wrapper and then call inject, which hands this fragment once
 * to the component's injectLiveCategoryDialogFragment. onAttach(Context) is not final, so
 * subclasses can extend it.
 */
package com.selvotix.ninexplayer.players.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.fragments.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_LiveCategoryDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB>
        implements GeneratedComponentManagerHolder {
    public Hilt_LiveCategoryDialogFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    private void inject() {
        // The flag is set before injecting so that a repeated onAttach skips it. The component
        // must implement LiveCategoryDialogFragment_GeneratedInjector, or the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((LiveCategoryDialogFragment_GeneratedInjector) generatedComponent())
                    .injectLiveCategoryDialogFragment(UnsafeCasts.<LiveCategoryDialogFragment>unsafeCast(this));
        }
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read plus the synchronized recheck create exactly one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    public final void injectIfNeeded() {
        // Set once on the first attach and kept afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the context fix is disabled, in which case the
        // earlier wrapper comes back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create ViewModels through the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The stored wrapper is bound to the first activity, so a different activity fails this
        // check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the Hilt context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected;
}

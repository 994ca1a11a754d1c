/*
 * Makes a Hilt-aware base dialog fragment for AutoPlayDialogFragment. It wraps the fragment's
 * context and layout inflater so Hilt bindings resolve, builds the fragment component lazily, and
 * wraps the default ViewModel factory. Both onAttach overloads run injectIfNeeded and then inject,
 * and the injected flag turns the second pass into a no-op. The component is cast to an entry
 * point that declares no members, so attaching sets up the component but fills no fields.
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

public abstract class Hilt_AutoPlayDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB>
        implements GeneratedComponentManagerHolder {
    /**
     * Passes the ViewBinding inflater straight to BaseDialogFragment.
     */
    public Hilt_AutoPlayDialogFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super so that super.getContext() is already the host context the wrapper is
        // built from.
        injectIfNeeded();
        inject();
    }

    private void inject() {
        // Guards against running twice, since onAttach(Context) and onAttach(Activity) both reach
        // this point.
        if (!injected) {
            injected = true;
            AutoPlayDialogFragment_GeneratedInjector injector =
                    (AutoPlayDialogFragment_GeneratedInjector) generatedComponent();
            AutoPlayDialogFragment fragment = UnsafeCasts.<AutoPlayDialogFragment>unsafeCast(this);
            // the entry point declares nothing to inject
            injector.getClass();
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
        // Double-checked locking: the volatile field plus the lock mean concurrent first calls
        // build only one manager.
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
        // Built once from the first attached context and never reset here, so later attaches reuse
        // it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, as Fragment.getContext does, unless the fix flag read at
        // first injection is disabled, in which case the stored wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is kept from the first attach, so attaching to a different activity fails
        // this check instead of reusing the old context.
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
        // Clones the inflater so that views inflated by this fragment see the Hilt context
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected;
}

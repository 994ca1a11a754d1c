/*
 * A lifecycle observer that keeps the saved state registry's h field in step with the lifecycle it
 * is registered on.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

/**
 * Sets the registry's flag on {@link Lifecycle.Event#ON_START} and clears it on
 * {@link Lifecycle.Event#ON_STOP}.
 */
public final class SavedStateRegistryObserver implements LifecycleEventObserver {
    public final SavedStateRegistryImpl savedStateRegistry;

    public SavedStateRegistryObserver(SavedStateRegistryImpl savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events, such as ON_CREATE, ON_RESUME or ON_DESTROY, leave the field as it was;
        // after ON_RESUME, for example, it is still true from the earlier ON_START.
        if (event == Lifecycle.Event.ON_START) {
            this.savedStateRegistry.h = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.savedStateRegistry.h = false;
        }
    }
}

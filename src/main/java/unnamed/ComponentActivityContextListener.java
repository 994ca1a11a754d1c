/*
 * Once a context becomes available, runs the static ComponentActivity.r on the activity captured
 * at construction.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ComponentActivityContextListener implements OnContextAvailableListener {
    public final ComponentActivity activity;

    public ComponentActivityContextListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final ComponentActivity componentActivity) {
        // The activity passed in by the callback is ignored; the stored one is used instead.
        ComponentActivity.r(activity);
    }
}

/*
 * Static helpers that build window insets animation objects from caller values and read an
 * application exit record. createBounds pairs lower and upper insets, and
 * createWindowInsetsAnimation takes a type mask, an optional interpolator and a duration in
 * milliseconds.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WindowInsetsHelper {
    
    @NonNull
    public static WindowInsetsAnimation.Bounds createBounds(@NonNull final Insets lowerBound, @NonNull final Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
    
    @NonNull
    public static WindowInsetsAnimation createWindowInsetsAnimation(final int typeMask, @Nullable final Interpolator interpolator, final long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
    
    public static void doNothing() {
    }
    
    public static void logExitInfo(@NonNull final ApplicationExitInfo applicationExitInfo) {
        // The string form is built and discarded; nothing is logged or returned.
        applicationExitInfo.toString();
    }
}

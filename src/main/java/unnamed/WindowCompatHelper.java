/*
 * Static one-line wrappers around Android window, media-parser and route-discovery APIs, each
 * forwarding its arguments unchanged to a single platform call.
 */
package unnamed;

import android.media.MediaParser;
import android.media.RouteDiscoveryPreference;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.ArrayList;

public abstract class WindowCompatHelper {
    public static void setDecorFitsWindow(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setDefaultBarsBehavior(WindowInsetsController windowInsetsController) {
        // Passes a raw int behavior constant; the transient variant below passes 2 instead of 1.
        windowInsetsController.setSystemBarsBehavior(1);
    }

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static int readBytes(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) {
        // Reads once, with no loop, so a count below length goes straight back to the caller.
        return inputReader.read(buffer, offset, length);
    }

    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static MediaParser.InputReader asInputReader(Object object) {
        // Unchecked cast, so any object that is not an InputReader throws ClassCastException.
        return (MediaParser.InputReader)object;
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(ArrayList list) {
        // Fixes the second Builder argument to false, the same result as the flag variant called
        // with false.
        return new RouteDiscoveryPreference.Builder(list, false);
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilderWithFlag(ArrayList list, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(list, activeScan);
    }
}

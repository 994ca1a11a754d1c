/*
 * Static wrappers that set spatialization options on an AudioAttributes.Builder; each call changes
 * the passed builder and returns nothing. These builder setters exist only from Android API level
 * 32.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioSpatializationHelper {
    public static void disableContentSpatialized(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }

    public static void setIsContentSpatialized(AudioAttributes.Builder builder, boolean z) {
        builder.setIsContentSpatialized(z);
    }

    public static void setDefaultSpatializationBehavior(AudioAttributes.Builder builder) {
        // Passes 0, the value of AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO.
        builder.setSpatializationBehavior(0);
    }
}

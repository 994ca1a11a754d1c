/*
 * Holds the constant DEFAULT_INDEX of 0; its static block also reads
 * SimpleBasePlayer.PositionSupplier.ZERO.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public abstract class PlayerDefaults {
    /**
     * Assigned in the static block, so it is not a compile-time constant, and reading it
     * initializes this class.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Initializes PositionSupplier.ZERO together with this class
        SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }
}

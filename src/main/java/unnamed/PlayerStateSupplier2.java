/*
 * Supplier that defers one of ten static SimpleBasePlayer methods, applied to a captured State,
 * until get is called. Kinds 0 through 8 each map to their own method, and any other value maps to
 * h.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Recomputes on every call, because the result is never cached.
        int i = this.kind;
        SimpleBasePlayer.State state = this.state;
        switch (i) {
            case 0:
                return SimpleBasePlayer.r(state);
            case 1:
                return SimpleBasePlayer.e(state);
            case 2:
                return SimpleBasePlayer.l0(state);
            case 3:
                return SimpleBasePlayer.k0(state);
            case 4:
                return SimpleBasePlayer.T(state);
            case 5:
                return SimpleBasePlayer.o0(state);
            case 6:
                return SimpleBasePlayer.k(state);
            case 7:
                return SimpleBasePlayer.B(state);
            case 8:
                return SimpleBasePlayer.t(state);
            default:
                return SimpleBasePlayer.h(state);
        }
    }
}

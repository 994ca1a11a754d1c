/*
 * Defers a SimpleBasePlayer state computation behind a Guava Supplier. Each instance stores a
 * state, one extra argument and a kind, and get passes them to the static SimpleBasePlayer method
 * that the kind selects. The argument is typed Object and cast only on use, so the kind and the
 * argument's real type must match.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object argument;

    // Supplier for the player itself (kind 5)
    public PlayerStateSupplier(SimpleBasePlayer player, SimpleBasePlayer.State state) {
        this.kind = 5;
        this.argument = player;
        this.state = state;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return SimpleBasePlayer.i(this.state, (Size)this.argument);
            }
            case 1: {
                return SimpleBasePlayer.q(this.state, (MediaMetadata)this.argument);
            }
            case 2: {
                return SimpleBasePlayer.D(this.state, (SurfaceHolder)this.argument);
            }
            case 3: {
                return SimpleBasePlayer.b(this.state, (SurfaceView)this.argument);
            }
            case 4: {
                return SimpleBasePlayer.w(this.state, (AudioAttributes)this.argument);
            }
            case 5: {
                // Kind 5 is the only branch that passes the argument first and the state second.
                return SimpleBasePlayer.S((SimpleBasePlayer)argument, this.state);
            }
            case 6: {
                return SimpleBasePlayer.y(this.state, (PlaybackParameters)this.argument);
            }
            // Every kind outside 0 to 6 casts to TrackSelectionParameters, so an unknown kind
            // paired with another argument type fails with ClassCastException.
            default: {
                return SimpleBasePlayer.M(this.state, (TrackSelectionParameters)this.argument);
            }
        }
    }

    /**
     * General constructor. Kind 5 can also be reached through it, but then the argument must be a
     * SimpleBasePlayer.
     */
    public PlayerStateSupplier(SimpleBasePlayer.State state, Object argument, int kind) {
        this.kind = kind;
        this.state = state;
        this.argument = argument;
    }
}

/*
 * Reads one position or buffered figure from the player on every get call, picked by kind: 0
 * current position, 1 buffered position, 2 content position, 3 content buffered position, any
 * other value total buffered duration. Nothing is cached, so each call reflects the player at that
 * moment.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

import com.selvotix.ninexplayer.players.exo_helper.TrackSelectionDialog;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier, TrackSelectionDialog.TrackSelectionListener {
    public final int kind;
    public final Player player;

    public PlayerPositionSupplier(int n, Player player) {
        this.kind = n;
        this.player = player;
    }

    @Override
    public final long get() {
        int n = this.kind;
        Player player = this.player;
        switch (n) {
            case 0: {
                return player.getCurrentPosition();
            }
            default: {
                return player.getTotalBufferedDuration();
            }
            case 3: {
                return player.getContentBufferedPosition();
            }
            case 2: {
                return player.getContentPosition();
            }
            // Kind 1 falls out of the switch to the buffered-position read.
            case 1: 
        }
        return player.getBufferedPosition();
    }
}

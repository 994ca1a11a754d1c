/*
 * Resumes playback on the given ExoPlayer helper when a dialog is cancelled, for example by the
 * back key or a touch outside, but not when it is merely dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;

public final class PlayerCancelListener implements DialogInterface.OnCancelListener {
    public final ExoPlayerHelper player;

    public PlayerCancelListener(final ExoPlayerHelper player) {
        this.player = player;
    }

    public final void onCancel(final DialogInterface dialogInterface) {
        this.player.play();
    }
}

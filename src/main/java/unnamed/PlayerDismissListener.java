/*
 * Sets the helper's track-dialog flag back to false whenever the dialog it listens to is
 * dismissed, whether by the user or from code.
 */
package unnamed;

import android.content.DialogInterface;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;

/**
 * @noinspection unchecked, rawtypes
 */
public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final ExoPlayerHelper playerHelper;

    public PlayerDismissListener(ExoPlayerHelper exoPlayerHelper) {
        this.playerHelper = exoPlayerHelper;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        playerHelper.setTrackDialogShown(false);
    }
}

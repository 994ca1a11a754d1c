/*
 * Handles clicks on player controls through the shared ExoPlayerHelper and its player activity.
 * The two navigation kinds use a two-tap pattern. If the controller is not fully visible, the tap
 * only shows it. Only a tap on the visible controller saves state, resets the shared resume
 * position and changes the item. Calls on the activity are skipped when the helper has no activity
 * attached.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper;
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;

/**
 * Kinds: 0 toggles the lock, 1 presses OK, 2 goes to the next item (the next button), 3 to the
 * previous one (the previous button), 4 saves the state and releases the player (the back image).
 * Any other kind cycles the aspect ratio.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Supplies the player view binding and the current player activity, which may be null.
     */
    public final ExoPlayerHelper helper;

    public PlayerClickListener(ExoPlayerHelper exoPlayerHelper, int kind) {
        this.kind = kind;
        this.helper = exoPlayerHelper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    this.helper.toggleControlsLock();
                    return;
                }
            case 1:
                {
                    ExoPlayerHelper exoPlayerHelper = this.helper;

                    // Nothing happens when no player activity is attached.
                    NewBaseExoIJKPlayerActivity playerActivity = exoPlayerHelper.playerActivity;
                    if (playerActivity != null)
                        playerActivity.onOkPressed();
                    return;
                }
            case 2:
                {
                    ExoPlayerHelper exoPlayerHelper = this.helper;
                    if (exoPlayerHelper.binding.playerView.isControllerFullyVisible()) {
                        NewBaseExoIJKPlayerActivity playerActivity = exoPlayerHelper.playerActivity;
                        // Saves with false, unlike the true passed by kind 4.
                        if (playerActivity != null)
                            playerActivity.savePlaybackState(false);
                        // Static, so the reset is seen by every player activity; it happens even
                        // when no activity is attached.
                        NewBaseExoIJKPlayerActivity.resumePosition = 0L;
                        // Cleared together with the resume position on every navigation tap.
                        exoPlayerHelper.needToSetSeekBar = false;

                        NewBaseExoIJKPlayerActivity currentActivity =
                                exoPlayerHelper.playerActivity;
                        if (currentActivity != null) {
                            // Kind 2 moves on with onTrackChange, while kind 3 calls
                            // onPlaybackEnded after the same preparation.
                            currentActivity.onTrackChange();
                            return;
                        }
                        return;
                    }
                    // First tap while the controller is hidden or only partly shown: reveal it and
                    // change nothing else.
                    exoPlayerHelper.showController();
                    return;
                }
            case 3:
                {
                    ExoPlayerHelper exoPlayerHelper = this.helper;
                    if (exoPlayerHelper.binding.playerView.isControllerFullyVisible()) {
                        NewBaseExoIJKPlayerActivity playerActivity = exoPlayerHelper.playerActivity;
                        if (playerActivity != null)
                            playerActivity.savePlaybackState(false);
                        NewBaseExoIJKPlayerActivity.resumePosition = 0L;
                        exoPlayerHelper.needToSetSeekBar = false;

                        NewBaseExoIJKPlayerActivity currentActivity =
                                exoPlayerHelper.playerActivity;
                        if (currentActivity != null) {
                            currentActivity.onPlaybackEnded();
                            return;
                        }
                        return;
                    }
                    exoPlayerHelper.showController();
                    return;
                }
            case 4:
                {
                    NewBaseExoIJKPlayerActivity playerActivity =
                            this.helper.playerActivity;
                    if (playerActivity != null)
                        playerActivity.savePlaybackState(true);
                    return;
                }
            default:
                {
                    ExoPlayerHelper exoPlayerHelper = this.helper;
                    ExoPlayerHelper.cycleAspectRatio(exoPlayerHelper);
                    return;
                }
        }
    }
}

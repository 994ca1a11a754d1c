/*
 * Observes live data for the movie detail screen. Kind 0 receives a Boolean: true asks the user to
 * choose the internal or external player through a confirmation dialog. False plays the current
 * stream directly, by cast or locally. Any other kind receives a FileModel and opens it in the
 * file player activity.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity;
import com.selvotix.ninexplayer.activities.PlayingOptionCallBack;
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.selvotix.ninexplayer.utils.PlayerHelperKt;
import com.xp.common.models.files.FileModel;
import com.xp.common.models.stream.StreamDataModel;

public final class PlaybackObserver implements Observer<Object> {
    public final int kind;
    public final ShowMovieDetailActivity activity;

    public PlaybackObserver(ShowMovieDetailActivity showMovieDetailActivity, int i) {
        this.kind = i;
        this.activity = showMovieDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Unboxing means a null value throws NullPointerException here.
                    boolean booleanValue = ((Boolean) obj).booleanValue();

                    ShowMovieDetailActivity showMovieDetailActivity = this.activity;
                    if (booleanValue) {
                        // The user's choice is delivered to PlayingOptionCallBack, not handled in
                        // this observer.
                        DialogHelperKt.showConfirmationDialog(
                                showMovieDetailActivity,
                                "",
                                showMovieDetailActivity.getString(R.string.select_the_playing_option),
                                new PlayingOptionCallBack(showMovieDetailActivity),
                                showMovieDetailActivity.getString(R.string.internal_player),
                                showMovieDetailActivity.getString(R.string.external_player),
                                true);
                        return;
                    } else {
                        StreamDataModel streamDataModel = showMovieDetailActivity.getStreamModel();
                        // Without a loaded stream model nothing plays and no message is shown.
                        if (streamDataModel != null)
                            PlayerHelperKt.playWithCastOrLocal(
                                    showMovieDetailActivity,
                                    streamDataModel,
                                    showMovieDetailActivity.getCategoryId(),
                                    showMovieDetailActivity.getType());
                        return;
                    }
                }
            default:
                {
                    FileModel model = (FileModel) obj;
                    // A null model is ignored and no activity starts.
                    if (model != null) {
                        // Sets the type on the emitted object itself before it is sent, so the
                        // change is visible to anything else holding that model.
                        model.setType("type_video");

                        Intent intent = new Intent(this.activity, FileExoIJKPlayerActivity.class);
                        intent.putExtra("model", model);
                        this.activity.startActivity(intent);
                    }
                    return;
                }
        }
    }
}

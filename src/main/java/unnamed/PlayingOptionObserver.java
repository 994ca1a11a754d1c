/*
 * androidx.lifecycle Observer that reacts to a Boolean: true opens a confirmation dialog offering
 * the play_on_cast and play_on_phone choices, and false plays the episode at once. Kind 0 casts
 * the stored activity to SeriesDetailActivity and any other kind casts it to
 * ShowSeriesDetailsActivity, so the activity passed in must match the kind or the first change
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.activities.SeriesDetailActivity;
import com.selvotix.ninexplayer.activities.PlayingOptionCallBack;
import com.selvotix.ninexplayer.activities.PlayingOptionConfirmation;
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.xp.common.models.series.EpisodeSeasonModel;

public final class PlayingOptionObserver implements Observer<Object> {
    public final int kind;
    public final NewBaseActivity activity;
    public final View view;
    public final EpisodeSeasonModel episode;

    public PlayingOptionObserver(NewBaseActivity newBaseActivity, View view2, EpisodeSeasonModel episodeSeasonModel, int i) {
        this.kind = i;
        this.activity = newBaseActivity;
        this.view = view2;
        this.episode = episodeSeasonModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) this.activity;
                EpisodeSeasonModel episodeSeasonModel = this.episode;
                View view2 = this.view;
                Boolean bool = (Boolean) obj;
                // A null value throws NullPointerException on booleanValue; the observer does not
                // treat null as false.
                if (bool.booleanValue()) {
                    // The dialog has an empty title, the play_option_message text, a
                    // PlayingOptionConfirmation built from the same activity, episode and view,
                    // the cast label before the phone label, and a final flag set to true.
                    DialogHelperKt.showConfirmationDialog(seriesDetailActivity, "", seriesDetailActivity.getString(R.string.play_option_message), new PlayingOptionConfirmation(seriesDetailActivity, episodeSeasonModel, view2), seriesDetailActivity.getString(R.string.play_on_cast), seriesDetailActivity.getString(R.string.play_on_phone), true);
                    return;
                }
                seriesDetailActivity.playEpisode(episodeSeasonModel);
                return;
            default:
                ShowSeriesDetailsActivity showSeriesDetailsActivity = (ShowSeriesDetailsActivity) this.activity;
                EpisodeSeasonModel episodeSeasonModel2 = this.episode;
                View view3 = this.view;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    // This is the same dialog as kind 0, except that the callback is a
                    // PlayingOptionCallBack for the show activity.
                    DialogHelperKt.showConfirmationDialog(showSeriesDetailsActivity, "", showSeriesDetailsActivity.getString(R.string.play_option_message), new PlayingOptionCallBack(showSeriesDetailsActivity, episodeSeasonModel2, view3), showSeriesDetailsActivity.getString(R.string.play_on_cast), showSeriesDetailsActivity.getString(R.string.play_on_phone), true);
                    return;
                }
                showSeriesDetailsActivity.playEpisode(episodeSeasonModel2);
                return;
        }
    }
}

/*
 * Handles a popup menu click for a series episode: Play starts local playback and Play cast hands
 * the episode to the popup helper for casting. The five Object fields are shared by two
 * constructors. The menu path reads them as the activity, episode model, popup helper and cast
 * session, so onMenuItemClick relies on the first constructor having been used. The second
 * constructor fills the same fields with an executor, tracer, action and live data for the
 * resolver role, where attachCompleter ignores them.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import com.google.android.gms.cast.framework.CastSession;
import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.utils.PlayerHelperKt;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper;
import com.xp.common.models.series.EpisodeSeasonModel;
import com.xp.database.SharedPreferencesHandler;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CastMenuActionHandler
        implements CallbackToFutureAdapter.Resolver, PopupMenu.OnMenuItemClickListener {
    public final Object host;
    public final Object model;
    public final Object helper;
    public final Object session;
    /**
     * Passed unchanged as the last argument of handleSeriesCastPlay; the second constructor stores
     * its string here too.
     */
    public final String label;

    public CastMenuActionHandler(NewBaseActivity activity, EpisodeSeasonModel episodeSeasonModel, PopUpHelper popUpHelper, CastSession castSession, String str) {
        this.host = activity;
        this.model = episodeSeasonModel;
        this.helper = popUpHelper;
        this.session = castSession;
        this.label = str;
    }

    public CastMenuActionHandler(Executor executor, Tracer tracer, String str, Function0 function0, MutableLiveData mutableLiveData) {
        this.host = executor;
        this.model = tracer;
        this.label = str;
        this.helper = function0;
        this.session = mutableLiveData;
    }

    /**
     * Starts nothing (the traced work runnable is a WorkManager internal, out of the build). The
     * returned Unit only serves as the resolver's label for the future.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = (Context) this.host;
        EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) this.model;
        PopUpHelper popUpHelper = (PopUpHelper) this.helper;
        CastSession castSession = (CastSession) this.session;
        switch (menuItem.getItemId()) {
            case R.id.menu_Play:
                // Playback only starts when the app is valid and the user is fully logged in;
                // otherwise the click does nothing but is still consumed.
                if (UtilsKt.isValidApp() && SharedPreferencesHandler.isUserFullLogin())
                    PlayerHelperKt.playSeries(
                            context, episodeSeasonModel, null);
                break;
            case R.id.menu_Play_cast:
                // Throws NullPointerException before the cast play if no helper was supplied.
                popUpHelper.getClass();
                popUpHelper.handleSeriesCastPlay(
                        context, castSession, episodeSeasonModel, this.label);
                break;
        }
        // True for every item, including ids the switch does not match, so the menu treats each
        // click as handled.
        return true;
    }
}

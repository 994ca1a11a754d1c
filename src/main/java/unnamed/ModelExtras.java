/*
 * Reads typed Parcelable extras from intents and bundles and registers back callbacks, using the
 * API level 33 overloads that take a target Class. Lookups use the key "model", except the episode
 * lookup, which uses "episode_model". A missing key yields null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.xp.common.models.series.EpisodeSeasonModel;
import com.xp.common.models.stream.CategoryModel;
import com.xp.common.models.stream.StreamDataModel;
import com.xp.common.models.tmdb.TMDBCastModel;

public abstract class ModelExtras {
    public static Object getCastModel(Intent intent) {
        return intent.getParcelableExtra("model", TMDBCastModel.class);
    }

    public static Object getCategoryModel(Bundle bundle) {
        return bundle.getParcelable("model", CategoryModel.class);
    }

    public static Object getEpisodeModel(Intent intent) {
        return intent.getParcelableExtra("episode_model", EpisodeSeasonModel.class);
    }

    public static Object getStreamModel(Intent intent) {
        return intent.getParcelableExtra("model", StreamDataModel.class);
    }

    /**
     * PRIORITY_DEFAULT ranks the callback below overlay-priority callbacks. Among callbacks of
     * equal priority, the most recently registered one runs first.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }
}

/*
 * Dispatches SeriesDetailActivity callbacks through one Function1, with type choosing the handler.
 * Type 0 toggles the loading overlay, and 1 merges TMDB details into the current stream model and
 * the detail views. Type 2 takes a freshly loaded stream model and sets up seasons, episodes and
 * TMDB lookups, 3 shows a category, 4 updates the favourite icons, and any other value opens the
 * episode sort dialog. Every branch works through the activity's binding and public fields and
 * returns Unit.INSTANCE, so its results are seen only through those side effects.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.ninexplayer.activities.SeriesDetailActivity;
import com.selvotix.ninexplayer.activities.SeriesDetailActivity$handleSorting$1;
import com.selvotix.ninexplayer.activities.SeriesDetailActivity$setCastAdapter$adapter$1;
import com.selvotix.ninexplayer.database.AppSharedPreferences;
import com.selvotix.ninexplayer.databinding.ActivitySeriesDetailBinding;
import com.selvotix.ninexplayer.databinding.DetailLayoutMovieBinding;
import com.selvotix.ninexplayer.tmdb.adapteres.CastAdapter;
import com.selvotix.ninexplayer.utils.DialogHelperKt;
import com.selvotix.ninexplayer.utils.ToastHelper;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.selvotix.ninexplayer.viewmodels.MovieSeriesViewModel;
import com.xp.common.models.series.EpisodeSeasonModel;
import com.xp.common.models.stream.StreamDataModel;
import com.xp.common.models.tmdb.GenreModel;
import com.xp.common.models.tmdb.TMDBCastModel;
import com.xp.common.models.tmdb.TMDBCastResponse;
import com.xp.common.models.tmdb.TMDBInfoModel;
import com.xp.common.utils.extensions.NumericExtensionKt;
import com.xp.common.utils.extensions.ViewExtensionsKt;
import com.xp.core.utils.singletons.EpisodeSeasonSingleton;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SeriesDetailCallback implements Function1 {
    /**
     * Selects the branch in invoke and stays fixed for the life of the callback.
     */
    public final int type;
    public final SeriesDetailActivity activity;

    public SeriesDetailCallback(SeriesDetailActivity seriesDetailActivity, int i) {
        this.type = i;
        this.activity = seriesDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SeriesDetailActivity seriesDetailActivity = this.activity;
        switch (this.type) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int i = SeriesDetailActivity.defaultIndex;
                LinearLayout linearLayout = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).loading.progressLayout;
                ViewExtensionsKt.setVisibleIf(linearLayout, bool);
                return Unit.INSTANCE;
            }
            case 1: {
                TMDBInfoModel infoModel = (TMDBInfoModel) obj;
                int i = SeriesDetailActivity.defaultIndex;
                // A null info model changes nothing; the branch just returns Unit.
                if (infoModel != null) {
                    TMDBCastResponse credits = infoModel.getCredits();
                    ArrayList<TMDBCastModel> castList = null;
                    if (credits != null) {
                        castList = credits.getCastList();
                    }
                    // A missing credits object and an empty cast list are treated alike. The cast
                    // row is hidden with GONE (8) in that case and made VISIBLE (0) otherwise.
                    if (castList == null || castList.isEmpty()) {
                        View view = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    } else {
                        View view2 = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        RecyclerView recyclerView = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (recyclerView != null) {
                            // Orientation 0 is horizontal and the layout is not reversed, so cast
                            // members scroll sideways.
                            recyclerView.setLayoutManager(new LinearLayoutManager(seriesDetailActivity, 0, false));
                        }
                        // The adapter is built from the cast list and an activity callback, then
                        // attached only if the recycler view exists in this layout.
                        CastAdapter castAdapter = new CastAdapter(seriesDetailActivity, castList, new SeriesDetailActivity$setCastAdapter$adapter$1(seriesDetailActivity));
                        RecyclerView recyclerView2 = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).castRecyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(castAdapter);
                        }
                    }
                    DetailLayoutMovieBinding detailLayoutMovieBinding = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).detailLayout;
                    // The rating bar and the genre text view are captured once, for the
                    // description and rating merges further down.
                    RatingBar ratingBar = detailLayoutMovieBinding.ratingBar;
                    TextView textView = detailLayoutMovieBinding.genreText;
                    // Each merge below fills a stream-model field from TMDB only when the stream's
                    // own value is null or empty, so data already present is kept. With no stream
                    // model, nothing is merged at all.
                    StreamDataModel streamDataModel = seriesDetailActivity.streamModel;
                    if (streamDataModel != null) {
                        String releaseDate = streamDataModel.getReleaseDate();
                        // Both conditions must hold: the stream's date is empty and TMDB's is not.
                        // The date is then written to languageText and its row is shown.
                        if ((releaseDate == null || releaseDate.length() == 0) && !(infoModel.getReleaseDate() == null || infoModel.getReleaseDate().length() == 0)) {
                            streamDataModel.setReleaseDate(infoModel.getReleaseDate());
                            detailLayoutMovieBinding.languageText.setText(infoModel.getReleaseDate());
                            detailLayoutMovieBinding.yearLayout.setVisibility(0);
                        }
                        String genre = streamDataModel.getGenre();
                        if (genre == null || genre.length() == 0) {
                            ArrayList<GenreModel> genres = infoModel.getGenres();
                            String str = "";
                            // The size is read before iterating so that the last genre can be
                            // recognised by its index.
                            int size = genres != null ? genres.size() : 0;
                            Iterable<GenreModel> genres2 = infoModel.getGenres();
                            if (genres2 != null) {
                                Iterator it = genres2.iterator();
                                int index = 0;
                                while (it.hasNext()) {
                                    int nextIndex = index + 1;
                                    // The index can only go negative after int overflow, and that
                                    // branch ends in a throw rather than continuing.
                                    if (index < 0) {
                                        CollectionsKt.F();
                                        throw null;
                                    }
                                    GenreModel genreModel = (GenreModel) it.next();
                                    // No separator follows the last item, so genres Drama and
                                    // Crime give "Drama, Crime".
                                    String separator = index == size - 1 ? "" : ", ";
                                    str = str + genreModel.getName() + separator;
                                    index = nextIndex;
                                }
                            }
                            // The joined text is stored even when it is empty, but the genre row
                            // is shown only when it has content.
                            streamDataModel.setGenre(str);
                            if (str.length() > 0) {
                                detailLayoutMovieBinding.durationText.setText(str);
                                detailLayoutMovieBinding.ratingLayout.setVisibility(0);
                            }
                        }
                        String cast = streamDataModel.getCast();
                        if (cast == null || cast.length() == 0) {
                            String castNames = "";
                            TMDBCastResponse credits3 = infoModel.getCredits();
                            ArrayList<TMDBCastModel> castList2;
                            // Missing credits or a missing cast list leave the joined names empty.
                            if (credits3 != null && (castList2 = credits3.getCastList()) != null) {
                                for (TMDBCastModel castModel : castList2) {
                                    String name = castModel.getName();
                                    // The separator is added whenever something has already been
                                    // collected, so names A and B give "A, B".
                                    if (castNames.length() > 0) {
                                        castNames = castNames + ", ";
                                    }
                                    castNames = castNames + name;
                                }
                            }
                            // Unlike genre, the joined names are stored and shown, and their row
                            // is made visible, even when the result is empty.
                            streamDataModel.setCast(castNames);
                            detailLayoutMovieBinding.titleText.setText(castNames);
                            detailLayoutMovieBinding.infoLayout.setVisibility(0);
                        }
                        String director = streamDataModel.getDirector();
                        if (director == null || director.length() == 0) {
                            // Requires a non-empty TMDB director; the later null check only guards
                            // setText.
                            if (!(infoModel.getDirector() == null || infoModel.getDirector().length() == 0)) {
                                streamDataModel.setDirector(infoModel.getDirector());
                                TextView textView2 = detailLayoutMovieBinding.castText;
                                String director2 = infoModel.getDirector();
                                if (director2 == null) {
                                    director2 = "";
                                }
                                textView2.setText(director2);
                                detailLayoutMovieBinding.castLayout.setVisibility(0);
                            }
                        }
                        String backdropPath = streamDataModel.getBackdropPath();
                        if (backdropPath == null || backdropPath.length() == 0) {
                            if (!(infoModel.getBackdrop_path() == null || infoModel.getBackdrop_path().length() == 0)) {
                                // The TMDB path is appended to a fixed image base address, so the
                                // stored backdrop is a full URL.
                                streamDataModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + infoModel.getBackdrop_path());
                                ArrayList arrayList = seriesDetailActivity.backdropUrls;
                                if (arrayList != null) {
                                    String backdropPath2 = streamDataModel.getBackdropPath();
                                    if (backdropPath2 == null) {
                                        backdropPath2 = "";
                                    }
                                    // The new URL is added to the activity's backdrop list, when
                                    // that list exists, before setupBackdrops runs.
                                    arrayList.add(backdropPath2);
                                }
                                seriesDetailActivity.setupBackdrops();
                            }
                        }
                        String plot = streamDataModel.getPlot();
                        // The TMDB overview is used only when both plot and description are empty.
                        // It is stored as the description, not the plot, and shown in the
                        // genreText view captured above.
                        if (plot == null || plot.length() == 0) {
                            String description = streamDataModel.getDescription();
                            if (description == null || description.length() == 0) {
                                if (!(infoModel.getOverview() == null || infoModel.getOverview().length() == 0)) {
                                    streamDataModel.setDescription(infoModel.getOverview());
                                    if (textView != null) {
                                        String overview = infoModel.getOverview();
                                        if (overview == null) {
                                            overview = "";
                                        }
                                        textView.setText(overview);
                                    }
                                    ViewExtensionsKt.setExpandable(textView);
                                    detailLayoutMovieBinding.divider.setVisibility(0);
                                }
                            }
                        }
                        String duration = streamDataModel.getDuration();
                        // A null runtime skips this step, and a runtime of 0 or less also leaves
                        // the duration unset. The stored text comes from getDuration(), not from
                        // the runtime number.
                        if ((duration == null || duration.length() == 0) && infoModel.getRuntime() != null) {
                            Integer runtime = infoModel.getRuntime();
                            if (runtime.intValue() > 0) {
                                streamDataModel.setDuration(infoModel.getDuration());
                                detailLayoutMovieBinding.directorText.setText(streamDataModel.getDuration());
                                detailLayoutMovieBinding.directorLayout.setVisibility(0);
                            }
                        }
                        Number voteAverage = infoModel.getVoteAverage();
                        if (voteAverage != null) {
                            // The vote average is halved, so 7.6 becomes a rating of 3.8. It is
                            // applied only when the result is positive and the bar still shows 0
                            // or less, so an existing rating stays.
                            double doubleValue = voteAverage.doubleValue() / 2.0d;
                            if (doubleValue > 0.0d && ratingBar.getRating() <= 0.0f) {
                                // toFloatValue converts the halved double to the float the
                                // RatingBar takes; the rating row is then shown.
                                ratingBar.setRating(NumericExtensionKt.toFloatValue(doubleValue));
                                detailLayoutMovieBinding.durationLayout.setVisibility(0);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The model is stored first because the recent-watch lookup and the TMDB section
                // below read it from the activity.
                seriesDetailActivity.streamModel = (StreamDataModel) obj;
                // Episodes are read from EpisodeSeasonSingleton, not from the model. With none,
                // the branch shows a toast and the no-episodes text and skips the season setup.
                if (!EpisodeSeasonSingleton.episodes.isEmpty()) {
                    ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).loading.progressLayout.setVisibility(8);
                    // seasonNames is replaced with all seasons from the singleton before the
                    // visibility checks below use its size.
                    seriesDetailActivity.seasonNames = EpisodeSeasonSingleton.getAllSeasons();
                    View seasonSelector = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).seasonSelector;
                    // The season picker appears only with more than one season, while the season
                    // row, icon, episode name and watch button need just one.
                    ViewExtensionsKt.setVisibleIf(seasonSelector, seriesDetailActivity.seasonNames.size() > 1);
                    ActivitySeriesDetailBinding activitySeriesDetailBinding = (ActivitySeriesDetailBinding) seriesDetailActivity.getBinding();
                    activitySeriesDetailBinding.loading.progressLayout.setVisibility(8);
                    View seasonLayout = activitySeriesDetailBinding.seasonLayout;
                    ImageView imageView = activitySeriesDetailBinding.seasonIcon;
                    View episodeName = activitySeriesDetailBinding.episodeName;
                    View watchButton = activitySeriesDetailBinding.watchButton;
                    ViewExtensionsKt.setVisibleIf(seasonLayout, seriesDetailActivity.seasonNames.size() > 0);
                    if (imageView != null) {
                        ViewExtensionsKt.setVisibleIf(imageView, seriesDetailActivity.seasonNames.size() > 0);
                    }
                    ViewExtensionsKt.setVisibleIf(episodeName, seriesDetailActivity.seasonNames.size() > 0);
                    ViewExtensionsKt.setVisibleIf(watchButton, seriesDetailActivity.seasonNames.size() > 0);
                    // The repository behind the view model is queried directly for this series'
                    // most recent watched entry.
                    MovieSeriesViewModel viewModel = seriesDetailActivity.getViewModel();
                    StreamDataModel streamDataModel2 = seriesDetailActivity.streamModel;
                    // The series id is null when no stream model exists.
                    StreamDataModel recentWatchSeriesDirect = viewModel.repository.getRecentWatchSeriesDirect(streamDataModel2 != null ? streamDataModel2.getSeriesId() : null);
                    if (recentWatchSeriesDirect != null) {
                        if (!EpisodeSeasonSingleton.episodes.isEmpty()) {
                            Object episode;
                            // Linear search for the episode whose id equals the recorded episode
                            // id; with no match, currentEpisode becomes null.
                            Iterator it2 = EpisodeSeasonSingleton.episodes.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    episode = null;
                                    break;
                                }
                                episode = it2.next();
                                Integer id = ((EpisodeSeasonModel) episode).getId();
                                if (id != null && id.intValue() == recentWatchSeriesDirect.getEpisodeId()) {
                                    break;
                                }
                            }
                            seriesDetailActivity.currentEpisode = (EpisodeSeasonModel) episode;
                            Object season;
                            // Looks for the recorded season number among seasonNames and falls
                            // back to the first entry. With seasons 1, 2, 3 and a recorded season
                            // 5, season 1 is chosen.
                            Iterator it3 = seriesDetailActivity.seasonNames.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    season = null;
                                    break;
                                }
                                season = it3.next();
                                if (((Number) season).intValue() == recentWatchSeriesDirect.getSeasonNumber()) {
                                    break;
                                }
                            }
                            Number number = (Number) season;
                            int seasonNumber = number != null ? number.intValue() : ((Number) seriesDetailActivity.seasonNames.get(0)).intValue();
                            // seasonIndex receives the season number itself. The season is opened
                            // before the episode title is updated with true.
                            seriesDetailActivity.seasonIndex = seasonNumber;
                            seriesDetailActivity.onSeasonClick(seasonNumber, true);
                            seriesDetailActivity.updateEpisodeTitle(true);
                        }
                    } else {
                        // Without watch history, the title is updated with false and the first
                        // listed season is opened.
                        seriesDetailActivity.updateEpisodeTitle(false);
                        seriesDetailActivity.onSeasonClick(((Number) seriesDetailActivity.seasonNames.get(0)).intValue(), true);
                    }
                    ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).noEpisodesText.setVisibility(8);
                } else {
                    ToastHelper.showToast(2132018083);
                    ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).noEpisodesText.setVisibility(0);
                }
                // The TMDB lookup runs only when the setting is enabled. A blank TMDB id falls
                // back to a name search, which is skipped if the name is empty; a present id
                // fetches series info and cast directly.
                if (AppSharedPreferences.isTmEnabled()) {
                    StreamDataModel streamDataModel3 = seriesDetailActivity.streamModel;
                    if (streamDataModel3 != null) {
                        CharSequence tmdbId = streamDataModel3.getTmdbId();
                        if (tmdbId == null || StringsKt.isBlank(tmdbId)) {
                            String name3 = streamDataModel3.getName();
                            if (!(name3 == null || name3.length() == 0)) {
                                MovieSeriesViewModel viewModel2 = seriesDetailActivity.getViewModel();
                                String name4 = streamDataModel3.getName();
                                viewModel2.getTMDBSeriesInfoSearch(name4 != null ? name4 : "");
                            }
                        } else {
                            seriesDetailActivity.getViewModel().getTMDBSeriesInfoAndCast(streamDataModel3.getTmdbId());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String category = (String) obj;
                int i = SeriesDetailActivity.defaultIndex;
                seriesDetailActivity.showCategory(category);
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean isFavourite = (Boolean) obj;
                int i = SeriesDetailActivity.defaultIndex;
                // The Boolean is stored on the activity first, since both animations read the
                // field rather than the argument.
                seriesDetailActivity.favourite = isFavourite;
                UtilsKt.animateImageView(((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).buttons.favouriteIcon, seriesDetailActivity.favourite);
                ImageView imageView2 = ((ActivitySeriesDetailBinding) seriesDetailActivity.getBinding()).favouriteImage;
                if (imageView2 != null) {
                    // The second favourite icon may be absent from the layout and is animated only
                    // when present.
                    UtilsKt.animateImageView(imageView2, seriesDetailActivity.favourite);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The clicked view is not used; the dialog always opens with the episode sort key.
                View view = (View) obj;
                int i = SeriesDetailActivity.defaultIndex;
                DialogHelperKt.showSortDialog(seriesDetailActivity, "type_EPISODE", new SeriesDetailActivity$handleSorting$1(seriesDetailActivity));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Kotlin one-argument callback bound to a ShowSeriesDetailsActivity; the case id fixed at
 * construction picks one of seven reactions, and each returns Unit. Cases 0 and 5 show or hide a
 * progress view from a Boolean, case 4 stores a category name, and cases 1 and the default react
 * to a View click by opening the sort or the season dialog. Case 3 takes a StreamDataModel, stores
 * it, builds the season list from EpisodeSeasonSingleton, opens the season of the last watched
 * episode or the first season, and may then request TMDB data by id or by name. Case 2 takes a
 * TMDBInfoModel, fills the cast and crew rows, and copies into the stored stream model, and onto
 * the detail layout, each field the model still lacks. All cases read and change the activity's
 * state through its getters and setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity;
import com.selvotix.ninexplayer.activities.SortingCallback;
import com.selvotix.ninexplayer.activities.CastRcCallBack;
import com.selvotix.ninexplayer.activities.CrewCastRcCallBack;
import com.selvotix.ninexplayer.database.AppSharedPreferences;
import com.selvotix.ninexplayer.databinding.ActivityShowSeriesDetailsBinding;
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

public final class ShowSeriesDetailsObserver implements Function1 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes and so what type obj must
     * have.
     */
    public final int caseId;
    public final ShowSeriesDetailsActivity activity;

    public ShowSeriesDetailsObserver(ShowSeriesDetailsActivity showSeriesDetailsActivity, int caseId) {
        this.caseId = caseId;
        this.activity = showSeriesDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue;
        int caseId = this.caseId;
        // Fallback text used where the TMDB overview or the stream name turns out to be null.
        String str = "";
        Unit unit = Unit.INSTANCE;
        ShowSeriesDetailsActivity showSeriesDetailsActivity = this.activity;
        switch (caseId) {
            case 0: {
                Boolean bool = (Boolean) obj;
                LinearLayout linearLayout = ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeProgress.progressLayout;
                // getClass throws NullPointerException on a null Boolean, so a null value never
                // reaches setVisible.
                bool.getClass();
                ViewExtensionsKt.setVisible(linearLayout, bool);
                return unit;
            }
            case 1: {
                View view = (View) obj;
                view.getClass();
                // The fixed key type_EPISODE is passed as the sort type, and SortingCallback gets
                // the activity to act on.
                DialogHelperKt.showSortDialog(showSeriesDetailsActivity, "type_EPISODE", new SortingCallback(showSeriesDetailsActivity));
                return unit;
            }
            case 2: {
                TMDBInfoModel tMDBInfoModel = (TMDBInfoModel) obj;
                // A null info model changes nothing and the case still returns Unit.
                if (tMDBInfoModel != null) {
                    TMDBCastResponse credits = tMDBInfoModel.getCredits();
                    ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;
                    // A null credits object, a null cast list and an empty one all take this
                    // branch, which hides both the cast title and the whole credits block.
                    if (castList == null || castList.isEmpty()) {
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeCredits.creditsLayout.setVisibility(View.GONE);
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvCastTitle.setVisibility(View.GONE);
                    } else {
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvCastTitle.setVisibility(View.VISIBLE);
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeCredits.creditsLayout.setVisibility(View.VISIBLE);
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).rvCast.setLayoutManager(new LinearLayoutManager(showSeriesDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                        CastAdapter castAdapter = new CastAdapter(showSeriesDetailsActivity, castList, new CastRcCallBack(showSeriesDetailsActivity));
                        RecyclerView recyclerView = ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).rvCast;
                        recyclerView.setAdapter(castAdapter);
                    }
                    TMDBCastResponse credits2 = tMDBInfoModel.getCredits();
                    ArrayList<TMDBCastModel> crewList = credits2 != null ? credits2.getCrewList() : null;
                    // The crew check runs after the cast check, so a non-empty crew list shows the
                    // credits block again even when the cast branch hid it. An empty crew list
                    // hides only the crew title and leaves the block as the cast branch set it.
                    if (crewList == null || crewList.isEmpty()) {
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvCrewTitle.setVisibility(View.GONE);
                    } else {
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvCrewTitle.setVisibility(View.VISIBLE);
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeCredits.creditsLayout.setVisibility(View.VISIBLE);
                        ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).rvCrew.setLayoutManager(new LinearLayoutManager(showSeriesDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
                        CastAdapter castAdapter2 = new CastAdapter(showSeriesDetailsActivity, crewList, new CrewCastRcCallBack(showSeriesDetailsActivity));
                        RecyclerView recyclerView2 = ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).rvCrew;
                        recyclerView2.setAdapter(castAdapter2);
                    }
                    DetailLayoutMovieBinding detailLayoutMovieBinding = ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).detailLayout;
                    RatingBar ratingBar = detailLayoutMovieBinding.ratingBar;
                    TextView textView = detailLayoutMovieBinding.tvPlot;
                    // With no stored stream model, no field is filled. Each block below writes a
                    // TMDB value only when the stream model's own value is null or empty, so data
                    // already in the model is kept and shown unchanged.
                    StreamDataModel streamDataModel = showSeriesDetailsActivity.getStreamModel();
                    if (streamDataModel != null) {
                        String releaseDate = streamDataModel.getReleaseDate();
                        // The release date is copied and its row shown only when TMDB has a
                        // non-empty date.
                        if (releaseDate == null || releaseDate.length() == 0) {
                            String releaseDate2 = tMDBInfoModel.getReleaseDate();
                            if (!(releaseDate2 == null || releaseDate2.length() == 0)) {
                                streamDataModel.setReleaseDate(tMDBInfoModel.getReleaseDate());
                                detailLayoutMovieBinding.tvReleaseDate.setText(tMDBInfoModel.getReleaseDate());
                                detailLayoutMovieBinding.layoutReleaseDate.setVisibility(View.VISIBLE);
                            }
                        }
                        String genre = streamDataModel.getGenre();
                        if (genre == null || genre.length() == 0) {
                            ArrayList<GenreModel> genres = tMDBInfoModel.getGenres();
                            // The count tells the loop which item is last so that item gets no
                            // separator. With the genres Drama and Crime, index 0 appends Drama
                            // plus a comma and space, index 1 appends Crime with nothing, giving
                            // Drama, Crime.
                            int genreCount = genres != null ? genres.size() : 0;
                            Iterable genres2 = tMDBInfoModel.getGenres();
                            String genreText = "";
                            if (genres2 != null) {
                                int index = 0;
                                for (Object genreItem : genres2) {
                                    int nextIndex = index + 1;
                                    // The index goes negative only after it overflows past
                                    // Integer.MAX_VALUE; throwIndexOverflow throws, so the throw
                                    // null that follows is never reached.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GenreModel genreModel = (GenreModel) genreItem;
                                    String separator = index == genreCount - 1 ? "" : ", ";
                                    String name = genreModel.getName();
                                    genreText = genreText + name + separator;
                                    index = nextIndex;
                                }
                            }
                            // The genre text is stored even when it is empty, for example when
                            // TMDB gives no genres; the header and the detail rows are updated
                            // only when it has at least one character.
                            streamDataModel.setGenre(genreText);
                            if (genreText.length() > 0) {
                                ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeHeader.tvGenre.setText(genreText);
                                detailLayoutMovieBinding.tvGenre.setText(genreText);
                                detailLayoutMovieBinding.layoutGenre.setVisibility(View.VISIBLE);
                            }
                        }
                        String cast = streamDataModel.getCast();
                        // The cast names are appended in list order; the result is stored and the
                        // cast row is shown whatever its length.
                        if (cast == null || cast.length() == 0) {
                            TMDBCastResponse credits3 = tMDBInfoModel.getCredits();
                            ArrayList<TMDBCastModel> castList2;
                            String castText = "";
                            if (credits3 != null && (castList2 = credits3.getCastList()) != null) {
                                for (TMDBCastModel tMDBCastModel : castList2) {
                                    String name2 = tMDBCastModel.getName();
                                    castText = castText + name2;
                                }
                            }
                            streamDataModel.setCast(castText);
                            detailLayoutMovieBinding.tvCast.setText(castText);
                            detailLayoutMovieBinding.layoutCast.setVisibility(View.VISIBLE);
                        }
                        String director = streamDataModel.getDirector();
                        if (director == null || director.length() == 0) {
                            String director2 = tMDBInfoModel.getDirector();
                            // The director row stays hidden when TMDB has no director.
                            if (!(director2 == null || director2.length() == 0)) {
                                streamDataModel.setDirector(tMDBInfoModel.getDirector());
                                TextView directorView = detailLayoutMovieBinding.tvDirector;
                                String director3 = tMDBInfoModel.getDirector();
                                if (director3 == null) {
                                    director3 = "";
                                }
                                directorView.setText(director3);
                                detailLayoutMovieBinding.layoutDirector.setVisibility(View.VISIBLE);
                            }
                        }
                        String backdropPath = streamDataModel.getBackdropPath();
                        if (backdropPath == null || backdropPath.length() == 0) {
                            String backdrop_path = tMDBInfoModel.getBackdrop_path();
                            if (!(backdrop_path == null || backdrop_path.length() == 0)) {
                                // The stored backdrop is a fixed image base path followed by
                                // TMDB's backdrop_path; that full value is then added to the
                                // activity's backdrop list, or an empty string if it reads back
                                // null, before setupViewPager is called.
                                streamDataModel.setBackdropPath("https://image.tmdb.org/t/p/w500/" + tMDBInfoModel.getBackdrop_path());
                                ArrayList arrayList = showSeriesDetailsActivity.getBackdropUrls();
                                if (arrayList != null) {
                                    String backdropPath2 = streamDataModel.getBackdropPath();
                                    arrayList.add(backdropPath2 != null ? backdropPath2 : "");
                                }
                                showSeriesDetailsActivity.setupViewPager();
                            }
                        }
                        String plot = streamDataModel.getPlot();
                        // The TMDB overview is used only when both the plot and the description
                        // are empty, and it is written into the description, not the plot.
                        if (plot == null || plot.length() == 0) {
                            String description = streamDataModel.getDescription();
                            if (description == null || description.length() == 0) {
                                String overview = tMDBInfoModel.getOverview();
                                if (!(overview == null || overview.length() == 0)) {
                                    streamDataModel.setDescription(tMDBInfoModel.getOverview());
                                    // The text is set only on a non-null plot view, but
                                    // setExpandable and showing the plot row happen in either
                                    // case.
                                    if (textView != null) {
                                        String overview2 = tMDBInfoModel.getOverview();
                                        textView.setText(overview2 != null ? overview2 : str);
                                    }
                                    ViewExtensionsKt.setExpandable(textView);
                                    detailLayoutMovieBinding.layoutPlot.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        String duration = streamDataModel.getDuration();
                        // The runtime must be present and above zero; the text shown is the
                        // model's getDuration value, not the raw runtime number.
                        if ((duration == null || duration.length() == 0) && tMDBInfoModel.getRuntime() != null) {
                            Integer runtime = tMDBInfoModel.getRuntime();
                            runtime.getClass();
                            if (runtime.intValue() > 0) {
                                streamDataModel.setDuration(tMDBInfoModel.getDuration());
                                detailLayoutMovieBinding.tvDuration.setText(streamDataModel.getDuration());
                                detailLayoutMovieBinding.layoutDuration.setVisibility(View.VISIBLE);
                            }
                        }
                        Number voteAverage = tMDBInfoModel.getVoteAverage();
                        if (voteAverage != null) {
                            double doubleValue = voteAverage.doubleValue();
                            // The vote average is halved for the rating bar, so 7.6 becomes 3.8.
                            // It is applied only when the bar's rating is still at or below zero,
                            // so a rating set earlier is kept.
                            if (doubleValue > 0.0d && ratingBar.getRating() <= 0.0d) {
                                ratingBar.setRating(NumericExtensionKt.toFloatValue(doubleValue / 2));
                                detailLayoutMovieBinding.layoutRating.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // The stream model is stored first because the recent-watch lookup and the TMDB
                // request below read it back through getStreamModel.
                showSeriesDetailsActivity.setStreamModel((StreamDataModel) obj);
                // With no episodes in the singleton, a toast and the no-episodes text are shown
                // instead, and the TMDB request below still runs.
                if (!EpisodeSeasonSingleton.INSTANCE.getEpisodes().isEmpty()) {
                    ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeProgress.progressLayout.setVisibility(View.GONE);
                    showSeriesDetailsActivity.setSeasonList(EpisodeSeasonSingleton.INSTANCE.getAllSeasons());
                    // The seasons label is shown only for more than one season; with one season it
                    // stays hidden.
                    ViewExtensionsKt.setVisible(((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvSeasonsLabel, showSeriesDetailsActivity.getSeasonList().size() > 1);
                    boolean hasSeasons = !showSeriesDetailsActivity.getSeasonList().isEmpty();
                    ActivityShowSeriesDetailsBinding activityShowSeriesDetailsBinding = (ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding();
                    activityShowSeriesDetailsBinding.includeProgress.progressLayout.setVisibility(View.GONE);
                    // The episode list, its label and the season selector are shown only when the
                    // season list has entries.
                    ViewExtensionsKt.setVisible(activityShowSeriesDetailsBinding.rvEpisodes, hasSeasons);
                    ViewExtensionsKt.setVisible(activityShowSeriesDetailsBinding.tvEpisodesLabel, hasSeasons);
                    ViewExtensionsKt.setVisible(activityShowSeriesDetailsBinding.seasonSelector, hasSeasons);
                    MovieSeriesViewModel viewModel = showSeriesDetailsActivity.getViewModel();
                    StreamDataModel streamDataModel2 = showSeriesDetailsActivity.getStreamModel();
                    // A missing model or series id looks up "" in the recent-watch list, which
                    // finds nothing.
                    String seriesId = streamDataModel2 != null ? streamDataModel2.getSeriesId() : null;
                    StreamDataModel recentWatchSeriesDirect = viewModel.getAppRepository().getRecentWatchSeriesDirect(seriesId != null ? seriesId : "");
                    if (recentWatchSeriesDirect != null) {
                        if (!EpisodeSeasonSingleton.INSTANCE.getEpisodes().isEmpty()) {
                            // Linear search for the episode whose id equals the recent watch's
                            // episode id; obj is reused as the result and is null when none
                            // matches, so the selected episode can be set to null.
                            Iterator it = EpisodeSeasonSingleton.INSTANCE.getEpisodes().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                } else {
                                    obj = it.next();
                                    Integer id = ((EpisodeSeasonModel) obj).getId();
                                    int episodeId = recentWatchSeriesDirect.getEpisodeId();
                                    if (id != null && id.intValue() == episodeId) {
                                        break;
                                    }
                                }
                            }
                            showSeriesDetailsActivity.setSelectedEpisode((EpisodeSeasonModel) obj);
                            // Second search for the season number saved in the recent watch; obj
                            // is again null when no season matches.
                            Iterator it2 = showSeriesDetailsActivity.getSeasonList().iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj = null;
                                    break;
                                } else {
                                    obj = it2.next();
                                    if (((Number) obj).intValue() == recentWatchSeriesDirect.getSeasonNumber()) {
                                        break;
                                    }
                                }
                            }
                            Integer matchedSeason = (Integer) obj;
                            if (matchedSeason != null) {
                                intValue = matchedSeason.intValue();
                            } else {
                                // A saved season that is no longer in the list falls back to the
                                // first entry of the season list.
                                Integer firstSeason = (Integer) showSeriesDetailsActivity.getSeasonList().get(0);
                                firstSeason.intValue();
                                intValue = firstSeason.intValue();
                            }
                            // The selected season is stored before onSeasonClick runs with it, and
                            // the resume control is then made visible.
                            showSeriesDetailsActivity.setSelectedSeason(intValue);
                            showSeriesDetailsActivity.onSeasonClick(intValue, true);
                            showSeriesDetailsActivity.setResumeVisible(true);
                        }
                    } else {
                        // Without a recent watch, the resume control is hidden and the first
                        // season in the list is opened.
                        showSeriesDetailsActivity.setResumeVisible(false);
                        int firstSeasonNumber = ((Number) showSeriesDetailsActivity.getSeasonList().get(0)).intValue();
                        showSeriesDetailsActivity.onSeasonClick(firstSeasonNumber, true);
                    }
                    ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvNoEpisodes.setVisibility(View.GONE);
                } else {
                    ToastHelper.showToastRes(R.string.no_episodes_found);
                    ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).tvNoEpisodes.setVisibility(View.VISIBLE);
                }
                // With TMDB enabled, a non-blank TMDB id is used for the lookup; otherwise a
                // non-empty name starts a search, and with neither no request is made.
                if (AppSharedPreferences.isTmdbEnabled()) {
                    StreamDataModel streamDataModel3 = showSeriesDetailsActivity.getStreamModel();
                    if (streamDataModel3 != null) {
                        String tmdbId = streamDataModel3.getTmdbId();
                        if (tmdbId != null && !StringsKt.isBlank(tmdbId)) {
                            showSeriesDetailsActivity.getViewModel().getTMDBSeriesInfoAndCast(streamDataModel3.getTmdbId());
                        } else {
                            String name3 = streamDataModel3.getName();
                            if (name3 != null && name3.length() != 0) {
                                MovieSeriesViewModel viewModel3 = showSeriesDetailsActivity.getViewModel();
                                String name4 = streamDataModel3.getName();
                                if (name4 != null) {
                                    str = name4;
                                }
                                viewModel3.getTMDBSeriesInfoSearch(str);
                            }
                        }
                    }
                }
                return unit;
            }
            case 4: {
                String text = (String) obj;
                // getClass throws NullPointerException on a null string before the category name
                // is stored.
                text.getClass();
                showSeriesDetailsActivity.setCategoryName(text);
                return unit;
            }
            case 5: {
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                showSeriesDetailsActivity.setBusy(bool2);
                // Visibility is read back from isBusy after setBusy, so the loader follows the
                // stored flag.
                ViewExtensionsKt.setVisible(((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).includeLoader.progressLayout, showSeriesDetailsActivity.isBusy());
                return unit;
            }
            default: {
                View view2 = (View) obj;
                view2.getClass();
                ((ActivityShowSeriesDetailsBinding) showSeriesDetailsActivity.getBinding()).seasonSelector.clearFocus();
                if (!showSeriesDetailsActivity.getSeasonList().isEmpty()) {
                    DialogHelperKt.showSeasonDialog(showSeriesDetailsActivity, showSeriesDetailsActivity.getSeasonList(), showSeriesDetailsActivity.getSelectedSeason(), showSeriesDetailsActivity);
                }
                return unit;
            }
        }
    }
}

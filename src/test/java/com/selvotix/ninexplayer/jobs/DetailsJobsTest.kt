/*
 * Drives the movie and series details screens, their players and the clear screen against a
 * PanelServer, logged in as the Home profile with demo/demo. setUp registers Picasso's provider,
 * points the TMDB base URL at the server, and stores a TMDB key and the full-login flag. It then
 * builds a CoreGraph and logs the profile in. imported() fetches one kind's categories and streams
 * into the stream database and returns a single stored row. Each test opens a screen with that row
 * as the "model" extra, uses until() to wait for asynchronous loads, then follows the started
 * intent into the player and checks the loaded URI.
 */
package com.selvotix.ninexplayer.jobs

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selvotix.ninexplayer.AppStart
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.ClearActivity
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.activities.SeriesDetailActivity
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.activities.StyleActivity
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity
import com.selvotix.ninexplayer.tmdb.activities.PersonCastInfoActivity
import com.squareup.picasso.PicassoProvider
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import com.xp.database.DownloadsDataBase
import com.xp.database.SharedPreferencesHandler
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A movie's and a series' details screens against the panel stand-in, logged in as demo/demo, and a movie's player controls. */
@RunWith(RobolectricTestRunner::class)
class DetailsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt in each setUp. Its api, streamDb and app parts are the data layer the screens use,
     * so tests read and write through it.
     */
    private lateinit var g: CoreGraph

    @Before
    fun setUp() = runBlocking {
        // Android starts the manifest's providers with the process; Robolectric does not: Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The property is set before CoreGraph is built, so TMDB requests such as cast and person
        // go to the server's 3/ path.
        System.setProperty("tmdb.base.url", panel.url + "3/")
        // The TMDB key is committed before the screens open, so it is present when they read it.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("tmKey", "demo-key").commit()
        g = CoreGraph(app)
        // The licence check stays in force and fails in this build, which clears this flag and leaves every
        // player an empty media item; the test sets it, as a paid state may be set among the tests only.
        SharedPreferencesHandler.putBoolean("isUserFullLogin", true)
        // Logging this profile in ties later stream URLs to panel.url and demo/demo, as in
        // movie/demo/demo/201.mp4.
        g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = panel.url), false)
        Unit
    }

    /** Imports one kind from the panel as the app's import does and returns the stored stream [id]. */
    private fun imported(cats: String, streams: String, kind: String, id: String): StreamDataModel = runBlocking {
        // Categories are fetched before streams, in the same order the app's import uses.
        g.api.hitApiCategoriesWithSave(cats, kind, panel.url)
        g.api.hitApiStreamDataWithSave(streams, kind, null, panel.url)
        // Rows are matched on streamId, or on seriesId when streamId is null, so one helper serves
        // movies and series. first() fails the test if the id was not imported.
        g.streamDb.getStreams("-1", kind, null, "").first { (it.streamId ?: it.seriesId) == id }
    }

    /**
     * The row travels as the "model" extra and the kind as "type"; setup() brings the screen to
     * resumed.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, model: StreamDataModel, type: String): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("type", type).putExtra("model", model)).setup().get()

    /** Opens the player the details screen started and returns it. */
    private fun startedPlayer(): StreamExoIJKPlayerActivity {
        // nextStartedActivity consumes the intent, so each call follows a new start. A non-player
        // start fails here.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(StreamExoIJKPlayerActivity::class.java.name, next.component!!.className)
        // Only create() runs; the tests read the loaded URI right after it.
        return Robolectric.buildActivity(StreamExoIJKPlayerActivity::class.java, next).create().get()
    }

    @Test
    fun movieDetailsFavouriteAndResume() {
        val movie = imported("get_vod_categories", "get_vod_streams", "movie", "201")
        val a = open(MovieDetailActivity::class.java, movie, "movie")
        val b = a.binding
        // The director text is polled because it fills only once the VOD info has arrived.
        until("vod info") { b.detailLayout.directorText.text.toString() == "Cora Vale" }
        assertEquals("A keeper and a storm that will not end.", b.plotText.text.toString())
        assertEquals("Drama", b.detailLayout.genreText.text.toString())
        // The cast list is filled from the TMDB call, which answers after the VOD info, so it has
        // its own wait.
        until("TMDB cast") { b.detailLayout.castRecyclerView.adapter?.itemCount == 2 }

        // The same button toggles. The first tap adds a favourite row and the second removes it.
        tapText(b.root, a.getString(R.string.add_to_fav))
        // Both the screen's flag and the database are polled, since the write completes
        // asynchronously.
        until("favourite") { a.isFavorite }
        assertTrue(runBlocking { g.app.checkStreamIdExist(movie, "favourite") })
        tapText(b.root, a.getString(R.string.add_to_fav))
        until("unfavourite") { !a.isFavorite }
        until("favourite removed") { !runBlocking { g.app.checkStreamIdExist(movie, "favourite") } }

        // Never watched: the Play button opens the player at once; its back button keeps the position watched.
        assertTrue(b.playButton.isShown)
        assertEquals(a.getString(R.string.play), b.playButton.text.toString())
        b.playButton.performClick()
        until("player") { shadowOf(app).peekNextStartedActivity() != null }
        val player = startedPlayer()
        assertEquals(panel.url + "movie/demo/demo/201.mp4", player.loadedUri())
        // Seeking to 5 s gives the back button a position to save.
        player.binding.player.player!!.seekTo(5_000L)
        player.binding.player.ivBack!!.performClick()
        // The saved time must equal the 5 000 ms seek target exactly, stored under the movie's id.
        until("watch time saved") { g.app.getMovieWatchTime("201") == 5_000L }

        // Watched: play on the details screen, opened again, asks whether to resume; resumed, the
        // player (asking again) starts where it was left.
        val again = open(MovieDetailActivity::class.java, movie, "movie")
        // With a saved time, play on a fresh details screen shows a resume dialog instead of
        // starting the player.
        again.binding.playButton.performClick()
        until("resume dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), texts.contains(a.getString(com.selvotix.ninexplayer.R.string.resume)))
        // No player may start until the dialog is answered.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null)
        // second_button takes the resume choice, which starts the player.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.second_button).performClick()
        val resumed = Robolectric.buildActivity(StreamExoIJKPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The player asks again on its own; answering with second_button makes it start at the
        // saved time.
        until("the player's resume dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.second_button).performClick()
        assertEquals(panel.url + "movie/demo/demo/201.mp4", resumed.loadedUri())
        // The position may have moved on past the saved time, so only the lower bound is checked.
        assertTrue(resumed.binding.player.player!!.currentPosition >= 5_000L)
    }

    @Test
    fun aCastFaceOpensThePersonWithTheirDetailsAndPhotos() {
        val movie = imported("get_vod_categories", "get_vod_streams", "movie", "201")
        val cast = open(MovieDetailActivity::class.java, movie, "movie").binding.detailLayout.castRecyclerView
        until("TMDB cast") { cast.adapter?.itemCount == 2 }
        cast.getChildAt(0).performClick() // Ada Stone, with two photos
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PersonCastInfoActivity::class.java.name, next.component!!.className)
        val person = Robolectric.buildActivity(PersonCastInfoActivity::class.java, next).setup().get().binding
        // The birth place fills only once the person call has answered, so it marks the screen as
        // loaded.
        until("the person") { person.castDetail.tvBirthPlaceValue.text.toString() == "Harbor Town" }
        // The photo count comes from the same person data.
        assertEquals(2, person.horizontalList.adapter?.itemCount)
    }

    @Test
    fun classicMovieDetailsEveryShownPlayPlaysTheMovie() {
        imported("get_vod_categories", "get_vod_streams", "movie", "201")
        // The style is chosen before the dashboard opens, so the rows it builds use the classic
        // details.
        Robolectric.buildActivity(StyleActivity::class.java).setup().get().binding.standardRadioButton.performClick() // Classic
        // The movie tab's row opens the classic details.
        val dashboard = openDashboard()
        dashboard.binding.bottomNavLayout.ivMovie.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        AppConstant.TABPOSTION = 0 // a static: later tests start on the home tab again
        val rv = (dashboard.currentFragment as StreamFragment).binding.rvStreams
        val rows = rv.adapter as StreamAdapter
        until("movies") { rows.currentList.any { it.streamId == "201" } }
        // One holder of row 0's view type is bound to movie 201's index, since the test does not
        // fix the list's order.
        val row = rows.createViewHolder(rv, rows.getItemViewType(0))
        rows.bindViewHolder(row, rows.currentList.indexOfFirst { it.streamId == "201" })
        row.itemView.performClick()
        val a = Robolectric.buildActivity(ShowMovieDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        until("vod info") { a.binding.infoLayout.tvGenre.text.toString() == "Drama" }

        // Each "Play" the screen shows, its own Play among them, opens the player on the movie.
        val play = a.getString(R.string.play)
        // findViewsWithText matches case-insensitively and by containment, so the filter keeps
        // only views whose text is exactly Play.
        val shown = ArrayList<View>().also { a.binding.root.findViewsWithText(it, play, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == play }
        assertTrue(a.binding.btnPlay in shown)
        // Each tap must start its own player. startedPlayer consumes that start, so the next
        // button's start is read on its own.
        for (v in shown) {
            tapText(v, play)
            assertEquals(panel.url + "movie/demo/demo/201.mp4", startedPlayer().loadedUri())
        }
    }

    @Test
    fun movieDetailsWhoseBackdropListStartsWithAnEmptyEntryOpen() {
        // The panel lists this movie's backdrops as ["", ".../van-back.png"].
        val movie = imported("get_vod_categories", "get_vod_streams", "movie", "203")
        // Both styles must get past the empty first backdrop and show their info. Each one waits
        // on a field its own layout fills.
        val modern = open(MovieDetailActivity::class.java, movie, "movie")
        until("vod info") { modern.binding.detailLayout.directorText.text.toString() == "Dov Ilse" }
        val classic = open(ShowMovieDetailActivity::class.java, movie, "movie")
        until("vod info in the classic style") { classic.binding.infoLayout.tvGenre.text.toString() == "Comedy" }
    }

    @Test
    fun aPlayingMoviesControlsSeekAndEachShownButtonTakesAClick() {
        val movie = imported("get_vod_categories", "get_vod_streams", "movie", "201")
        open(MovieDetailActivity::class.java, movie, "movie").binding.playButton.performClick()
        until("the player") { shadowOf(app).peekNextStartedActivity() != null }
        val player = Robolectric.buildActivity(StreamExoIJKPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(panel.url + "movie/demo/demo/201.mp4", player.loadedUri())
        val p = player.binding.player.player!!
        val controls = player.binding.player.binding.playerView
        // The movie's controls, shown as playback starts: each button on them takes a click.
        assertTrue(controls.isControllerFullyVisible)
        // Only buttons that are shown are checked.
        val buttons = imageButtons(controls).filter { it.isShown }
        // The assertion lists the resource names of buttons without a click listener, so a failure
        // names them.
        assertEquals(emptyList<String>(), buttons.filter { !it.hasOnClickListeners() }.map { app.resources.getResourceEntryName(it.id) })

        // A drag along the time bar to its middle seeks to the middle.
        val bar = controls.requireViewById<View>(R.id.exo_progress)
        // Every event is at the bar's vertical centre; x runs from the left edge to half its
        // width.
        fun touch(action: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f); touch(MotionEvent.ACTION_MOVE, bar.width / 2f); touch(MotionEvent.ACTION_UP, bar.width / 2f)
        // The tolerance is a tenth of the midpoint. For the 10 s file the position must land
        // between 4.5 and 5.5 s.
        assertEquals(p.duration / 2.0, p.currentPosition.toDouble(), p.duration / 20.0)

        // Fast-forward and rewind step by the player's increments; fast-forward's passes the 10 s file's end
        // and stops there (within 1 ms: media3 keeps positions in microseconds).
        val start = p.currentPosition
        controls.requireViewById<View>(R.id.exo_ffwd).performClick()
        // Example: starting at 5 s with a 15 s increment gives 20 s, which is clamped to the 10 s
        // duration.
        assertEquals(minOf(start + p.seekForwardIncrement, p.duration).toDouble(), p.currentPosition.toDouble(), 1.0)
        val forward = p.currentPosition
        controls.requireViewById<View>(R.id.exo_rew).performClick()
        // Rewind is compared exactly and floored at 0. Example: from 10 s, a 5 s step back lands
        // at 5 s.
        assertEquals(maxOf(forward - p.seekBackIncrement, 0L), p.currentPosition)
    }

    /** The image buttons in [v]. */
    private fun imageButtons(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { imageButtons(v.getChildAt(it)) }
        else listOfNotNull(v.takeIf { it is ImageButton })

    @Test
    fun seriesSeasonsFavouriteAndLastWatchedEpisode() {
        // Series rows are stored with seriesId, which is how imported() finds 301.
        val series = imported("get_series_categories", "get_series", "series", "301")
        // The modern style's details: the panel's texts, and the poster and backdrop through Picasso.
        val modern = open(SeriesDetailActivity::class.java, series, "series").binding
        assertEquals("Detectives of the night shift at the docks.", modern.detailLayout.plotText.text.toString())
        assertEquals("Ada Stone, Ben Marr", modern.detailLayout.titleText.text.toString())
        assertEquals("Cora Vale", modern.detailLayout.directorText.text.toString())
        assertEquals("2020-01-10", modern.detailLayout.yearText.text.toString())
        assertEquals("Crime", modern.detailLayout.genreText.text.toString())
        // Poster and backdrop arrive through Picasso asynchronously, so both drawables are polled.
        until("poster and backdrop") { modern.detailLayout.posterImage.drawable != null && modern.backdropImage.drawable != null }
        assertTrue(modern.backdropImage.isShown)
        // Its episodes are there, so no "No episodes found"; the play control plays the selected one.
        until("the episode") { modern.episodeTitle.text.contains("S1E1") }
        assertFalse(modern.noEpisodesText.isShown)
        assertTrue(modern.infoView.isShown)
        modern.infoView.performClick()
        // infoView starts the first episode's file, 3011.
        assertEquals(panel.url + "series/demo/demo/3011.mp4", startedPlayer().loadedUri())

        var a = open(ShowSeriesDetailsActivity::class.java, series, "series")
        // seasonList fills once the episodes load, which is when the screen can be used.
        until("episodes") { a.seasonList.isNotEmpty() }
        assertEquals(listOf(1, 2), a.seasonList)
        assertEquals(listOf(3011, 3012), a.episodeList.map { it.id })
        // fourthLayout is hidden while nothing has been watched. It is checked again below once a
        // last-watched episode exists.
        assertFalse(a.binding.favPlaylistLayout.fourthLayout!!.isShown)

        // secondLayout toggles the series favourite; the database is polled for the row.
        a.binding.favPlaylistLayout.secondLayout.performClick()
        until("favourite") { runBlocking { g.app.checkStreamIdExist(series, "favourite") } }

        // The episode title plays the selected episode; the player's view model keeps where it stopped.
        a.binding.episodeTitleText.performClick()
        val player = startedPlayer()
        assertEquals(panel.url + "series/demo/demo/3011.mp4", player.loadedUri())
        // The view model is called directly with a 60 000 ms position and the statics the player
        // set. This records the episode as last watched without playing to that point.
        player.viewModel.releasePlayerForSeries(
            NewBaseExoIJKPlayerActivity.streamData, NewBaseExoIJKPlayerActivity.episodeSeason, 60_000L, true,
        )
        // The recent-watch row is written asynchronously and must name episode 3011.
        until("episode saved") { g.app.getRecentWatchSeriesDirect("301")?.episodeId == 3011 }

        // Opened again: the favourite holds and the last watched episode is offered to resume.
        a = open(ShowSeriesDetailsActivity::class.java, series, "series")
        until("episodes again") { a.seasonList.isNotEmpty() }
        // The reopened screen is busy with the resume offer, with episode 3011 of season 1
        // selected.
        assertTrue(a.isBusy)
        assertEquals(3011, a.selectedEpisode!!.id)
        assertEquals(1, a.selectedSeason)
        assertTrue(a.binding.favPlaylistLayout.fourthLayout!!.isShown)

        // A second press of secondLayout removes the favourite it added.
        a.binding.favPlaylistLayout.secondLayout.performClick()
        until("unfavourite") { !runBlocking { g.app.checkStreamIdExist(series, "favourite") } }
    }

    @Test
    fun aDownloadedEpisodesDotsAskWhereToPlayIt() {
        // Bought, the app shows an episode row's dots; the first episode is downloaded (as DownloadHelper records it).
        SharedPreferencesHandler.putBoolean("lockLol", true)
        // Only the file's path is stored, so one byte of content is enough.
        val file = File(app.filesDir, "3011.mp4").apply { writeText("x") }
        // The row ties stream 3011 to the file's path, so that episode counts as downloaded.
        DownloadsDataBase(app).writableDatabase.insert("table_downloads", null,
            ContentValues().apply { put("stream_id", "3011"); put("userid", "1"); put("path", file.path); put("title", "Low Tide") })
        val a = open(SeriesDetailActivity::class.java, imported("get_series_categories", "get_series", "series", "301"), "series")
        val rv = a.binding.episodeRecycler
        until("the episodes") { rv.adapter != null }
        val rows = rv.adapter!!
        // Row 0 is bound by hand, so its dots can be read without laying out the list.
        val row = rows.createViewHolder(rv, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
        val dots = row.itemView.requireViewById<View>(R.id.dots)
        assertEquals(View.VISIBLE, dots.visibility)
        dots.performClick()
        // The wait accepts either outcome, so a started player fails the next assertion instead of
        // timing out.
        until("an answer") { ShadowDialog.getLatestDialog()?.isShowing == true || shadowOf(app).peekNextStartedActivity() != null }
        assertNull("a player started", shadowOf(app).peekNextStartedActivity())
        // The dialog asks where to play the downloaded episode.
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(a.getString(R.string.play_option_message)))
    }

    @Test
    fun anEpisodePlayedToItsEndPlaysTheSeasonsNextEpisode() {
        val a = open(ShowSeriesDetailsActivity::class.java, imported("get_series_categories", "get_series", "series", "301"), "series")
        until("episodes") { a.seasonList.isNotEmpty() }
        a.binding.episodeTitleText.performClick()
        val player = Robolectric.buildActivity(StreamExoIJKPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(panel.url + "series/demo/demo/3011.mp4", player.loadedUri())
        // Played to its end: the auto-play dialog offers the season's next episode, counts down and plays it.
        var offered = ""
        // Registered before the seek, the callback records the title of the auto-play fragment's
        // view as it is created. Passing false limits it to this manager's own fragments.
        player.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                offered = v.requireViewById<TextView>(R.id.titleText).text.toString()
            }
        }, false)
        // Seeking to the duration ends playback, which starts the auto-play offer.
        player.binding.player.player!!.run { seekTo(duration) }
        // The media item's URI is polled until it ends in 3012.mp4, the season's next episode.
        until("the next episode") { player.binding.player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("3012.mp4") }
        assertEquals("Dock Nine - S01E02 - Fog Line", offered)
        assertEquals(panel.url + "series/demo/demo/3012.mp4", player.loadedUri())
    }

    @Test
    fun seriesWithoutEpisodesShowsNoEpisodes() {
        // Series 399 was never imported; a bare model with an id and a name is enough to open both
        // screens.
        val a = open(ShowSeriesDetailsActivity::class.java, StreamDataModel(seriesId = "399", name = "Gone"), "series")
        until("no episodes") { a.binding.tvNoEpisodes.isShown }
        assertTrue(a.seasonList.isEmpty())
        val modern = open(SeriesDetailActivity::class.java, StreamDataModel(seriesId = "399", name = "Gone"), "series")
        until("no episodes in the modern style") { modern.binding.noEpisodesText.isShown }
    }

    @Test
    fun clearEmptiesTheMovieWatchHistoryAndTheMovieFavourites() {
        val movie = imported("get_vod_categories", "get_vod_streams", "movie", "201")
        // One recent-watch row and one favourite let each clear be seen on its own.
        runBlocking { g.app.addRecentWatchItem(movie) }
        g.streamDb.saveStreams(listOf(movie), "favourite", false)
        // Checks that the watch row is there before it is cleared.
        assertEquals(1, runBlocking { g.app.countRecentWatchItems("movie") })

        tapDrawerItem(R.string.clear)
        // The drawer tap started ClearActivity, whose intent is consumed here.
        val clear = Robolectric.buildActivity(ClearActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        /** Taps the delete button of the row labelled [label], then yes. */
        fun clearRow(label: Int) {
            // Only rows already laid out as children are searched. first() fails when no row has
            // the label, and second_button confirms the dialog.
            val rows = clear.binding.recyclerView
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.requireViewById<TextView>(R.id.txt_label).text.toString() == clear.getString(label) }
                .requireViewById<View>(R.id.txt_del).performClick()
            ShadowDialog.getLatestDialog().requireViewById<View>(R.id.second_button).performClick()
        }
        clearRow(R.string.clear_movies_watch_list)
        until("watch history cleared") { runBlocking { g.app.countRecentWatchItems("movie") } == 0 }
        // Clearing the watch history must leave the favourite in place.
        assertTrue(runBlocking { g.app.checkStreamIdExist(movie, "favourite") })
        clearRow(R.string.clear_movies_favourite)
        until("favourites cleared") { !runBlocking { g.app.checkStreamIdExist(movie, "favourite") } }
    }

    /**
     * One PanelServer serves every test in the class. It is started before the first test and
     * closed after the last.
     */
    companion object {
        private lateinit var panel: PanelServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel = PanelServer()
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.close()
    }
}

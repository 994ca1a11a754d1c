/*
 * Builds and handles the long-press context menu for a stream item, and starts Chromecast playback
 * of series episodes. showPopUpMenu sets each menu entry's visibility from the list type, the
 * stream type, the playlist flag, the favourite table and the current cast session. It then
 * appends one entry per saved external player. The click listener turns each choice into database
 * changes, dialogs, activity launches or cast calls. Results go back to the caller through
 * PopUpCallBack. The private helpers removeStream, addToFav and clearCatalogCache hold the
 * database and cache steps shared by several menu entries.
 */
package com.selvotix.ninexplayer.utils.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.CatchUpActivity
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.databinding.RecordingConfirmatonDialogBinding
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.utils.attachFocusEffect
import com.selvotix.ninexplayer.utils.handleCastPlay
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.hideProgressBar
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.playExternal
import com.selvotix.ninexplayer.utils.requestNotificationPermission
import com.selvotix.ninexplayer.utils.requestStoragePermissions
import com.selvotix.ninexplayer.utils.showConfirmationDialog
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.selvotix.ninexplayer.utils.showProgressBar
import com.selvotix.ninexplayer.utils.chromecast.ChromeCastUtil
import com.xp.common.constants.AppConstant
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.DeleteConfirmationCallBack
import com.xp.core.interfaces.OperationSuccessCallBack
import com.xp.core.interfaces.PopUpCallBack
import com.xp.core.interfaces.StringCallBack
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.helpers.EPGHelper
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.helpers.UrlHelper
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.ExternalPlayerDataBase
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import javax.inject.Inject
import unnamed.CastMediaRunnable
import unnamed.MultiActionClickListener

/**
 * All collaborators arrive through the injected constructor, so one instance shares the same
 * database handles, dialog manager and toast helper across every menu it builds.
 */
class PopUpHelper @Inject constructor(
    private val externalPlayerDataBase: ExternalPlayerDataBase,
    val streamDataBase: StreamDataBase,
    private val recentWatchDataBase: RecentWatchDataBase,
    val epgHelper: EPGHelper,
    private val dialogManager: DialogManager,
    private val toastMaker: ToastMaker
) {

    fun showPopUpMenu(
        context: Context, view: View, streamData: StreamDataModel, listType: String, callBack: PopUpCallBack
    ) {
        // Both refs are filled while the menu is built and read later by the click listener, so
        // the player list and cast session used on click are the ones seen when the menu opened.
        var externalPlayerModelsRef = arrayListOf<ExternalPlayerModelClass>()
        var castSessionRef: CastSession? = null

        val popUp = PopupMenu(context, view)
        popUp.inflate(R.menu.column_menu)
        val menu = popUp.menu
        // The playlist entry starts visible here and is hidden below either for lists of type
        // "playlist" or whenever the playlist feature flag is off.
        menu.findItem(R.id.add_to_playlist).isVisible = true

        if (listType == "playlist") {
            menu.findItem(R.id.add_to_playlist).isVisible = false
            if (AppConstant.isPlayList) {
                menu.findItem(R.id.remove_from_playlist).isVisible = true
            }
        }

        // Runs after the playlist-list branch, so with the flag off both playlist entries end
        // hidden whatever the list type.
        if (!AppConstant.isPlayList) {
            menu.findItem(R.id.add_to_playlist).isVisible = false
            menu.findItem(R.id.remove_from_playlist).isVisible = false
        }

        // A favourites list always offers removal. Any other list asks the favourite table, so a
        // stream already saved shows "remove" and an unsaved one shows "add".
        if (listType == "favourite") {
            menu.findItem(R.id.remove_from_favourite).isVisible = true
            menu.findItem(R.id.add_to_favourite).isVisible = false
        } else if (streamDataBase.isStreamExists(streamData, "favourite")) {
            menu.findItem(R.id.remove_from_favourite).isVisible = true
            menu.findItem(R.id.add_to_favourite).isVisible = false
        } else {
            menu.findItem(R.id.remove_from_favourite).isVisible = false
            menu.findItem(R.id.add_to_favourite).isVisible = true
        }

        // Removal from recent watch is only ever switched on here, for the two recent-watch list
        // types or a stream whose category id is "-4". Otherwise it keeps its visibility from the
        // menu resource.
        if (listType == "recent_watch_movie" || listType == "recent_watch_series") {
            menu.findItem(R.id.remove_from_recent_watch).isVisible = true
        } else {
            if (streamData.categoryId == "-4") {
                menu.findItem(R.id.remove_from_recent_watch).isVisible = true
            }
        }

        // Series streams skip this lookup. For other types, any exception from the cast lookup is
        // logged and the cast entry keeps its resource visibility.
        try {
            if (streamData.streamType != "series") {
                val castContet = CastContext.getSharedInstance()
                val session = castContet?.sessionManager?.currentCastSession
                castSessionRef = session
                // Cast is offered only when a session exists and reports itself connected.
                menu.findItem(R.id.cast).isVisible =
                    session != null && session.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logDebugMessage("df", "" + e)
        }

        // External-player entries are added for series only when the login type is "xtream code
        // m3u". Live and every other stream type always get them.
        if (streamData.streamType == "series") {
            if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
                val externalPlayerModels = externalPlayerDataBase.getAllExternalPlayers()
                externalPlayerModelsRef = externalPlayerModels
                addExternalPlayerItems(popUp, externalPlayerModels)
            }
        } else if (streamData.streamType == "live") {
            val externalPlayerModels = externalPlayerDataBase.getAllExternalPlayers()
            externalPlayerModelsRef = externalPlayerModels
            addExternalPlayerItems(popUp, externalPlayerModels)
            // Catch-up shows when tvArchive contains "1", for example "1" or "1,0". A null
            // tvArchive hides it.
            menu.findItem(R.id.catch_up).isVisible = streamData.tvArchive?.contains("1") == true
            menu.findItem(R.id.record).isVisible = true
        } else {
            val externalPlayerModels = externalPlayerDataBase.getAllExternalPlayers()
            externalPlayerModelsRef = externalPlayerModels
            addExternalPlayerItems(popUp, externalPlayerModels)
            menu.findItem(R.id.record).isVisible = false
        }


        popUp.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            // External player entries use their list index as item id
            try {
                // Menu items whose id equals a player's index launch that player with the built
                // stream URL. The launch needs a valid app and a full login. After the loop, the
                // same item id is still checked against the when below.
                if (externalPlayerModelsRef.isNotEmpty()) {
                    for (i in externalPlayerModelsRef.indices) {
                        if (item.itemId == i) {
                            val intent = Intent(context, PlayExternalPlayerActivity::class.java)
                            intent.putExtra("url", UrlHelper.buildStreamUrl(streamData))
                            intent.putExtra("app_name", externalPlayerModelsRef[i].appName)
                            intent.putExtra("package_name", externalPlayerModelsRef[i].packageName)
                            if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                                context.startActivity(intent)
                            }
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            when (item.itemId) {

                R.id.add_to_favourite -> {
                    // On success the callback gets true, so the caller can show the item as a
                    // favourite. On failure it gets false.
                    addToFav(streamData, object : OperationSuccessCallBack {
                        override fun onOperationResult(isFavourite: Boolean) {
                            callBack.onVisibilityChanged(isFavourite)
                        }
                    })
                    // Drops the cached category data for this stream's type, so favourite changes
                    // are not hidden behind stale lists.
                    clearCatalogCache(streamData?.streamType)
                    popUp.dismiss()
                }

                R.id.add_to_playlist -> {
                    dialogManager.showPlaylistDialog(context, streamData, null, callBack)
                    popUp.dismiss()
                }

                R.id.remove_from_playlist -> {
                    // The title and message are null, so the dialog's default text is used. Only a
                    // "yes" removes the stream, and onShow is then called whether or not the
                    // delete succeeded.
                    showConfirmationDialogWithDefaults(
                        context,
                        null,
                        null,
                        object : YesNoCallBack {
                            override fun onYes() {
                                removeStream(streamData, "playlist", object : OperationSuccessCallBack {
                                    override fun onOperationResult(result: Boolean) {
                                        callBack.onShow()
                                    }
                                })
                            }

                            override fun onNo() {}
                        }
                    )
                }

                R.id.remove_from_favourite -> {
                    // removeStream reports false once the row is gone, so the caller hides the
                    // item's favourite state. It reports true when the delete failed.
                    removeStream(streamData, "favourite", object : OperationSuccessCallBack {
                        override fun onOperationResult(here: Boolean) {
                            callBack.onVisibilityChanged(here)
                        }
                    })
                    clearCatalogCache(streamData.streamType)
                    popUp.dismiss()

                }

                R.id.cast -> {
                    // Uses the session captured when the menu was built, not a fresh lookup.
                    handleCastPlay(context, castSessionRef, streamData)
                }

                R.id.record -> {
                    // Notification permission is requested but does not gate recording. Only the
                    // storage permission result decides whether to continue.
                    requestNotificationPermission(context)
                    if (requestStoragePermissions(context)) {
                        val currStatus =
                            SharedPreferencesHandler.getString("recording_current_status", "")
                        // A stored status of "processing" blocks a second recording from starting
                        // while one is running.
                        if (currStatus == "processing") {
                            toastMaker.showErrorMessage("Recording is already in progress")
                        } else {
                            try {
                                val layoutInflater = LayoutInflater.from(context)
                                val binding = RecordingConfirmatonDialogBinding.inflate(layoutInflater)
                                val mainView = binding.rootView
                                val alertDialog = createDialogFromView(context, mainView)

                                // The second button continues through MultiActionClickListener,
                                // which receives the binding, stream and dialog. The first button
                                // only closes the dialog.
                                val continueButton = binding.buttonLayout.secondButton
                                continueButton.text = context.getString(R.string.SPDialogRecording)
                                continueButton.setOnClickListener(
                                    MultiActionClickListener(binding, context, streamData, alertDialog, 0)
                                )
                                val closeButton = binding.buttonLayout.firstButton
                                closeButton.setOnClickListener {
                                    alertDialog.dismiss()
                                }
                                attachFocusEffect(context, closeButton)
                                attachFocusEffect(context, continueButton)
                                // A transparent window background lets the inflated layout draw
                                // its own shape without the default dialog frame.
                                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                alertDialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                R.id.catch_up -> {
                    context.startActivity(
                        Intent(context, CatchUpActivity::class.java).putExtra("stream_id", streamData.streamId)
                    )
                }

                // VLC and MX playback use the same gate as the saved external players: a valid app
                // and a full login.
                R.id.vlc -> {
                    if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                        playExternal(
                            context,
                            UrlHelper.buildStreamUrl(streamData),
                            "vlc"
                        )
                    }
                    popUp.dismiss()
                }

                R.id.mx -> {
                    if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                        playExternal(
                            context,
                            UrlHelper.buildStreamUrl(streamData),
                            "mx"
                        )
                    }
                    popUp.dismiss()
                }

                R.id.remove_from_recent_watch -> {
                    DialogManager.showDeleteConfirmation(context, object : DeleteConfirmationCallBack {
                        override fun onConfirm() {
                            // Series rows are stored by seriesId, with an empty string when that
                            // is null. Other rows use streamId, and both are scoped by listType.
                            val isSeries =
                                listType == "series" || listType == "recent_watch_series"
                            if (isSeries) {
                                recentWatchDataBase.deleteRecentWatch(streamData.seriesId.orEmpty(), listType)
                            } else {
                                recentWatchDataBase.deleteRecentWatch(streamData.streamId, listType)
                            }
                            callBack.onConfirm()
                        }
                    })
                }
            }
            // Returning false leaves the click unconsumed, and PopupMenu still dismisses the menu
            // after the item is chosen.
            false
        })
        popUp.show()
    }

    /**
     * The database key depends on the stream type. Series use seriesId and all other types use
     * streamId. For example, a live stream removed from "playlist" deletes by streamId and shows
     * the playlist-removed toast.
     */
    private fun removeStream(streamData: StreamDataModel, listType: String, callBack: OperationSuccessCallBack) {
        val streamTypeNotFav = streamData.streamType
        val streamDataId = if (streamTypeNotFav == "series") {
            streamData.seriesId
        } else
            streamData.streamId
        val deleteStream = streamDataBase.deleteStream(streamDataId, streamTypeNotFav, listType)
        // The callback value means "still in the list": false after a successful delete and true
        // when the delete failed.
        if (deleteStream) {
            if (listType == "playlist") toastMaker.showInfoResource(R.string.SPPlayListRemovedToast) else toastMaker.showInfoResource(
                R.string.SPEnterRemovedToast
            )
            callBack.onOperationResult(false)
        } else {
            if (listType == "playlist") toastMaker.showErrorResource(R.string.SPErrorRemovingPlayListItem) else toastMaker.showErrorResource(
                R.string.SPErrorRemovingFavouriteItem
            )
            callBack.onOperationResult(true)
        }
    }

    private fun addToFav(streamData: StreamDataModel, callBack: OperationSuccessCallBack) {
        val streamList = arrayListOf(streamData)
        // The single stream is wrapped in a one-item list because saveStreams takes a list. Its
        // boolean result drives both the callback value and the toast.
        val saveStreams = streamDataBase.saveStreams(streamList, "favourite", false)
        if (saveStreams) {
            callBack.onOperationResult(true)
            toastMaker.showInfoResource(R.string.AddFavToast)
        } else {
            callBack.onOperationResult(false)
            toastMaker.showErrorResource(R.string.SPErrorAddingFavouriteItem)
        }
    }

    /**
     * Any other type, including null, clears nothing.
     */
    private fun clearCatalogCache(streamType: String?) {
        when (streamType) {
            "live" -> LiveCatSingleton.clear()
            "movie" -> MoviesCatSingleton.clear()
            "series" -> SeriesCatSingleton.clear()
        }
    }

    fun handleSeriesCastPlay(
        context: Context, castSession: CastSession?, episodeData: EpisodeSeasonModel, movieImage: String?
    ) {
        // A null session makes the whole call a no-op, with no progress bar or URL resolution.
        castSession?.let { session ->
            val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                putString(MediaMetadata.KEY_TITLE, episodeData.title ?: "")
                // The episode's own image wins. An empty or null one falls back to movieImage, and
                // if both are empty no image is attached. For example, episode "" with movieImage
                // "poster.jpg" uses "poster.jpg".
                val image =
                    episodeData.movieimage?.takeIf { it.isNotEmpty() } ?: movieImage?.takeIf { it.isNotEmpty() } ?: ""
                if (image.isNotEmpty()) {
                    addImage(WebImage(Uri.parse(image)))
                }
            }

            val videoUrl = UrlHelper.buildSeriesUrl(episodeData)
            val handler = Handler(Looper.getMainLooper())

            // The progress bar stays visible until resolveCastUrl calls back, and it is hidden
            // first inside onResult.
            showProgressBar(context)

            ChromeCastUtil.resolveCastUrl(callBack = object : StringCallBack {
                override fun onResult(resolvedUrl: String) {
                    hideProgressBar()
                    // Fall back to the direct series URL when resolving gave nothing
                    val finalUrl = if (resolvedUrl.isEmpty()) videoUrl else resolvedUrl
                    // Media is always sent as buffered "video/mp4", whatever URL was resolved.
                    val mediaInfo =
                        MediaInfo.Builder(finalUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setContentType("video/mp4")
                            .setMetadata(mediaMetadata).build()
                    val mediaRunnable = CastMediaRunnable(
                        mediaInfo, session, context, 0
                    )
                    // Posting to the main-looper handler runs the cast load on the main thread,
                    // whichever thread delivers the resolved URL.
                    handler.post(mediaRunnable)
                }

            }, videoUrl)
        }
    }

    companion object {
        @JvmStatic
        fun addExternalPlayerItems(popUp: PopupMenu, externalPlayerModels: ArrayList<ExternalPlayerModelClass>) {
            // Each player becomes an item in group 0 with id and order equal to its list index.
            // That index is what the click listener in showPopUpMenu matches against. An empty
            // list adds nothing.
            if (!externalPlayerModels.isEmpty()) {
                val size: Int = externalPlayerModels.size
                for (i in 0 until size) {
                    popUp.menu.add(
                        0, i, i, externalPlayerModels[i].appName
                    )
                }
            }
        }

        /** Offers the premium subscription, which removes the ads; yes opens the purchase screen. */
        @JvmStatic
        fun showRemoveAllAdsDialog(activity: Activity) {
            showConfirmationDialog(
                activity,
                activity.getString(R.string.text_remove_all_ads),
                activity.getString(R.string.unlock_premium),
                object : YesNoCallBack {
                    override fun onYes() {
                        activity.startActivity(Intent(activity, SubActivity::class.java))
                    }

                    // Declining simply closes the dialog with no further action.
                    override fun onNo() {}
                }
            )
        }
    }
}

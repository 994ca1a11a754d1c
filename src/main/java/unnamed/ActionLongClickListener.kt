/*
 * Handles long presses for several lists through one listener, where the integer action picks a
 * branch that casts the adapter or holder argument and the Parcelable model to their concrete
 * types. Stream and live rows hand a popup type string to a shared popup helper. Catch-up and
 * episode rows build a menu themselves: the cast item shows only for a connected cast session,
 * external players come from ExternalPlayerDataBase, and the menu appears only when one of those
 * checks (or, for episodes, the lock setting) has enabled it. Folder rows open an info dialog
 * whose size line is filled in later from a background thread. The fallback branch shows lock,
 * unlock and delete items according to the user's pin.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.CatchUpAdapter
import com.selvotix.ninexplayer.adapters.EpisodeAdapter
import com.selvotix.ninexplayer.adapters.MultiUserAdapter
import com.selvotix.ninexplayer.adapters.viewholdes.BaseStreamAdapter
import com.selvotix.ninexplayer.adapters.viewholdes.StreamPopupCallback
import com.selvotix.ninexplayer.databinding.FolderInfoAlertBinding
import com.selvotix.ninexplayer.ndplayer.adapters.FoldersAdapter
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.players.adapters.LiveListPopupCallback
import com.selvotix.ninexplayer.players.adapters.LiveListStreamAdapter
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.database.ExternalPlayerDataBase
import com.xp.database.SharedPreferencesHandler

import java.io.File
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * An action of 0 to 4 picks a branch, and every other value is treated as the multi-user row case.
 * arg2 is typed Parcelable, so each branch casts it to its model class and throws if the caller
 * passed another type.
 */
class ActionLongClickListener(
    val arg1: Any?,
    val arg2: Parcelable?,
    val action: Int
) : View.OnLongClickListener {

    companion object {
        /**
         * Popup type shared by the recently watched paths of actions 0 and 4.
         */
        private const val RECENT_WATCH_MOVIE_KEY = "recent_watch_movie"
    }

    /**
     * Every branch returns true, marking the long press as consumed even when no popup or dialog
     * ends up shown.
     */
    override fun onLongClick(view: View): Boolean {
        when (action) {

            0 -> {
                val adapter = arg1 as BaseStreamAdapter
                val streamDataModel = arg2 as StreamDataModel

                // Category ids are checked before the list type. An id of -3 maps to favourite. An
                // id of -4 maps to recent_watch_series for series lists and to recent_watch_movie
                // otherwise. Any other id uses the list type as is, so id -4 with list type movie
                // gives recent_watch_movie.
                val popupByType = when {
                    adapter.categoryId == "-3" -> "favourite"
                    adapter.categoryId == "-4" -> {
                        if (adapter.listType == "series") {
                            "recent_watch_series"
                        } else {
                            RECENT_WATCH_MOVIE_KEY
                        }
                    }
                    else -> adapter.listType
                }

                adapter.confirmPopUpHelper.showPopUpMenu(
                    adapter.context,
                    view,
                    streamDataModel,
                    popupByType,
                    StreamPopupCallback(adapter, streamDataModel)
                )
                return true
            }
            1 -> {
                val adapter = arg1 as CatchUpAdapter
                val model = arg2 as EpgListing

                val context = adapter.activity
                val category = adapter.category

                val popupMenu = PopupMenu(context, view)
                popupMenu.inflate(R.menu.popup_menu)

                // Starts false and decides at the end whether the popup is shown; either a
                // connected cast session or stored external players set it.
                val castAppVisibility = AtomicBoolean(false)
                // Kept in a ref so the menu listener built below gets the session found here. It
                // stays null if the lookup fails or no session exists.
                val castSession = Ref.ObjectRef<CastSession?>()
                // Cast lookup errors are caught and logged. This leaves the cast item at the
                // visibility the menu resource gives it and the flag false, so external players
                // alone can still make the menu appear.
                try {
                    castSession.element =
                        CastContext.getSharedInstance(context).sessionManager.currentCastSession
                    val currentCastSession =
                        CastContext.getSharedInstance(context).sessionManager.currentCastSession
                    castSession.element = currentCastSession
                    castAppVisibility.set(currentCastSession != null && currentCastSession.isConnected)
                    // The item at index 2 of popup_menu is shown only while a cast session is
                    // connected. Changing the menu's item order changes which entry this hides.
                    popupMenu.menu.getItem(2).isVisible = castAppVisibility.get()
                } catch (e: Exception) {
                    e.printStackTrace()
                    logDebugMessage("df", "" + e)
                }
                val externalPlayerModelCases =
                    ExternalPlayerDataBase(context).getAllExternalPlayers()
                // External players are added whenever any are stored, and their presence alone is
                // enough to show the menu.
                if (externalPlayerModelCases.isNotEmpty()) {
                    castAppVisibility.set(true)
                    PopUpHelper.addExternalPlayerItems(
                        popupMenu,
                        externalPlayerModelCases
                    )
                }


                val playbackMenuListener =
                    PlaybackMenuListener(
                        externalPlayerModelCases,
                        context,
                        model,
                        category,
                        popupMenu,
                        castSession
                    )
                popupMenu.setOnMenuItemClickListener(playbackMenuListener)

                // With no connected session and no external players, nothing is shown, but the
                // press is still consumed.
                if (castAppVisibility.get()) {
                    popupMenu.show()
                }
                return true
            }
            2 -> {
                val holder = arg1 as EpisodeAdapter.ViewHolder
                val model = arg2 as EpisodeSeasonModel

                val adapter = holder.episodeAdapter
                val backdropImages = adapter.fallbackImages
                // Picks one fallback image at random, from index 0 to size minus 1, or an empty
                // string when the list is null or empty; the result goes to the menu listener.
                val imageUrl =
                    if (backdropImages.isNullOrEmpty()) {
                        ""
                    } else {
                        backdropImages[Random().nextInt(backdropImages.size)]
                    }

                // The menu is built only for a valid app and a fully logged in user. Otherwise the
                // press is consumed with no effect.
                if (isValidApp()) {

                    if (SharedPreferencesHandler.isUserFullLogin()) {

                        val popUpHelper = adapter.popUpHelper
                        val context = adapter.activity
                        val itemClickListener = adapter.itemClickListener

                        val popupMenu = PopupMenu(context, view)
                        popupMenu.inflate(R.menu.popup_menu)
                        var castAppVisibility = false
                        val castSession = Ref.ObjectRef<CastSession?>()
                        try {
                            // With the lock setting on, the hide_to_multi_user entry is shown, and
                            // that alone is enough for the menu to appear.
                            if (SharedPreferencesHandler.isLockEnabled()) {
                                castAppVisibility = true
                                popupMenu.menu.findItem(R.id.hide_to_multi_user)
                                    .setVisible(true)
                            } else {
                                popupMenu.menu.findItem(R.id.hide_to_multi_user)
                                    .setVisible(false)
                            }

                            // The no-argument lookup is typed nullable, so the session is read
                            // through safe calls, and a null context counts as not connected.
                            val castContext: CastContext? =
                                CastContext.getSharedInstance()
                            val menu = popupMenu.menu

                            val currentCastSession = castContext?.sessionManager?.currentCastSession
                            castSession.element = currentCastSession
                            val castConnected =
                                currentCastSession != null && currentCastSession.isConnected
                            if (castConnected) {
                                castAppVisibility = true
                            }
                            // Index 2 of popup_menu is hidden whenever no connected session
                            // exists, the same rule as in the catch-up branch.
                            menu.getItem(2).isVisible = castConnected
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val externalPlayerModelCases =
                            ExternalPlayerDataBase(context).getAllExternalPlayers()
                        if (externalPlayerModelCases.isNotEmpty()) {
                            castAppVisibility = true
                            PopUpHelper.addExternalPlayerItems(
                                popupMenu,
                                externalPlayerModelCases
                            )
                        }
                        // Besides the shared cast session ref, this listener gets the popup
                        // helper, the chosen image URL and the adapter's item listener.
                        val playbackMenuListener =
                            EpisodeMenuItemClickListener(
                                externalPlayerModelCases,
                                context,
                                model,
                                popupMenu,
                                popUpHelper,
                                castSession,
                                imageUrl,
                                itemClickListener
                            )
                        popupMenu.setOnMenuItemClickListener(playbackMenuListener)

                        if (castAppVisibility) {
                            popupMenu.show()
                        }
                    }
                }


                return true
            }
            3 -> {
                val adapter = arg1 as FoldersAdapter
                val model = arg2 as FolderModel
                val context = adapter.context

                // Nothing happens when the adapter has no context. Any failure while building or
                // showing the dialog is printed and dropped.
                if (context != null) {
                    try {
                        val binding = FolderInfoAlertBinding.inflate(
                            LayoutInflater.from(context)
                        )
                        val view = binding.rootView
                        val dialog: Dialog =
                            createDialogFromView(context, view)
                        // Touches outside do not close the dialog, so it is left through its
                        // button.
                        dialog.setCanceledOnTouchOutside(false)

                        binding.sixthTextView.text = model.folderPath
                        binding.thirdTextView.text = model.folderName
                        // Item count with a fixed English suffix; for example, 12 gives "12 Media
                        // files".
                        binding.secondTextView.text =
                            model.totalItem.toString() + " Media files"
                        // The folder size is computed on a background thread and filled in once
                        // it is known.

                        @SuppressLint("SetTextI18n")
                        fun getFolderSize(value: Long): String {
                            // Appends the raw byte count in parentheses after the formatted size;
                            // for example, a 2048-byte folder gets its formatted size followed by
                            // "(2048 bytes)".
                            return UtilClass.formatFileSize(value) + " (" + value + " bytes)"
                        }
                        // The size walk runs on a new thread so the dialog is not held up. The
                        // result comes back through post, so the text view is only touched on the
                        // UI thread. Errors are printed and leave the size line unchanged.
                        Thread {
                            try {
                                val foldersSize = UtilClass.getFolderSize(File(model.folderPath))
                                binding.seventhTextView.post {
                                    binding.seventhTextView.text =
                                        getFolderSize(foldersSize)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }.start()
                        // The modification date is read on the calling thread, so it is set before
                        // the dialog shows, while the size may arrive afterwards.
                        binding.fourthTextView.text =
                            UtilClass.getFileLastModifiedDate(model.folderPath)
                        binding.button.setOnClickListener(
                            DialogDismissListener2(
                                dialog,
                                4
                            )
                        )
                        // A transparent window background lets the layout's own background show
                        // instead of the default dialog frame.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }
            4 -> {
                val holder = arg1 as LiveListStreamAdapter.ViewHolder
                val streamDataModel = arg2 as StreamDataModel

                val adapter = holder.liveListStreamAdapter

                // Unlike action 0, the category comes from the stream itself. An id of -3 gives
                // favourite, -4 gives recent_watch_movie even in this live list, and any other id
                // gives live.
                val popupByType = when {
                    streamDataModel.categoryId == "-3" -> "favourite"
                    streamDataModel.categoryId == "-4" -> {
                        RECENT_WATCH_MOVIE_KEY
                    }
                    else -> "live"
                }

                adapter.popUpHelper.showPopUpMenu(
                    adapter.context,
                    view,
                    streamDataModel,
                    popupByType,
                    LiveListPopupCallback(holder, adapter, streamDataModel)
                )
                return true
            }

            else -> {
                val adapter = arg1 as MultiUserAdapter
                val model = arg2 as MultiUserDBModel

                val context = adapter.activity
                val popupMenu = PopupMenu(context, view)
                popupMenu.inflate(R.menu.show_more_menu)
                // Visibility is adjusted only when the lock setting is on; otherwise the items
                // stay as show_more_menu declares them. A null or blank pin shows only menu_lock,
                // while a set pin shows unlock and delete instead. For example, a pin of "" is
                // blank, so menu_lock appears.
                if (SharedPreferencesHandler.isLockEnabled()) {
                    val menu = popupMenu.menu
                    menu.findItem(R.id.menu_lock).isVisible =
                        model.pin == null || model.pin!!.isBlank()
                    menu.findItem(R.id.unlock).isVisible =
                        !(model.pin == null || model.pin!!.isBlank())
                    menu.findItem(R.id.delete).isVisible =
                        (model.pin == null || model.pin!!.isBlank()).not()
                }

                // Item choices go to ActionDispatcher2 along with the adapter and this row's
                // model.
                popupMenu.setOnMenuItemClickListener(
                    ActionDispatcher2(
                        adapter,
                        model,
                        17
                    )
                )
                popupMenu.show()
                return true
            }
        }
    }
}

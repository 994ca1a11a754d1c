/*
 * Builds and shows the app's modal dialogs: delete and info confirmations, creating a playlist,
 * adding a stream to a playlist, renaming a playlist, and a refresh prompt. Every dialog is
 * inflated from a view binding and wrapped by createDialog, which gives it a titleless,
 * transparent, animated window. Buttons either dismiss the dialog, run a callback, or hand the
 * dialog and its inputs to a listener object. The injected database and toast maker are used where
 * playlist rows are checked and saved. Several methods return early on a null context or catch
 * exceptions and print them, so a failure shows no dialog instead of crashing.
 */
package com.selvotix.ninexplayer.utils.helpers

import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.PlaylistDialogAdapter
import com.selvotix.ninexplayer.databinding.ConfirmationDialogBinding
import com.selvotix.ninexplayer.databinding.CreateNewPlaylistAlertboxBinding
import com.selvotix.ninexplayer.databinding.DeleteConformationAlertBinding
import com.selvotix.ninexplayer.databinding.FragmentPlaylistDialogBinding
import com.selvotix.ninexplayer.databinding.RefreshDataAlertBinding
import com.selvotix.ninexplayer.databinding.RenamePlaylistLayoutBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.interfaces.DeleteConfirmationCallBack
import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.interfaces.OneCallBack
import com.xp.core.interfaces.PopUpCallBack
import com.xp.core.utils.helpers.ToastMaker
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase

import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import unnamed.ActionClickListener
import unnamed.PlaylistCreateClickListener
import unnamed.RenamePlaylistClickListener

/**
 * Instance methods need the injected database and toast maker, while the companion helpers need
 * only a Context and can be called without an instance.
 */
class DialogManager @Inject constructor(
    val database: StreamDataBase,
    val toastMaker: ToastMaker
) {
    companion object {
        /**
         * requestWindowFeature must run before setContentView, because Android rejects feature
         * requests once content is added. The transparent background lets the inflated layout's
         * own shape show instead of the default dialog frame.
         */
        fun createDialog(context: Context, view: View): Dialog {
            return Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(view)
                window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    attributes?.windowAnimations = R.style.DialogAnimation
                }
            }
        }

        /**
         * Assigning the property replaces any focus listener the view already had, so a view gets
         * only the last one attached.
         */
        fun attachFocusListener(context: Context, view: View) {
            view.onFocusChangeListener = OnFocusChangeOnButton(view, context, false)
        }

        /**
         * A null context shows nothing. Touching outside does not close the dialog, so it ends
         * only through a button: the first button just dismisses without calling back, and the
         * second calls onConfirm before dismissing.
         */
        fun showDeleteConfirmation(context: Context?, callBk: DeleteConfirmationCallBack) {
            if (context == null) return

            val binding = DeleteConformationAlertBinding.inflate(LayoutInflater.from(context))
            val dialog = createDialog(context, binding.rootLayout).apply {
                setCanceledOnTouchOutside(false)
            }
            val second = binding.buttonLayout.secondButton
            val first = binding.buttonLayout.firstButton
            second.text = context.getString(R.string.yes)

            first.setOnClickListener { dialog.dismiss() }
            second.setOnClickListener {
                callBk.onConfirm()
                dialog.dismiss()
            }

            attachFocusListener(context, second)
            attachFocusListener(context, first)

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        /**
         * The dialog has a single OK button and can be closed by touching outside. Any exception
         * while building it is printed, and no dialog appears.
         */
        fun showConfirmation(context: Context, msg: String?) {
            try {
                val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(context))
                val dialog = createDialog(context, binding.root).apply {
                    setCanceledOnTouchOutside(true)
                }

                binding.imageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.placeholder_image))
                binding.iconBackground.background =
                    ContextCompat.getDrawable(context, R.drawable.default_img_bg)
                binding.titleText.text = context.getString(R.string.info)
                // A null or empty message leaves the text view with whatever text the layout
                // defines.
                if (!msg.isNullOrEmpty()) {
                    binding.textView.text = msg
                }
                binding.maxPlaylistLimitTxt?.visibility = View.GONE

                binding.maxPlaylistLimitTxt?.setOnClickListener { dialog.dismiss() }

                binding.buttonLayout.secondButton.apply {
                    text = context.getString(R.string.ok)
                    setOnClickListener { dialog.dismiss() }
                }
                // Hiding the first button leaves OK as the only action.
                binding.buttonLayout.firstButton.visibility = View.GONE

                attachFocusListener(context, binding.buttonLayout.secondButton)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null context shows nothing. The chosen stream type is kept in a shared Ref so that the
     * create button's listener reads the spinner's latest choice at click time.
     */
    fun showCreatePlaylistDialog(
        context: Context?,
        streamDataModel: StreamDataModel,
        oneCallBack: OneCallBack?,
        popUpCallBack: PopUpCallBack?
    ) {
        if (context == null) return

        // Holds the type picked in the spinner; read when the create button is clicked
        val streamType = Ref.ObjectRef<String>()
        streamType.element = streamDataModel.streamType
        val binding = CreateNewPlaylistAlertboxBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialog(context, binding.root)

        // The item order must stay movie, series, live, because both the initial selection below
        // and the selection listener map by positions 0, 1 and 2.
        val categoryItems = ArrayList<String>().apply {
            add(context.getString(R.string.movies))
            add(context.getString(R.string.series))
            add(context.getString(R.string.live))
        }

        val categoryAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, categoryItems)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.spinner.adapter = categoryAdapter

        // Any other stream type leaves the spinner on its default entry.
        when (streamType.element) {
            "movie" -> binding.spinner.setSelection(0)
            "series" -> binding.spinner.setSelection(1)
            "live" -> binding.spinner.setSelection(2)
        }

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, picking the second entry (position 1) stores "series". Positions
                // outside 0..2 fall back to "movie".
                streamType.element = when (position) {
                    0 -> "movie"
                    1 -> "series"
                    2 -> "live"
                    else -> "movie"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.buttonLayout.firstButton.setOnClickListener { dialog.dismiss() }
        binding.buttonLayout.secondButton.apply {
            text = context.getString(R.string.btn_create)
            // The listener gets the binding, the dialog, the model and the Ref, so it can read the
            // entered name and the current type when clicked.
            setOnClickListener(
                PlaylistCreateClickListener(
                    binding,
                    context,
                    this@DialogManager,
                    dialog,
                    streamDataModel,
                    streamType,
                    oneCallBack,
                    popUpCallBack
                )
            )
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Lists the playlist categories stored for the stream's type. Tapping one adds the stream to
     * that playlist unless a matching row already exists. The dialog cannot be closed by touching
     * outside.
     */
    fun showPlaylistDialog(
        context: Context,
        streamData: StreamDataModel,
        onAction: OneCallBack?,
        onDismiss: PopUpCallBack?
    ) {
        val binding = FragmentPlaylistDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = createDialog(context, binding.rootView).apply {
            setCanceledOnTouchOutside(false)
        }

        with(binding.rvPlaylist) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // The title and the image get listeners with identical arguments, except the final integer
        // (0 here and 1 for the image).
        binding.titleText.setOnClickListener(
            RenamePlaylistClickListener(
                dialog,
                this@DialogManager,
                context,
                streamData,
                onAction,
                onDismiss,
                0
            )
        )

        binding.imageView.setOnClickListener(
            RenamePlaylistClickListener(
                dialog,
                this@DialogManager,
                context,
                streamData,
                onAction,
                onDismiss,
                1
            )
        )

        // Only categories of kind "playlist_category" with the stream's type are loaded, so the
        // list shows playlists for that type alone.
        val collection = database.getCategories(
            "playlist_category",
            streamData.streamType,
            true
        )

        binding.rvPlaylist.adapter = PlaylistDialogAdapter(
            context,
            collection,
            object : PlaylistAdapterCallback {
                override fun onPlaylistItemClicked(category: CategoryModel) {
                    // These assignments change the caller's StreamDataModel before the lookup and
                    // the save, and the changes remain afterwards.
                    streamData.categoryName = category.categoryName
                    streamData.playlistCategoryId = category.categoryId

                    // A failed lookup is treated as the stream already being in the playlist
                    var alreadyExists = true
                    var cursor: Cursor? = null
                    try {
                        val query: String
                        val idValue: String
                        // Series are matched by series_id unless the login type is "xtream code
                        // m3u". In that case, and for every other type, stream_id is used. For
                        // example, a series on an m3u login is checked by its streamId.
                        if (streamData.streamType == "series" &&
                            SharedPreferencesHandler.getLoginType() != "xtream code m3u"
                        ) {
                            query = "SELECT * FROM table_playlist_stream WHERE series_id=? AND userid=? AND playlist_category_id=? LIMIT 1"
                            idValue = streamData.seriesId.toString()
                        } else {
                            query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=? LIMIT 1"
                            idValue = streamData.streamId.toString()
                        }
                        // The argument order must match the placeholders: item id, user id,
                        // playlist category id.
                        val selectionArgs = arrayOf(
                            idValue,
                            SharedPreferencesHandler.getUserId().toString(),
                            category.categoryId.toString()
                        )
                        // Opens the writable database on first use when no handle is cached yet.
                        if (database.database == null) {
                            database.database = database.writableDatabase
                        }
                        cursor = database.database?.rawQuery(query, selectionArgs)
                        cursor?.moveToFirst()
                        // A null cursor counts as zero rows, so it is treated as not yet in the
                        // playlist.
                        if ((cursor?.count ?: 0) <= 0) {
                            alreadyExists = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Only the exception's cause is logged. When there is no cause, the logged
                        // text is "null".
                        database.logObject(e.cause.toString())
                    } finally {
                        // Closing in finally releases the cursor on success and on failure.
                        cursor?.close()
                    }

                    if (!alreadyExists) {
                        val streamList = arrayListOf(streamData)

                        // The success toast appears only when saveStreams returns true. A false
                        // result shows no message at all.
                        if (database.saveStreams(streamList, "playlist", false)) {
                            toastMaker.showInfoResource(R.string.info_playlist_added)
                        }
                    } else {
                        toastMaker.showErrorResource(R.string.already_exists)
                    }
                    // The dialog is dismissed and both callbacks run on every path, whether the
                    // stream was added, rejected, or the save failed.
                    dialog.dismiss()
                    onAction?.onAction()
                    onDismiss?.onDismiss()
                }
            })

        dialog.show()
    }

    /**
     * A null context shows nothing. The dialog is pre-filled with the current name and stays open
     * until Rename or Cancel is pressed. Any exception while building it is printed, and no dialog
     * appears.
     */
    fun showRenamePlaylistDialog(
        context: Context?,
        category: CategoryModel,
        callBack: DialogPositiveCallBack
    ) {
        if (context == null) return

        try {
            val binding = RenamePlaylistLayoutBinding.inflate(LayoutInflater.from(context))
            val dialog = createDialog(context, binding.rootView).apply {
                setCanceledOnTouchOutside(false)
            }

            binding.nameEditText.apply {
                val categoryName = category.categoryName
                setText(categoryName)
                // Names longer than two characters get the cursor placed before their last
                // character. For example, "Kids" (length 4) puts the cursor at index 3, between
                // 'd' and 's'. Shorter names keep the default cursor position.
                if (categoryName.length > 2) {
                    val selectionValue = categoryName.length - 1
                    try {
                        setSelection(selectionValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            with(binding.buttonLayout.secondButton) {
                text = context.getString(R.string.rename)
                // This listener receives the binding, so it can read the edited name. It also
                // receives the category and the callback to report the result.
                setOnClickListener(RenamePlaylistClickListener(binding, context, category, this@DialogManager, callBack, dialog))
            }

            with(binding.buttonLayout.firstButton) {
                text = context.getString(R.string.cancel)
                setOnClickListener { dialog.dismiss() }
            }

            // Only the two buttons get the focus listener. The text field keeps its default focus
            // behaviour.
            attachFocusListener(context, binding.buttonLayout.secondButton)
            attachFocusListener(context, binding.buttonLayout.firstButton)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * As an extension, this uses only the companion's createDialog and does not touch the instance's
 * database or toast maker. The category string selects the message, and the same string is passed
 * on to the refresh button's listener. Any exception is printed, and no dialog appears.
 */
fun DialogManager.showRefreshDialog(context: Context, category: String) {
    try {
        val binding = RefreshDataAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = DialogManager.createDialog(context, binding.rootView).apply {
            setCanceledOnTouchOutside(false)
        }
        // Plain and "_category" keys share a message. For example, "movie_category" shows the
        // movie refresh text, and any unlisted value falls back to the dashboard message.
        binding.messageView.text = when (category) {
            "live", "live_category" -> context.getString(R.string.refresh_live_msg)
            "movie", "movie_category" -> context.getString(R.string.refresh_movie_msg)
            "series", "series_category" -> context.getString(R.string.refresh_series_msg)
            else -> context.getString(R.string.msg_refresh_dashboard)
        }

        with(binding.buttonLayout.secondButton) {
            text = context.getString(R.string.refresh)
            setOnClickListener(ActionClickListener(context, category, dialog, 6))
        }

        // Cancel only dismisses. Nothing is refreshed and no callback runs.
        binding.buttonLayout.firstButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * A dialog fragment that lists playlists and offers a small input dialog for adding one. initViews
 * sets a vertical layout manager and gathers entries from three streamDataBase DAOs into one list,
 * moving entries with no items to the front. A click on the add-playlist views hides this dialog
 * and opens showDialog. That dialog's save button passes the typed text, this fragment and the new
 * dialog to ActionClickListener.
 */
package com.selvotix.ninexplayer.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.FragmentPlaylistDialogBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionClickListener
import unnamed.DialogDismissListener
import unnamed.ObfuscatedHelpers

@AndroidEntryPoint
class PlaylistDialogFragment :
    Hilt_PlaylistDialogFragment<FragmentPlaylistDialogBinding>(FragmentPlaylistDialogBinding::inflate),
    View.OnClickListener {

    companion object {
    }

    override fun initViews() {
        binding.rvPlaylist.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (context != null) {
            val savedPlaylist = streamDataBase.playlistDao().getAll()
            val list = arrayListOf(
                PlaylistUrls(arrayListOf(), streamDataBase.detailsResponseDao().getAll()),
                PlaylistUrls(arrayListOf(), streamDataBase.macPlaylistRemoteDao().getAll()),
            )
            list.addAll(savedPlaylist)
            // The loop iterates over a copy, so the live list can be reordered mid-loop, and
            // return@forEach only ends the current step. Each empty entry moves to index 0, so
            // empty entries end up first in reverse order: [A empty, B, C empty] becomes [C, A,
            // B].
            list.toList().forEach { home ->
                if (home.itemModel.isEmpty()) {
                    list.remove(home)
                    list.add(0, home)
                    return@forEach
                }
            }
        }
    }

    override fun observeData() {
    }

    override fun setupListeners() {
        binding.imageView.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.also {
            ObfuscatedHelpers.setWindowColor(0, it)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivAddPlaylist,
            R.id.tvAddPlaylist -> {
                // hide keeps this dialog alive instead of dismissing it, so it can be shown again
                // later.
                dialog?.hide()
                context?.also {
                    showDialog(it)
                }
            }
        }
    }

    private fun showDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.input_dialog)

        // The views are wired and shown only when the dialog has a window. The findViewById
        // results are used without null checks, so input_dialog must contain btnSave, btnCancel
        // and input.
        dialog.window?.also {
            val btnSave = dialog.findViewById<Button>(R.id.btnSave)
            val btnCancel = dialog.findViewById<Button>(R.id.btnCancel)
            btnCancel.setOnClickListener(DialogDismissListener(dialog, 0))

            val editText = dialog.findViewById<EditText>(R.id.input)
            btnSave.setOnClickListener(ActionClickListener(editText, this, dialog, 10))

            btnSave.onFocusChangeListener =
                OnFocusChangeOnButton(btnSave, context, false)
            btnCancel.onFocusChangeListener =
                OnFocusChangeOnButton(btnCancel, context, false)
            ObfuscatedHelpers.setWindowColor(0, it)
            dialog.show()
        }
    }
}

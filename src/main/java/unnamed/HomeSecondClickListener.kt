/*
 * Acts on a HomeSecondFragment's currently selected stream. Index 0 plays the stream, subject to
 * parental control; any other index opens the playlist dialog for it. Both paths do nothing when
 * the view model has no selected stream.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View
import com.selvotix.ninexplayer.fragments.HomeSecondFragment
import com.selvotix.ninexplayer.fragments.PlayConfirmCallback
import com.selvotix.ninexplayer.fragments.PlaylistDialogCallback
import com.selvotix.ninexplayer.utils.showParentalPasswordDialog

class HomeSecondClickListener(val fragment: HomeSecondFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index == 0) {
            fragment.viewModel.selectedStream?.let { item ->
                val passwordRequired =
                    fragment.parentalControlDataBase.categoryExists(item.streamType, item.categoryId)
                if (passwordRequired) {
                    val password = fragment.parentalControlDataBase.getPassword("")
                    // A locked category with an empty stored password still plays directly;
                    // otherwise the password dialog gets a PlayConfirmCallback that holds the
                    // fragment and the item.
                    if (password.isEmpty()) fragment.openStream(item)
                    else {
                        fragment.parentalControlDataBase.let {
                            showParentalPasswordDialog(
                                fragment.context as ContextWrapper?, dbHelper = it, action = null,
                                callback = PlayConfirmCallback(fragment, item)
                            )
                        }
                    }
                } else fragment.openStream(item)
            }
        } else {
            // Any index other than 0 takes this path.
            fragment.viewModel.selectedStream?.let { item ->
                fragment.dialogManager.showPlaylistDialog(
                    fragment.requireContext(),
                    item,
                    PlaylistDialogCallback(fragment),
                    null
                )
            }
        }
    }
}

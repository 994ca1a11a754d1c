/*
 * Routes a click on a backdrop item by its index: index 0 plays streamModel, asking for the
 * parental password first when its category is locked, and any other index opens the playlist
 * dialog for that stream. Both branches work through adapter.fragment, using its parental
 * database, playStream, dialog manager and callback classes.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View

import com.selvotix.ninexplayer.adapters.BackDropAdapter
import com.selvotix.ninexplayer.fragments.HomeFragment
import com.selvotix.ninexplayer.utils.showParentalPasswordDialog
import com.xp.common.models.stream.StreamDataModel

/**
 * index is fixed when the listener is built, so each instance always takes the same branch.
 */
class BackDropItemClickListener(val adapter: BackDropAdapter,val streamModel: StreamDataModel,val index:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(index){
//---------------------------------------------------------------------------------------------
            0 -> {
                  adapter.fragment.apply {
                        // Only streams whose type and category are listed in
                        // parentalControlDataBase are gated; any other stream plays at once.
                        if (parentalControlDataBase.categoryExists(streamModel.streamType, streamModel.categoryId)) {
                            val password = parentalControlDataBase.getPassword("")
                            // With no stored password there is nothing to check, so the stream
                            // plays directly and return leaves onClick before the dialog.
                            if (password.isEmpty()) {
                                playStream(streamModel)
                                return
                            }
                            // What happens after a correct password is left to the
                            // PlayConfirmation callback built from this fragment and the stream.
                            showParentalPasswordDialog(
                                context as ContextWrapper?,
                                dbHelper = parentalControlDataBase,
                                action = null,
                                callback = HomeFragment.PlayConfirmation(this@apply,streamModel)
                            )
                        } else {
                            playStream(streamModel)
                        }
                  }

            }
//---------------------------------------------------------------------------------------------
            else -> {
                adapter.fragment.apply {
                    dialogManager.showPlaylistDialog(
                        requireContext(),
                        streamModel,
                        HomeFragment.ShowPlaylistDialog(this@apply),
                        null
                    )
                }
            }
//---------------------------------------------------------------------------------------------
        }
    }
}

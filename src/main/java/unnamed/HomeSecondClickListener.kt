package unnamed

import android.content.ContextWrapper
import android.view.View
import com.selvotix.ninexplayer.fragments.HomeSecondFragment
import com.selvotix.ninexplayer.fragments.HomeSecondPlayCallBack
import com.selvotix.ninexplayer.fragments.HomeSecondPlaylistCallBack
import com.selvotix.ninexplayer.utils.showParentalPasswordDialog

class HomeSecondClickListener(val fragment: HomeSecondFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 plays the selected stream. Every other index opens the playlist dialog for it.
        // With no selected stream, neither path does anything.
        if (index == 0) {
            fragment.streamCatViewModel.selectedStream?.let { item ->
                val passwordRequired =
                    fragment.parentalControlDataBase.categoryExists(item.streamType, item.categoryId)
                if (passwordRequired) {
                    val password = fragment.parentalControlDataBase.getPassword("")
                    // A protected category with no stored password opens straight away, with no
                    // prompt.
                    if (password.isEmpty()) fragment.openStream(item)
                    else {
                        fragment.parentalControlDataBase.let {
                            (fragment.context as ContextWrapper?).showParentalPasswordDialog(
                                it, password = password,
                                callback = HomeSecondPlayCallBack(fragment, item)
                            )
                        }
                    }
                } else fragment.openStream(item)
            }
        } else {
            fragment.streamCatViewModel.selectedStream?.let { item ->
                fragment.dialogManager.showPlaylistDialog(
                    fragment.requireContext(),
                    item,
                    HomeSecondPlaylistCallBack(fragment),
                    null
                )
            }
        }
    }
}

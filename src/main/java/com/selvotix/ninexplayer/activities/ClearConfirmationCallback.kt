/*
 * Handles the confirmation for one clear row: on yes it deletes the watch history or favourites of
 * the row's type through the activity's view model, resets the category data for that type and
 * asks the activity for an interstitial ad; on no it does nothing.
 */
package com.selvotix.ninexplayer.activities

import com.selvotix.ninexplayer.utils.clearCategorySingleton
import com.xp.common.models.ProfileFragmentModel
import com.xp.core.interfaces.YesNoCallBack

class ClearConfirmationCallback(
    private val model: ProfileFragmentModel,
    private val activity: ClearActivity
) : YesNoCallBack {

    override fun onYes() {
        val model = model
        val activity = activity
        val type = model.id
        val viewModel = activity.viewModel

        // Entries 1-3 clear watch history, entries 4-6 clear favourites
        when {
            type < 4 -> {
                viewModel.deleteUserRecentWatch(model.type ?: "")
            }

            else -> {
                viewModel.deleteAllFromFavourite(model.type ?: "")
            }

        }
        // Receives the raw type, which may be null, unlike the view model calls, which get an
        // empty string instead.
        clearCategorySingleton(model.type)
        activity.showInterstitialAd()
    }

    override fun onNo() {

    }
}

/*
 * Lists the external players the user has added and lets them remove one after a confirmation
 * dialog. Each time the view model's externalPlayerList emits, loadData builds a new adapter from
 * that list. onResume asks the view model to reload, so returning from the picker screen refreshes
 * the rows. On removal, the view model is told to drop the package, and the adapter's own list is
 * patched at once with a DiffUtil pass, so the row goes without waiting for the next emission. The
 * adapter field is the state shared between the observer and the click handler.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.AddedExternalPlayerAdapter
import com.selvotix.ninexplayer.databinding.ActivitySelectExternalPlayerBinding
import com.selvotix.ninexplayer.players.viewmodels.ExternalPlayerViewModel
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.diffutils.DiffUtilAddedPlayer
import com.xp.common.models.ExternalPlayerModelClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddedExternalPlayerActivity : Hilt_AddedExternalPlayerActivity<ActivitySelectExternalPlayerBinding>(),
    AddedExternalPlayerAdapter.OnItemClickListener {

    private val viewModel: ExternalPlayerViewModel by viewModels()
    /**
     * Stays null until the first emission of externalPlayerList; until then onItemClick skips the
     * local list update.
     */
    private var adapter: AddedExternalPlayerAdapter? = null

    override fun loadData() {
        // Scoped to this activity's lifecycle; each emission replaces the whole adapter, so local
        // edits give way to the view model's list.
        viewModel.externalPlayerList.observe(this) { players ->
            val adapterInstance = AddedExternalPlayerAdapter(
                this,
                // The view model posts the repository's ArrayList<ExternalPlayerModelClass> as Any.
                ArrayList((players as? List<*>).orEmpty().filterIsInstance<ExternalPlayerModelClass>()),
                this
            )
            binding.recyclerView.adapter = adapterInstance
            adapter = adapterInstance
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
    override fun initViews() {
        // Set once here; it stays in place when loadData swaps adapters.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun setupListeners() {

        binding.appBar.trailingText.text=getString(R.string.text_add_external_player)
        // Shown and wired to the picker screen; contentLayout below has the same click target but
        // is hidden.
        binding.appBar.actionsLayout.apply { visibility = View.VISIBLE
            // The installed players to add are listed by ShowExternalPlayerListActivity.
            setOnClickListener {
                startActivity(Intent(this@AddedExternalPlayerActivity, ShowExternalPlayerListActivity::class.java))
            }
        }
        // The back and menu icons both just close the screen.
        binding.appBar.backIcon.setOnClickListener { finish() }
        binding.appBar.menuIcon.setOnClickListener { finish() }

        binding.contentLayout.apply {
            visibility = View.GONE
            setOnClickListener {
                startActivity(Intent(this@AddedExternalPlayerActivity, ShowExternalPlayerListActivity::class.java))
            }
        }


    }

    override fun onResume() {
        super.onResume()
        showBannerAds(
            binding.ad.bannerContainer,
            binding.ad.nativeAdContainer
        )
        // Runs on every resume, including the return from ShowExternalPlayerListActivity, so newly
        // added players appear once the resulting emission reaches loadData.
        viewModel.loadExternalPlayers()


    }


    /**
     * position indexes the adapter's list for the local removal, while packageName is what the
     * view model removes by.
     */
    override fun onItemClick(position: Int, packageName: String) {
        showConfirmationDialogWithDefaults(
            context = this,
            ""  ,getString(R.string.remove_single_external_player),
            object : YesNoCallBack {
                override fun onYes() {
                    // The view model removal comes first and is not undone if the local update
                    // below throws.
                    viewModel.removeExternalPlayer(packageName)
                    val currentAdapter = adapter
                    if (currentAdapter != null) {
                        val oldList = currentAdapter.items
                        try {
                            // Diff the list without the removed entry and apply the changes to the adapter
                            val newList = ArrayList(oldList)
                            // An out-of-range position throws here and is caught below, which
                            // leaves the adapter unchanged. Example: with three items and position
                            // 1, newList keeps items 0 and 2, and the diff reports one removal at
                            // index 1.
                            newList.removeAt(position)
                            val diffCallback = DiffUtilAddedPlayer()
                            // Both lists are copies, so the diff compares fixed snapshots even
                            // though oldList is refilled afterwards.
                            diffCallback.newPlayers = ArrayList<Any>(newList)
                            diffCallback.oldPlayers = ArrayList<Any>(oldList)
                            DiffUtil.calculateDiff(diffCallback)
                                .dispatchUpdatesTo(AdapterListUpdateCallback(currentAdapter))
                            // The adapter's list is refilled in place rather than replaced, so the
                            // adapter keeps the same list object.
                            oldList.clear()
                            oldList.addAll(newList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Declining leaves both the view model and the adapter untouched.
                override fun onNo() {}
            }
        )

    }


}

/*
 * Lists installed apps that the view model reports as players and lets the user add one after
 * confirming. initViews shows the progress layout and starts the query with the package manager.
 * loadData observes both the player list and the outcome of adding a player. A non-empty list gets
 * a fresh adapter with this activity as its click listener. Selecting an item opens a yes/no
 * dialog whose yes branch asks the view model to add that player.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import android.widget.Toast
import android.content.pm.ApplicationInfo
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.ExternalPlayerAdapter
import com.selvotix.ninexplayer.databinding.ActivityShowExternalPlayerBinding
import com.selvotix.ninexplayer.players.viewmodels.ExternalPlayerViewModel
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.xp.common.utils.extensions.hideIf
import com.xp.common.utils.extensions.setVisibleIf
import com.xp.core.interfaces.YesNoCallBack
import dagger.hilt.android.AndroidEntryPoint
import unnamed.TaggedClickListener

@AndroidEntryPoint
class ShowExternalPlayerListActivity : Hilt_ShowExternalPlayerListActivity<com.selvotix.ninexplayer.databinding.ActivityShowExternalPlayerBinding>(), ExternalPlayerAdapter.ItemClickListener {
    private val viewModel: ExternalPlayerViewModel by viewModels()

    override fun loadData() {
        viewModel.addResult.observe(this, Observer { isSuccess ->
            if (isSuccess == true) {
                Toast.makeText(this, "✅ Player added successfully!", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "❌ Failed to add player!", Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.installedPlayers.observe(this, Observer { result ->
            // The view model posts the repository's ArrayList<ApplicationInfo> as Any.
            val playerList = ArrayList((result as? List<*>).orEmpty().filterIsInstance<ApplicationInfo>())
            updateVisibility(playerList.isNotEmpty())
            // With no players no adapter is set, so any earlier one stays behind the hidden list.
            if (playerList.isNotEmpty()) {
                binding.recyclerView.adapter = ExternalPlayerAdapter(this@ShowExternalPlayerListActivity, playerList, this@ShowExternalPlayerListActivity)
            }
        })
    }


    override fun initViews() {
        binding.appBar.toolbarTitle.text = getString(R.string.external_player)
        binding.appBar.llHeader.setOnClickListener(TaggedClickListener(this, 17))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.noDataLayout.contentLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.progressLayout.progressLayout.visibility = View.VISIBLE
        viewModel.loadInstalledPlayers(packageManager)

    }

    /**
     * The progress layout is always hidden; true shows the list and false the no-data layout.
     */
    fun updateVisibility(condition: Boolean) {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.noDataLayout.contentLayout.hideIf(condition)
        binding.recyclerView.setVisibleIf(condition)
    }

    override fun setupListeners() {
    }

    override fun onResume() {
        super.onResume()
        showBannerAds(this, binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)
    }

    override fun onItemSelected(packageName: String, activityName: String) {
        showConfirmationDialogWithDefaults(
            this,
            "",
            getString(R.string.are_you_sure_add_player),
            object : YesNoCallBack {
                override fun onYes() {
                    viewModel.addExternalPlayer(activityName, packageName)
                }

                // Declining changes nothing.
                override fun onNo() {}
            }
        )
    }
}

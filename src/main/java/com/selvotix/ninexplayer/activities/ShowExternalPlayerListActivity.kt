package com.selvotix.ninexplayer.activities

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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
class ShowExternalPlayerListActivity : NewBaseActivity<com.selvotix.ninexplayer.databinding.ActivityShowExternalPlayerBinding>(ActivityShowExternalPlayerBinding::inflate), ExternalPlayerAdapter.ItemClickListener {
    private val viewModel: ExternalPlayerViewModel by viewModels()

    /**
     * Both observers stay registered for the activity's lifetime, so every add result raises a
     * toast.
     */
    override fun loadData() {
        viewModel.addResult.observe(this, Observer { isSuccess ->
            if (isSuccess) {
                Toast.makeText(this, "✅ Player added successfully!", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "❌ Failed to add player!", Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.installedPlayers.observe(this, Observer { playerList ->
            updateVisibility(playerList.isNotEmpty())
            // An empty result leaves any earlier adapter in place, though updateVisibility has
            // already hidden the list.
            if (playerList.isNotEmpty()) {
                binding.f.adapter = ExternalPlayerAdapter(playerList, this@ShowExternalPlayerListActivity)
            }
        })
    }


    /**
     * Starts with only the loading view visible; the first installedPlayers emission swaps it for
     * the list or the empty view.
     */
    override fun initViews() {
        binding.c.h.text = getString(2132017669)
        binding.c.d.setOnClickListener(TaggedClickListener(this, 17))
        binding.f.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.d.c.visibility = View.GONE
        binding.f.visibility = View.GONE
        binding.e.b.visibility = View.VISIBLE
        viewModel.loadInstalledPlayers(packageManager)

    }

    /**
     * Always hides the loading view; true shows the list and hides the empty view.
     */
    fun updateVisibility(condition: Boolean) {
        binding.e.b.visibility = View.GONE
        binding.d.c.hideIf(condition)
        binding.f.setVisibleIf(condition)
    }

    override fun setupListeners() {
    }

    override fun onResume() {
        super.onResume()
        showBannerAds(this, binding.b.c, binding.b.d)
    }

    /**
     * The player is added only after the user confirms; declining does nothing.
     */
    override fun onItemSelected(packageName: String, activityName: String) {
        showConfirmationDialogWithDefaults(
            this,
            "",
            getString(2132017272),
            object : YesNoCallBack {
                override fun onYes() {
                    viewModel.addExternalPlayer(packageName, activityName)
                }

                override fun onNo() {}
            }
        )
    }
}

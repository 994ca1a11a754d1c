/*
 * Lets the user choose which player handles live, movie, series and catch-up playback, and saves
 * each choice in shared preferences. initViews adds two fixed player entries to the
 * external-player database if their packages are not already stored. onResume reloads the stored
 * players, puts a built-in option first, binds one list of names to four spinners and restores
 * each spinner's saved choice by matching package names. It then attaches listeners that write new
 * choices back. setupListeners sets up the app bar, sending its three clickable views to
 * PlayerSelectionClickListener with codes 0, 1 and 2.
 */
package com.selvotix.ninexplayer.activities

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityPlayerSelectionBinding
import com.xp.common.constants.AppConstant
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.utils.extensions.setVisibleIf
import com.xp.database.ExternalPlayerDataBase
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PlayerSelectionClickListener

@AndroidEntryPoint
class PlayerSelectionActivity :
    Hilt_PlayerSelectionActivity<ActivityPlayerSelectionBinding>(){
    companion object {
        const val DEFAULT_INDEX = 0
    }
    @Inject
    lateinit var externalPlayerDataBase: ExternalPlayerDataBase
    /**
     * Rebuilt on every onResume; position i here matches spinner position i, because the adapter's
     * names are built from this list in the same order and the listeners read it by position.
     */
    var playerList: ArrayList<ExternalPlayerModelClass> = ArrayList()
    override fun loadData() {}

    override fun initViews() {
        showBannerAds(binding.adBinding.bannerContainer,binding.adBinding.nativeAdContainer)
        // The live TV layout is only hidden here; nothing in this class shows it again.
        if (SharedPreferencesHandler.isHideLiveTv()){
            binding.liveTvLayout.visibility = View.GONE
        }
        // The check before each insert keeps repeated calls to initViews from adding duplicate
        // rows for the same package.
        if (!externalPlayerDataBase.isPackageStored("com.mxtech.videoplayer.ad")) {
            externalPlayerDataBase.insertExternalPlayer("MX Player", "com.mxtech.videoplayer.ad")
        }
        if (!externalPlayerDataBase.isPackageStored("org.videolan.vlc")) {
            externalPlayerDataBase.insertExternalPlayer("VLC Player", "org.videolan.vlc")
        }
    }

     override fun onResume() {
        super.onResume()
        playerList = externalPlayerDataBase.getAllExternalPlayers()
        if (playerList.isEmpty()) {
            playerList = ArrayList()
        }
        // The built-in player is always offered as the first choice
        val defaultOption = ExternalPlayerModelClass(
            "Native Player",
            "Native Player"
        )
        // Inserting at index 0 shifts every database entry down by one. Its package name equals
        // the default used when reading the preferences, so a key that was never saved restores to
        // position 0.
        playerList.add(0, defaultOption)
        val appNames: MutableList<String> = ArrayList()
        for (model in playerList) {
            appNames.add(model.appName)
        }
        // One adapter serves all four spinners, so each offers the same names in playerList order.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            appNames
        )
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        val catchupSpinner: Spinner = binding.catchupSpinner
        val liveSpinner: Spinner = binding.liveSpinner
        val seriesSpinner: Spinner = binding.seriesSpinner
        val movieSpinner: Spinner = binding.movieSpinner
        liveSpinner.adapter = adapter
        movieSpinner.adapter = adapter
        seriesSpinner.adapter = adapter
        catchupSpinner.adapter = adapter
        var allDefaultIndex = 0
        var moviePlayerDefaultIndex = 0
        var seriesPlayerDefaultIndex = 0
        var catchupPlayerDefaultIndex = 0
        // Each saved package is compared with every entry, so when several entries share a package
        // the last match wins, and no match leaves index 0. Example: list [built-in, A(pkgA),
        // B(pkgB)] with saved movie package pkgB gives moviePlayerDefaultIndex = 2.
        for (i in playerList.indices) {
            if (playerList[i].packageName == SharedPreferencesHandler.getString(
                    "live_player_package_name",
                    "Native Player"
                )
            ) {
                allDefaultIndex = i
            }
            if (playerList[i].packageName == SharedPreferencesHandler.getString(
                    "Movie_player_package_name",
                    "Native Player"
                )
            ) {
                moviePlayerDefaultIndex = i
            }
            if (playerList[i].packageName == SharedPreferencesHandler.getString(
                    "series_player_package_name",
                    "Native Player"
                )
            ) {
                seriesPlayerDefaultIndex = i
            }
            if (playerList[i].packageName == SharedPreferencesHandler.getString(
                    "catchup_player_package_name",
                    "Native Player"
                )
            ) {
                catchupPlayerDefaultIndex = i
            }
        }
        // Selections are restored before the listeners below are attached, and each index is taken
        // from playerList.indices, so it is within the adapter's range.
        try {
            liveSpinner.setSelection(allDefaultIndex)
            movieSpinner.setSelection(moviePlayerDefaultIndex)
            seriesSpinner.setSelection(seriesPlayerDefaultIndex)
            catchupSpinner.setSelection(catchupPlayerDefaultIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The four listeners differ only in the preference keys they write, and in the catch-up
        // listener also showing an interstitial.
        liveSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Colors the spinner's first child, the view showing the current choice, white. A
                // null parent or a child that is not a TextView is caught, so the preference
                // writes below still run.
                try {
                    (parent!!.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val model =
                    playerList[position]
                // Both values are stored, but only the package name is matched by onResume to
                // restore the selection.
                SharedPreferencesHandler.putString("live_player_name", model.appName)
                SharedPreferencesHandler.putString("live_player_package_name", model.packageName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        movieSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    (parent!!.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val model =
                    playerList[position]
                SharedPreferencesHandler.putString("movie_player_name", model.appName)
                // This key's capital M matches the key read in onResume; the name key above uses
                // lowercase.
                SharedPreferencesHandler.putString("Movie_player_package_name", model.packageName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        seriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    (parent!!.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val model =
                    playerList[position]
                SharedPreferencesHandler.putString("series_player_name", model.appName)
                SharedPreferencesHandler.putString("series_player_package_name", model.packageName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        catchupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    (parent!!.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val model =
                    playerList[position]
                SharedPreferencesHandler.putString("catchup_player_name", model.appName)
                SharedPreferencesHandler.putString("catchup_player_package_name", model.packageName)
                // Only catch-up selections show an interstitial here, in addition to the one shown
                // at the end of onResume.
                showInterstitialAd()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Runs on every resume, so returning to this screen shows an interstitial again.
        showInterstitialAd()
    }

    override fun setupListeners() {
        binding. appBarBinding.trailingText.text =getString(R.string.video_player_setting)
        // The integer tells PlayerSelectionClickListener which view was tapped: 0 for the menu
        // icon, 1 for the actions layout, 2 for the back icon.
        binding. appBarBinding.menuIcon.setOnClickListener(
            PlayerSelectionClickListener(this, 0)
        )
        binding. appBarBinding.actionsLayout.apply {
            // The actions layout is shown only when AppConstant.isExternalPlayer is true; its
            // click listener is attached either way.
            setVisibleIf(AppConstant.isExternalPlayer)
            setOnClickListener(
                PlayerSelectionClickListener(this@PlayerSelectionActivity, 1)
            )
        }
        binding. appBarBinding.backIcon.setOnClickListener(
            PlayerSelectionClickListener(this, 2)
        )

        // The Xtream layout is hidden only when the stored login type equals this exact string.
        if(SharedPreferencesHandler.getLoginType() == "xtream code m3u") binding.xtreamLayout.visibility = View.GONE
    }
}

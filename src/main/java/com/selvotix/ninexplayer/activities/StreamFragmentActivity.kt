/*
 * Hosts one StreamFragment in frame_stream and passes it the launching intent's extras with
 * is_from_activity set to true. Away from TV, any configuration change delivered here recreates
 * the activity. Permission results go to handlePermissionResult with this activity and null.
 */
package com.selvotix.ninexplayer.activities

import android.content.res.Configuration
import androidx.fragment.app.commit
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityStreamFragmentBinding
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.utils.handlePermissionResult
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreamFragmentActivity : Hilt_StreamFragmentActivity<ActivityStreamFragmentBinding>() {

    override fun setupListeners() {
        // Not needed
    }

    override fun loadData() {
        // Not needed
    }

    override fun initViews() {
        val arguments = intent.extras
        val fragment = StreamFragment()
        // With no extras the fragment gets null arguments, so is_from_activity is absent rather
        // than true.
        if (arguments != null) arguments.putBoolean("is_from_activity", true)
        fragment.arguments = arguments
        // The fragment is added without a tag, into the frame_stream container.
        supportFragmentManager.commit { add(R.id.frame_stream, fragment, null) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On TV the change is absorbed without recreating, so the fragment keeps running.
        if (!SharedPreferencesHandler.isAppRunningInTV()) recreate()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions,  grantResults, this, null)
    }

}

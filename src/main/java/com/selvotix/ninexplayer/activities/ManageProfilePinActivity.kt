/*
 * Hosts UpdateProfilePinFragment by putting it in mainContainer when the views are set up; it
 * loads no data and sets no listeners of its own.
 */
package com.selvotix.ninexplayer.activities

import androidx.fragment.app.Fragment
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityEnterBinding
import com.selvotix.ninexplayer.fragments.UpdateProfilePinFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageProfilePinActivity : Hilt_ManageProfilePinActivity<ActivityEnterBinding>() {

    override fun loadData() {

    }

    override fun initViews() {
        val fragment: Fragment = UpdateProfilePinFragment()
        val fragmentManager = supportFragmentManager
        // The replace removes any fragment already in mainContainer, so only this one is shown
        // there.
        fragmentManager.beginTransaction()
            .replace(R.id.mainContainer, fragment, null)
            .commit()
    }

    override fun setupListeners() {
    }
}

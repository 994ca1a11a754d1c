package com.selvotix.ninexplayer.activities

import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityParentalControlBinding
import com.selvotix.ninexplayer.fragments.ParentalCategoryFragment
import com.selvotix.ninexplayer.fragments.UpdateParentalPasswordFragment
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.showParentalPasswordDialog
import com.xp.core.interfaces.YesNoCallBack
import com.xp.database.ParentalControlDataBase
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * Parental control: the locked categories per type (live, movies, series) and the parental
 * password, one page at a time in fp_nav_host_fragment. It opens behind the parental password
 * (set up first when there is none); cancelling it closes the screen. Closing reports RESULT_OK,
 * so the opener reloads its lists.
 */
@AndroidEntryPoint
class ParentalControlActivity : Hilt_ParentalControlActivity<ActivityParentalControlBinding>() {

    lateinit var parentalControlDataBase: ParentalControlDataBase

    /** Whether the device can use a fingerprint (or another strong biometric) to unlock. */
    var fingerprintAvailable = false

    override fun initViews() {
        fingerprintAvailable = BiometricManager.from(this)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        binding.appBar.trailingText.text = getString(R.string.parental_control)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK)
                finish()
            }
        })
        openActivityWithPinActiveCheck(
            onCancel = { finish() }
        ) { showPage(ParentalCategoryFragment.newInstance("live")) }
    }

    override fun setupListeners() {
        binding.appBar.backIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.appBar.menuIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.liveTab.setOnClickListener { showPage(ParentalCategoryFragment.newInstance("live")) }
        binding.movieTab.setOnClickListener { showPage(ParentalCategoryFragment.newInstance("movie")) }
        binding.seriesTab.setOnClickListener { showPage(ParentalCategoryFragment.newInstance("series")) }
        binding.passwordTab.setOnClickListener { showPage(UpdateParentalPasswordFragment()) }
    }

    override fun loadData() {}

    /**
     * Runs block once the parental password of the current user is entered, or, when none is
     * set yet, once one is set up.
     */
    fun openActivityWithPinActiveCheck(onCancel: () -> Unit = {}, block: () -> Unit) {
        val password = parentalControlDataBase.getPassword(SharedPreferencesHandler.getUserId())
        showParentalPasswordDialog(
            this,
            dbHelper = parentalControlDataBase,
            action = password,
            callback = object : YesNoCallBack {
                override fun onYes() = block()
                override fun onNo() = onCancel()
            }
        )
    }

    fun findFragmentById(id: Int): Fragment? = supportFragmentManager.findFragmentById(id)

    fun showMessage(message: String) {
        ToastHelper.showToast(message)
    }

    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fp_nav_host_fragment, fragment)
            .commit()
    }
}

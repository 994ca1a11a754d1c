/*
 * Shows the supported languages as radio buttons and pre-checks the saved language. Each button's
 * id is its index in the supported list. LanguageChangeListener gets that same list, so a checked
 * id maps back to its language. Back either behaves normally or, when openDashboardOnBack is set,
 * opens DashboardActivity and finishes.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityAppLanguageBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeZoom
import com.xp.core.utils.getLanguageName
import com.xp.core.utils.getSupportedLanguages
import com.xp.database.SharedPreferencesHandler
import unnamed.LanguageChangeListener
import unnamed.TaggedClickListener

class AppLanguageActivity : NewBaseActivity<ActivityAppLanguageBinding>(
    ActivityAppLanguageBinding::inflate) {

    /**
     * Read only when back is pressed.
     */
    var openDashboardOnBack = false


    override fun loadData() {}

    override fun initViews() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling this callback first lets the onBackPressed call below reach the
                // default handling instead of coming back here.
                this.isEnabled = false
                if (openDashboardOnBack) {
                    val intent = Intent(this@AppLanguageActivity, DashboardActivity::class.java)
                    startActivity(intent)
                    finish()
                    return
                }
                onBackPressedDispatcher.onBackPressed()
            }
        })
        val supportedLanguages = getSupportedLanguages()
        val language = SharedPreferencesHandler.getLanguage()

        for ((i, supportedLanguage) in supportedLanguages.withIndex()) {
            val languageName = getLanguageName(supportedLanguage)

            val radioButton = RadioButton(this).apply {
                val params =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                text = languageName
                // The id is the button's index in supportedLanguages, which is what lets the
                // change listener find the language.
                id = i
                params.setMargins(20, 0, 0, 0)
                layoutParams = params
                setTextColor(ContextCompat.getColor(this@AppLanguageActivity, R.color.white))
                buttonDrawable = ContextCompat.getDrawable(
                    this@AppLanguageActivity, R.drawable.selector_custom_radio_button
                )
                setPadding(50, 10, 20, 20)
                textSize = 20f

                // Only the button whose code equals the saved language starts checked; if none
                // match, none is checked.
                isChecked = supportedLanguage == language

                // Focus changes go to OnFocusChangeZoom with a factor of 1.09.
                onFocusChangeListener = OnFocusChangeZoom(this, 1.09f,this@AppLanguageActivity)
            }

            binding.languageGroup.addView(radioButton)

        }
        // Attached after the buttons are added and pre-checked, so the initial check state does
        // not fire a language change.
        binding.languageGroup.setOnCheckedChangeListener(LanguageChangeListener(this, supportedLanguages))

        binding.appBar.apply {
            // The menu icon gets a TaggedClickListener with DEFAULT_INDEX, which is 0.
            menuIcon.setOnClickListener(
                TaggedClickListener(
                    this@AppLanguageActivity,DEFAULT_INDEX)
            )
            trailingText.text = getString(R.string.language)
        }
    }

    override fun setupListeners() {

    }
    override fun onResume() {
        super.onResume()
        // Banner ads are requested again on every resume.
        showBannerAds(binding.ad.bannerContainer, binding.ad.nativeAdContainer)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Lets the user pick one of two styles, classic or modern, on a layout shared with the theme
 * screen. Only two radio buttons stay visible and are relabelled; the other buttons and theme rows
 * are hidden. Picking a button saves style 1 or 2 and recreates the activity, so initViews reads
 * the saved value again.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityThemeBinding
import com.selvotix.ninexplayer.utils.setZoomOnFocus
import com.xp.database.SharedPreferencesHandler

class StyleActivity : NewBaseActivity<ActivityThemeBinding>(ActivityThemeBinding::inflate) {

    override fun setupListeners() {
        // Not needed
    }

    override fun loadData() {
        // Not needed
    }

    override fun initViews() {
        with(binding) {
            tvHeading.text = getString(R.string.theme_style)
            with(appBar) {
                tvName.text = getString(R.string.style)
                backButton.setOnClickListener { finish() }
            }
            // Style 2 is the modern style
            if (SharedPreferencesHandler.getStyle() == 2) modernRadioButton.isChecked = true else standardRadioButton.isChecked = true
            themeGroup.setOnCheckedChangeListener { _, checkedId ->
                val style = if (checkedId == standardRadioButton.id) 1 else 2
                SharedPreferencesHandler.setStyle(style)
                themeChanged()
            }
            // Zoom on focus is set on all six buttons, including the four hidden below.
            standardRadioButton.setZoomOnFocus()
            modernRadioButton.setZoomOnFocus()
            classicRadioButton.setZoomOnFocus()
            blackRadioButton.setZoomOnFocus()
            redRadioButton.setZoomOnFocus()
            neonRadioButton.setZoomOnFocus()
            showBannerAds(adLayout.bannerContainer, adLayout.nativeAdContainer)
            // The standard button is shown with the classic label.
            standardRadioButton.text = getString(R.string.classic)
            modernRadioButton.text = getString(R.string.modern)
            classicRadioButton.visibility = View.GONE
            blackRadioButton.visibility = View.GONE
            redRadioButton.visibility = View.GONE
            neonRadioButton.visibility = View.GONE
            // The theme options and their title share the layout; ThemeActivity shows them.
            listOf(titleText, themeOption5, themeOption6, themeOption7, themeOption8, themeOption9, themeOption10)
                .forEach { it.visibility = View.GONE }
        }
    }

    private fun themeChanged() {
        // Rebuilding the activity runs initViews again with the newly saved style.
        recreate()
    }
}

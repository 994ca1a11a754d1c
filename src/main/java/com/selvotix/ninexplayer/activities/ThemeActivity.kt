/*
 * Shows the theme picker. It reads the saved "themes" index from preferences, checks the matching
 * radio button, and passes later selection changes in the shared radio group to a
 * SelectionChangeListener given this activity and 2. Each theme option gets the same focus zoom
 * factor. The layout also holds style buttons and a sixth theme option, which are hidden here, so
 * five theme options stay visible.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityThemeBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeZoom
import com.xp.database.SharedPreferencesHandler
import unnamed.SelectionChangeListener
import unnamed.TaggedClickListener

class ThemeActivity : NewBaseActivity<ActivityThemeBinding>(
    ActivityThemeBinding::inflate
)  {

    override fun loadData() {
    }

    override fun initViews() {

        binding.appBar.toolbarTitle.text = getString(R.string.app_theme)
        binding.appBar.backButton.setOnClickListener(TaggedClickListener(this, 22))

        // Saved values 2 to 6 map to themeOption6 to themeOption10, so 3 checks themeOption7. Any
        // other value, including the default 1, falls to the else branch and checks themeOption5.
        val selectedTheme = SharedPreferencesHandler.getInt("themes", 1)  // Default to index 1 if not found

        // Check the appropriate radio button based on the saved theme
        when (selectedTheme) {
            2 -> binding.themeOption6.isChecked = true
            3 -> binding.themeOption7.isChecked = true
            4 -> binding.themeOption8.isChecked = true
            5 -> binding.themeOption9.isChecked = true
            6 -> binding.themeOption10.isChecked = true
            else -> binding.themeOption5.isChecked = true
        }

        // Set listener for radio button selection
        binding.themeGroup.setOnCheckedChangeListener(SelectionChangeListener(this, 2))

        // Zoom the options slightly while they have focus
        binding.themeOption5.onFocusChangeListener = OnFocusChangeZoom(binding.themeOption5, 1.09f, null)
        binding.themeOption6.onFocusChangeListener = OnFocusChangeZoom(binding.themeOption6, 1.09f, null)
        binding.themeOption7.onFocusChangeListener = OnFocusChangeZoom(binding.themeOption7, 1.09f, null)
        binding.themeOption8.onFocusChangeListener = OnFocusChangeZoom(binding.themeOption8, 1.09f, null)
        binding.themeOption9.onFocusChangeListener = OnFocusChangeZoom(binding.themeOption9, 1.09f, null)
        binding.themeOption10.onFocusChangeListener = OnFocusChangeZoom(binding.themeOption10, 1.09f, null)

        showBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)

        // This is hidden after the saved index is applied, so a stored value of 6 still leaves
        // this hidden option checked and no visible option selected.
        binding.themeOption10.visibility = View.GONE
        // The style buttons share the group with the theme options; StyleActivity shows them.
        with(binding) {
            listOf(standardRadioButton, modernRadioButton, classicRadioButton, blackRadioButton, redRadioButton, neonRadioButton)
                .forEach { it.visibility = View.GONE }
        }
    }

    override fun setupListeners() {
    }
}

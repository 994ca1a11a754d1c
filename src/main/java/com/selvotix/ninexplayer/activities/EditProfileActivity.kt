/*
 * Edits a saved profile passed in the launching intent: the model is read from the intent (the
 * "model" extra below Android 13), copied into the name, p1, p2 and p3 fields, checked on save,
 * written back through EditProfileViewModel, and the activity then closes with RESULT_OK. Without
 * a profile the screen leaves at once. When AppConstant.IS_DUMP is set, the p3 field is hidden and
 * its checks are skipped. initViews reads the profile and fills the fields, setupListeners wires
 * the two buttons and focus handling, and onClick does the validation.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityNigolBinding
import com.selvotix.ninexplayer.databinding.ButtonLayoutBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.utils.isAndroid13OrAbove
import com.selvotix.ninexplayer.utils.isPackageNameValid
import com.selvotix.ninexplayer.viewmodels.EditProfileViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.utils.extensions.setupViewExtension
import com.xp.core.utils.applyLocale
import com.xp.database.SharedPreferencesHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CompatExtras

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity<ActivityNigolBinding>(),
    View.OnClickListener {
    private var profile: MultiUserDBModel? = null
    private val viewModel: EditProfileViewModel by viewModels()

    public override fun setupListeners() {
        val buttons: MutableList<ButtonLayoutBinding> = ArrayList()
        val buttonsLayout = binding.buttonsLayout
        val backButton = buttonsLayout.backButton
        backButton.text = getString(R.string.back)
        val saveButton = buttonsLayout.saveButton
        saveButton.text = getString(R.string.save)
        backButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        saveButton.onFocusChangeListener = OnFocusChangeOnButton(saveButton, this, false)
        backButton.onFocusChangeListener = OnFocusChangeOnButton(backButton, this, false)
        val nameField = binding.nameField
        // The name field takes focus first, so input starts there.
        nameField.requestFocus()
        nameField.isFocusableInTouchMode = true
        if (AppConstant.IS_DUMP) {
            binding.p3Field.visibility = View.GONE
        }
    }

    override fun loadData() {
        // No data loading in this activity
    }

    override fun initViews() {
        binding.backImage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        applyLegacyBarStyle()

        profile = if (isAndroid13OrAbove()) {
            intent?.let { CompatExtras.getMultiUserModelExtra(it) as MultiUserDBModel? }
        } else {
            intent?.getParcelableExtra<MultiUserDBModel>("model")
        }
        binding.apply {
            // For this profile type p1, p2 and their label are hidden, but the fields are still
            // filled below and the save checks still read them.
            if (profile?.type == "xtream code m3u") {
                p1Field.visibility = View.GONE
                p2Field.visibility = View.GONE
                typeLabel.visibility = View.GONE
            }
            profile?.let {
                nameField.setText(it.name ?: "")
                p1Field.setText(profile?.p1 ?: "")
                p2Field.setText(profile?.p2 ?: "")
                p3Field.setText(profile?.p3 ?: "")
            } ?: run {
                onBackPressedDispatcher.onBackPressed()
                finish()
            }

            warningLayout.warningText.setupViewExtension()

        }
    }


    /**
     * Marks a failed field: sets the please-enter error only when isEmpty is true, then plays the
     * loaded animation and moves focus to the field.
     */
    private fun showFieldError(editText: EditText, isEmpty: Boolean) {
        if (isEmpty) {
            editText.error = getString(R.string.please_enter)
        }
        editText.startAnimation(AnimationHelper.loadAnimation(this))
        editText.requestFocus()
        editText.requestFocusFromTouch()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> onBackPressedDispatcher.onBackPressed()
            R.id.saveButton -> {
                // Save does nothing unless isPackageNameValid returns true.
                if (isPackageNameValid()) {
                    binding.apply {
                        val p1Text = p1Field.text.toString()
                        val p2Text = p2Field.text.toString()
                        val nameText = nameField.text.toString()
                        val p3Text = p3Field.text.toString()

                        // Checks run in the order name, p1, p2, p3, and only the first failing
                        // field is flagged; trim { it <= ' ' } drops leading and trailing spaces
                        // and control characters, so a field holding only blanks counts as empty.
                        // Because apply is inline, each return leaves onClick itself.
                        if (nameText.trim { it <= ' ' }.isEmpty()) {
                            showFieldError(nameField, true)
                            return // Early return if name is empty
                        }

                        if (p1Text.trim { it <= ' ' }.isEmpty()) {
                            showFieldError(p1Field, true)
                            return // Early return if p1 is empty
                        }


                        if (p2Text.trim { it <= ' ' }.isEmpty()) {
                            showFieldError(p2Field, true)
                            return // Early return if p2 is empty
                        }

                        if (!AppConstant.IS_DUMP) {
                            if (p3Text.trim { it <= ' ' }.isEmpty()) {
                                showFieldError(p3Field, true)
                                return // Early return if p3 is empty
                            }
                        }

                        // Runs only once p3 is known to be non-empty; any inner space, as in "ab
                        // cd", shows a toast and animates p3 without setting the error text.
                        if (!AppConstant.IS_DUMP && p3Text.contains(" ")) {
                            ToastHelper.showToast("Please Remove whiteSpaces")
                            showFieldError(p3Field, false)
                            return // Early return if p3 has whitespace
                        }
                        // Proceed with the valid inputs
                        profile?.p1 = p1Text
                        profile?.p2 = p2Text
                        profile?.name = nameText
                        profile?.p3 = p3Text
                        profile?.let {
                            viewModel.updateUserProfile(it)
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    }
                }
            }
        }
    }

    private var isDumpMode: Boolean = false

    /**
     * On each pause the stored locale is applied again, unless the saved language is English ("en"
     * in any case).
     */
    override fun onPause() {
        super.onPause()
        val lang = SharedPreferencesHandler.getLanguage()
        if (!lang.equals("en", ignoreCase = true)) {
            applyLocale(this)
        }
    }
}

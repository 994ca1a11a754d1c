/*
 * Validates a parental-control PIN dialog on click, in one of two modes chosen by isSetupMode. In
 * setup mode, the PIN and its confirmation must both be filled and equal; the PIN is then stored
 * for userId in either the multi-user or the parental-control database. Otherwise, the entry must
 * equal existingPassword. Every failure marks the offending field with an error, plays an
 * animation and moves focus to it, leaving the dialog open. Success calls onYes and dismisses the
 * dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ParentalPasswordDialogBinding
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.xp.common.models.stream.CategoryModel
import com.xp.core.interfaces.YesNoCallBack
import com.xp.database.MultiUserDataBase
import com.xp.database.ParentalControlDataBase

class ParentalPasswordClickListener(
    @JvmField val binding: ParentalPasswordDialogBinding,
    @JvmField val isSetupMode: Boolean,
    @JvmField val context: Context,
    @JvmField val userId: String,
    @JvmField val isMultiUserProfile: Boolean,
    @JvmField val multiUserDataBase: MultiUserDataBase?,
    @JvmField val parentalControlDataBase: ParentalControlDataBase?,
    @JvmField val callback: YesNoCallBack?,
    @JvmField val dialog: Dialog,
    @JvmField val existingPassword: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val pinEditText = binding.passwordInput
        val confirmPinEditText = binding.newPasswordInput

        val enteredPin = pinEditText.getText().toString()

        if (isSetupMode) {
            val confirmPin = confirmPinEditText.getText().toString()

            // Checks run in order and stop at the first failure, so at most one field gets an
            // error per click.
            if (TextUtils.isEmpty(enteredPin)) {
                pinEditText.error = context.getString(R.string.enter_the_password)
                pinEditText.startAnimation(AnimationHelper.loadAnimation(context))
                pinEditText.requestFocus()
                pinEditText.requestFocusFromTouch()
            } else if (TextUtils.isEmpty(confirmPin)) {
                confirmPinEditText.error = context.getString(R.string.enter_the_password)
                confirmPinEditText.startAnimation(AnimationHelper.loadAnimation(context))
                confirmPinEditText.requestFocus()
                confirmPinEditText.requestFocusFromTouch()
            } else if (enteredPin != confirmPin) {
                confirmPinEditText.error = context.getString(R.string.password_not_match)
                confirmPinEditText.startAnimation(AnimationHelper.loadAnimation(context))
                confirmPinEditText.requestFocus()
                confirmPinEditText.requestFocusFromTouch()
            } else {
                // The model carries the PIN and user id for the insert in the non-multi-user
                // branch.
                val categoryModel = CategoryModel()
                categoryModel.password = enteredPin
                categoryModel.userId = userId

                // Which store is written depends on isMultiUserProfile; if the matching database
                // is null, nothing is stored, yet onYes still runs and the dialog closes.
                if (isMultiUserProfile) {
                    multiUserDataBase?.updatePin(enteredPin, userId)
                } else {
                    parentalControlDataBase?.insertCategory(categoryModel, true)
                }

                callback?.onYes()
                dialog.dismiss()
            }
        } else {
            if (TextUtils.isEmpty(enteredPin)) {
                pinEditText.error = context.getString(R.string.enter_the_password)
                pinEditText.startAnimation(AnimationHelper.loadAnimation(context))
                pinEditText.requestFocus()
                pinEditText.requestFocusFromTouch()
            } else if (enteredPin != existingPassword) {
                pinEditText.error = context.getString(com.xp.core.R.string.password_incorrect)
                pinEditText.startAnimation(AnimationHelper.loadAnimation(context))
                pinEditText.requestFocus()
                pinEditText.requestFocusFromTouch()
            } else {
                callback?.onYes()
                dialog.dismiss()
            }
        }
    }
}

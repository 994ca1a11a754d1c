/*
 * Builds and shows the app's modal dialogs: logout, exit, contact warning, sort options, season
 * list, yes/no confirmation and parental password. Most of them inflate a binding and pass its
 * root to createDialogFromView, which gives a titleless, transparent, animated window. They turn
 * off cancel on outside touch and hand each button a listener object that holds the dialog. They
 * then add the shared focus listener and show the dialog. Every show function except
 * showContactWarningDialog catches exceptions and only logs them; showParentalPasswordDialog also
 * returns the dialog or null.
 */
package com.selvotix.ninexplayer.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.SeasonAdapter
import com.selvotix.ninexplayer.databinding.ButtonLayoutBinding
import com.selvotix.ninexplayer.databinding.ConfirmationDialogBinding
import com.selvotix.ninexplayer.databinding.DeleteConformationAlertBinding
import com.selvotix.ninexplayer.databinding.LogoutAlertBinding
import com.selvotix.ninexplayer.databinding.ParentalPasswordDialogBinding
import com.selvotix.ninexplayer.databinding.SortAlertBoxBinding
import com.xp.common.utils.extensions.visible
import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.interfaces.YesNoCallBack
import com.xp.database.DataBaseHelper
import com.xp.database.MultiUserDataBase
import com.xp.database.ParentalControlDataBase
import com.xp.database.SharedPreferencesHandler
import unnamed.ClickActionHandler
import unnamed.DialogClickListener3
import unnamed.DialogDismissListener2
import unnamed.MultiActionClickListener
import unnamed.ParentalPasswordClickListener

/**
 * Yes/no logout prompt. No is wired to DialogDismissListener2 with the dialog and code 7, and Yes
 * to ClickActionHandler with the context, the dialog and code 7. What each code selects is decided
 * inside those listeners.
 */
fun showLogoutDialog(context: Context) {

    try {
        val binding = LogoutAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialogFromView(context, binding.rootLayout)

        dialog.setCanceledOnTouchOutside(false)

        val firstButton = binding.buttonLayout.firstButton
        val secondButton = binding.buttonLayout.secondButton

        secondButton.text = context.getString(R.string.yes)
        firstButton.text = context.getString(R.string.no)

        firstButton.setOnClickListener(DialogDismissListener2(dialog, 7))

        secondButton.setOnClickListener(
            ClickActionHandler(
                context, dialog, 7
            )
        )

        // Both buttons get the shared focus-change listener through attachFocusEffect.
        attachFocusEffect(context, secondButton)
        attachFocusEffect(context, firstButton)
        dialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



/**
 * Exit prompt built from a plain inflated layout, with its button row bound by hand. If the layout
 * lacks buttonLayout, the thrown exception is caught and no dialog appears.
 */
fun showExitDialog(activity: Activity) {
    try {
        val view = LayoutInflater.from(activity).inflate(R.layout.exit_alert, null, false)
        val buttonLayoutView: View = ViewBindings.findChildViewById(view, R.id.buttonLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.buttonLayout)
            )
        val binding = ButtonLayoutBinding.bind(buttonLayoutView)
        val firstButton = binding.firstButton
        val secondButton = binding.secondButton
        val createDialogFromView = createDialogFromView(activity, view)

        createDialogFromView.setCanceledOnTouchOutside(false)
        secondButton.text = activity.getString(R.string.yes)

        // Yes goes to ClickActionHandler with the dialog, the activity and code 5. No goes to
        // DialogDismissListener2 with code 15.
        secondButton.setOnClickListener(
            ClickActionHandler(
                createDialogFromView, activity, 5
            )
        )

        firstButton.text = activity.getString(R.string.no)
        firstButton.setOnClickListener(DialogDismissListener2(createDialogFromView, 15))
        attachFocusEffect(activity, secondButton)
        attachFocusEffect(activity, firstButton)

        // On TV or in landscape, the dialog fills the screen over the solid dark color. Otherwise
        // ColorDrawable(0), a fully transparent color, leaves only the layout's own shape visible.
        if (SharedPreferencesHandler.isAppRunningInTV() || isLandscape(activity)) {
            createDialogFromView.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            createDialogFromView.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        activity, R.color.dark_color
                    )
                )
            )
        } else {
            createDialogFromView.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so the show is skipped in that case.
        if (!activity.isFinishing) createDialogFromView.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Confirmation step before contacting support. The confirm button runs a
 * ContactWarningClickListener through ClickActionHandler with code 8. There is no try block here,
 * so an inflation or view failure reaches the caller.
 */
fun showContactWarningDialog(context: Context, isTelegram: Boolean, isAppSunXp: Boolean) {
    // An empty string from getAppString leaves the layout's own text in place.
    val titleText = getAppString(R.string.query_send_email_with_attachment)
    val messageText = getAppString(R.string.do_you_want_to_open_an_email_app)

    val contactCallback = ContactWarningClickListener(context, isTelegram, isAppSunXp)

    val binding = DeleteConformationAlertBinding.inflate(LayoutInflater.from(context))
    val createDialogFromView = createDialogFromView(context, binding.rootLayout)

    createDialogFromView.setCanceledOnTouchOutside(false)

    val iconImage = binding.iconImage

    iconImage.setImageDrawable(
        ContextCompat.getDrawable(
            context, R.drawable.ic_info_icon
        )
    )

    val contentLayout = binding.contentLayout
    // contentLayout must already have a background drawable, because it is tinted in place.
    contentLayout.background.setTint(ContextCompat.getColor(context, R.color.primary_light_color))
    if (messageText.isNotEmpty()) binding.titleText.text = messageText
    if (titleText.isNotEmpty()) binding.messageText.text = titleText

    // The layout's second button becomes the contact action and its first button the cancel
    // action.
    val firstButton = binding.buttonLayout.secondButton
    val secondButton = binding.buttonLayout.firstButton

    secondButton.text = context.getString(R.string.cancel)
    secondButton.setOnClickListener(DialogDismissListener2(createDialogFromView, 13))

    // Sets the same focus listener that attachFocusEffect would set.
    secondButton.onFocusChangeListener = OnFocusChangeOnButton(secondButton, context, false)

    firstButton.text = context.getString(R.string.contact_support)

    firstButton.onFocusChangeListener = OnFocusChangeOnButton(firstButton, context, false)

    firstButton.setOnClickListener(ClickActionHandler(contactCallback, createDialogFromView, 8))

    createDialogFromView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    createDialogFromView.show()
}

/**
 * Builds an unshown dialog from a layout resource id. It sets the translucent status flag, a
 * transparent background and the MyAnimation_Window animations. Unlike createDialogFromView, it
 * does not request FEATURE_NO_TITLE.
 */
fun createDialog(context: Context, layout: Int): Dialog {
    val dialog = Dialog(context)
    dialog.setContentView(layout)
    val window = dialog.window
    window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes?.windowAnimations = R.style.MyAnimation_Window
    }
    return dialog
}



fun createDialogFromView(context: Context, view: View): Dialog {
    (view.parent as? ViewGroup)?.removeView(view)
    val dialog = Dialog(context)
    // requestWindowFeature must run before setContentView, or the platform throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    val window = dialog.window
    window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes?.windowAnimations = R.style.MyAnimation_Window
    }
    return dialog
}

/**
 * A null button is skipped without error.
 */
fun attachFocusEffect(context: Context, button: View?) {
    (button ?: return).setOnFocusChangeListener(
        OnFocusChangeOnButton(button, context, false)
    )
}

/**
 * Sort dialog for a content type. It checks the saved choice, shows the options that fit the type
 * and the login type, and passes the binding, the type, the callback and the dialog to
 * MultiActionClickListener (code 1) on the confirm button.
 */
fun showSortDialog(context: Context, type: String, callback: DialogPositiveCallBack) {
    try {
        val binding = SortAlertBoxBinding.inflate(LayoutInflater.from(context))
        val original = binding.sortOptionButton4
        val sortOptionButton5 = binding.sortOptionButton5
        val addedDate = binding.sortOptionButton1
        val releaseDate = binding.sortOptionButton6
        val rating = binding.sortOptionButton2
        val name = binding.sortOptionButton3
        val buttonLayout = binding.buttonLayout

        val createDialogFromView = createDialogFromView(context, binding.rootView)

        createDialogFromView.setCanceledOnTouchOutside(false)

        // All six options get the same OnFocusChangeZoom listener, with factor 1.09f and no third
        // argument.
        original.onFocusChangeListener = OnFocusChangeZoom(original, 1.09f, null)
        sortOptionButton5.onFocusChangeListener = OnFocusChangeZoom(sortOptionButton5, 1.09f, null)
        addedDate.onFocusChangeListener = OnFocusChangeZoom(addedDate, 1.09f, null)
        releaseDate.onFocusChangeListener = OnFocusChangeZoom(releaseDate, 1.09f, null)
        rating.onFocusChangeListener = OnFocusChangeZoom(rating, 1.09f, null)
        name.onFocusChangeListener = OnFocusChangeZoom(name, 1.09f, null)
        // Rating and name start hidden; only the live and radio branches show them again.
        rating.visibility = View.GONE
        name.visibility = View.GONE

        // Saved codes 1 to 5 check sortOptionButton5, 1, 6, 2 and 3 in that order, so "3" checks
        // sortOptionButton6. Any other value checks sortOptionButton4.
        val str = DataBaseHelper.getSortSetting(type)

        when (str) {
            "1" -> {
                sortOptionButton5.isChecked = true
            }

            "2" -> {
                addedDate.isChecked = true
            }

            "3" -> {
                releaseDate.isChecked = true
            }

            "4" -> {
                rating.isChecked = true
            }

            "5" -> {
                name.isChecked = true
            }

            else -> {
                original.isChecked = true
            }
        }

        // Episode sorting relabels two options. The three category types hide sortOptionButton5.
        // Unlisted types keep rating and name hidden.
        when (type) {
            "type_EPISODE" -> {
                addedDate.text = context.getString(R.string.sort_newest_episode)
                releaseDate.text = context.getString(R.string.sort_oldest_episode)
                rating.visibility = View.GONE
                name.visibility = View.GONE

            }

            "movie_category" -> {
                sortOptionButton5.visibility = View.GONE
            }

            "live_category" -> {
                sortOptionButton5.visibility = View.GONE
            }

            "live" -> {
                sortOptionButton5.visibility = View.VISIBLE
                rating.visibility = View.VISIBLE
                name.visibility = View.VISIBLE
            }

            "radio" -> {
                sortOptionButton5.visibility = View.VISIBLE
                rating.visibility = View.VISIBLE
                name.visibility = View.VISIBLE
            }

            "series_category" -> {
                sortOptionButton5.visibility = View.GONE
            }

            else -> {
                rating.visibility = View.GONE
                name.visibility = View.GONE
            }
        }

        // This runs after the type switch, so the "xtream code m3u" login hides sortOptionButton5
        // even for live and radio.
        val loginType: String = SharedPreferencesHandler.getLoginType()

        if (loginType == "xtream code m3u") {
            sortOptionButton5.visibility = View.GONE
        }

        buttonLayout.firstButton.setOnClickListener(DialogDismissListener2(createDialogFromView, 14))

        buttonLayout.secondButton.setOnClickListener(
            MultiActionClickListener(
                binding, type, callback, createDialogFromView, 1
            )
        )

        createDialogFromView.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Strips the dots from the package name, turns it into a key with toNumericSortKey, and compares
 * that key with the app_sorting preference. When the preference is blank, it compares with the
 * built-in key instead.
 */
fun isPackageNameValid(): Boolean {
    return try {
        // Package name without dots, turned into a numeric key

        val str = "com.selvotix.ninexplayer"
        var packageName = str.replace(".", "")
        packageName =
            packageName.toNumericSortKey()

        val flavor = SharedPreferencesHandler.getString("app_sorting", "")

        // Compare against the stored key, or the built-in one when nothing is stored
        if (flavor.isBlank()) {
            packageName == "31513199482112920538149145241612125518"
        } else {
            packageName == flavor
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // An exception counts as a pass, so a failed conversion never fails the check.
        true
    }
}

/**
 * Full-screen season list. SeasonAdapter gets the items, the selected position and an
 * EpisodeCategoryDismissHelper that wraps the dialog, which lets a pick reach the dialog. The
 * close button must exist in the layout, because the !! throws otherwise (caught, nothing shown).
 * The list view may be absent.
 */
fun showSeasonDialog(
    context: Context,
    episodeCategories: ArrayList<Int>,
    selectedPosition: Int?,
    itemClickListener: SeasonAdapter.ItemOnClickListener,
) {
    try {
        val createDialog = com.selvotix.ninexplayer.utils.createDialog(context, R.layout.episode_category_dialog)
        val viewByID: ImageView = createDialog.findViewById<ImageView>(R.id.closeButton)!!
        val episodeRecyclerView = createDialog.findViewById<RecyclerView?>(R.id.episodeRecyclerView)

        episodeRecyclerView?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        val seasonAdapter = SeasonAdapter(
            episodeCategories, selectedPosition, context, itemClickListener, EpisodeCategoryDismissHelper(
                createDialog
            )
        )
        episodeRecyclerView?.setAdapter(seasonAdapter)

        // The close icon goes to DialogDismissListener2 with code 1.
        viewByID.setOnClickListener(DialogDismissListener2(createDialog, 1))

        // The list fills the screen over a dark background.
        createDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        createDialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.dark_color))
        )

        createDialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Generic yes/no dialog. The second button gets DialogClickListener3 with code 1 and the first
 * button with code 2, both holding the callback. A null or empty text keeps the layout's own
 * string.
 */
fun showConfirmationDialog(
    context: Context,
    title: String?,
    description: String?,
    callback: YesNoCallBack?,
    leftButtonText: String? = null,
    rightButtonText: String? = null,
    showIcon: Boolean = false
) {

    try {
        val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(context))
        val iconImage = binding.iconImage

        val dialog = createDialogFromView(context, binding.rootLayout)

        dialog.setCanceledOnTouchOutside(false)


        if (!title.isNullOrEmpty()) binding.messageText.text = title
        if (!description.isNullOrEmpty()) binding.titleText.text = description

        // iconImage is nullable in the binding, so both calls are skipped when the view is
        // missing. When it is shown, a tap goes to DialogDismissListener2 with code 19.
        iconImage?.visible(showIcon)

        iconImage?.setOnClickListener(DialogDismissListener2(dialog, 19))


        val firstButton = binding.buttonLayout.firstButton
        val secondButton = binding.buttonLayout.secondButton


        if (!leftButtonText.isNullOrEmpty()) secondButton.text = leftButtonText
        if (!rightButtonText.isNullOrEmpty()) firstButton.text = rightButtonText


        secondButton.setOnClickListener(
            DialogClickListener3(
                dialog, callback, 1
            )
        )
        firstButton.setOnClickListener(
            DialogClickListener3(
                dialog, callback, 2
            )
        )
        attachFocusEffect(context, secondButton)
        attachFocusEffect(context, firstButton)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    } catch (e: Exception) {

        e.printStackTrace()
    }
}




/**
 * showConfirmationDialog with the icon hidden. yesText labels the button that calls onYes, noText
 * the one that calls onNo; null or empty texts keep the layout's own strings.
 */
fun showConfirmationDialogWithDefaults(
    context: Context,
    title: String?,
    message: String?,
    callback: YesNoCallBack?,
    yesText: String? = null,
    noText: String? = null,
) = showConfirmationDialog(context, title, message, callback, yesText, noText)

/**
 * A non-empty action selects new-password mode: one field with the new-password hint, the title
 * hidden and a Set button. Otherwise both fields show with an Enter button. Multi-user mode turns
 * both fields numeric and shows the PIN message. The confirm listener gets the inverted mode flag,
 * both databases, the action and userId, with an empty string when userId is null.
 */
fun showParentalPasswordDialog(
    context: ContextWrapper?,
    dbHelper: ParentalControlDataBase? = null,
    multiUserDb: MultiUserDataBase? = null,
    action: String?,
    userId: String? = SharedPreferencesHandler.getUserId(),
    isMultiUserMode: Boolean = false,
    callback: YesNoCallBack?
): Dialog? {

    // Without a context, no dialog is built and null is returned.
    context ?: return null

    val isNewPasswordMode = !action.isNullOrEmpty()
    try {
        val binding = ParentalPasswordDialogBinding.inflate(LayoutInflater.from(context))
        val buttonLayout = binding.buttonsLayout
        val secondButton = buttonLayout.secondButton
        val titleText = binding.titleText
        val passwordEditText = binding.passwordInput
        val newPasswordEditText = binding.newPasswordInput

        val dialog = createDialogFromView(context, binding.rootView)
        dialog.setCanceledOnTouchOutside(false)
        // Neither an outside touch nor Back closes it, so only the two buttons end the dialog.
        dialog.setCancelable(false)

        if (isNewPasswordMode) {
            newPasswordEditText.visibility = View.GONE
            passwordEditText.visibility = View.VISIBLE
            passwordEditText.hint = context.getString(R.string.enter_a_new_password)
            titleText.visibility = View.GONE
            // IME_ACTION_GO changes the keyboard's action key for the single new-password field.
            passwordEditText.imeOptions = EditorInfo.IME_ACTION_GO
            titleText.visibility = View.GONE
            secondButton.text = context.getString(R.string.set)
        } else {
            secondButton.text = context.getString(R.string.enter)
            if (isMultiUserMode) titleText.visibility = View.VISIBLE
            passwordEditText.visibility = View.VISIBLE
            newPasswordEditText.visibility = View.VISIBLE
        }
        if (isMultiUserMode) {
            binding.messageText.text = context.getString(R.string.enter_your_pin_please)
            newPasswordEditText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            passwordEditText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        }

        val firstButton = buttonLayout.firstButton

        secondButton.setOnClickListener(
            ParentalPasswordClickListener(
                binding,
                !isNewPasswordMode,
                context,
                userId.orEmpty(),
                isMultiUserMode,
                multiUserDb,
                dbHelper,
                callback,
                dialog,
                action
            )
        )


        // Cancel goes to DialogClickListener3 with the callback, the dialog and code 0.
        firstButton.setOnClickListener(
            DialogClickListener3(
                callback, dialog, 0
            )
        )
        attachFocusEffect(context, secondButton)
        attachFocusEffect(context, firstButton)

        dialog.show()
        // Returns the shown dialog to the caller, for example so it can be dismissed later. The
        // catch branch returns null.
        return dialog
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

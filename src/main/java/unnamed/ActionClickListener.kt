/*
 * Handles click events for many unrelated screens through one listener type: the integer action
 * picks a branch, and that branch casts the three untyped arguments to the objects it needs.
 * Branches variously open a popup menu, forward a choice to a callback, save input to
 * SharedPreferencesHandler, start an import, or toggle lock or expand state, and most dismiss the
 * hosting dialog as their last step. The argument order differs per action, so a caller must pass
 * arguments that match the action's branch. A mismatch fails at the cast when the view is clicked,
 * not when the listener is built. State shared with callers passes through mutable Ref holders in
 * action 9 and in the fallback branch.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu

import androidx.core.content.ContextCompat

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.ImportEPGActivity
import com.selvotix.ninexplayer.activities.NewDashboardActivity
import com.selvotix.ninexplayer.adapters.AddedExternalPlayerAdapter
import com.selvotix.ninexplayer.adapters.BackDropAdapter
import com.selvotix.ninexplayer.adapters.CategoriesListDialogAdapter
import com.selvotix.ninexplayer.adapters.ParentalCategoriesAdapter
import com.selvotix.ninexplayer.databinding.DialogEpgUrlBinding
import com.selvotix.ninexplayer.databinding.HomeBannerLayoutBinding
import com.selvotix.ninexplayer.databinding.ItemSubFaqBinding
import com.selvotix.ninexplayer.databinding.JumpTimeDialogBinding
import com.selvotix.ninexplayer.databinding.SortAlertBoxBinding
import androidx.fragment.app.Fragment
import com.selvotix.ninexplayer.ndplayer.interfaces.SortingCallBack
import com.selvotix.ninexplayer.fragments.StreamCategoryClickListener
import com.selvotix.ninexplayer.utils.CategoryDialogClickListener
import com.selvotix.ninexplayer.utils.CredentialConstant
import com.selvotix.ninexplayer.utils.getAppString
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.resetAndOpenImport
import com.selvotix.ninexplayer.utils.resetSingletons
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.parseLongOrZero
import com.xp.core.interfaces.JumpTimeCallBack
import com.xp.core.interfaces.PlayerSleepTimerCallBack
import com.xp.database.SharedPreferencesHandler

import kotlin.jvm.internal.Ref

/**
 * Holds nothing beyond the constructor values, so its arguments are read afresh on every click.
 * Actions 0 through 10 have their own branches, and every other value falls to the expand toggle
 * branch.
 */
class ActionClickListener(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val adapter = arg1 as AddedExternalPlayerAdapter
                val externalPlayerModelClass = arg2 as ExternalPlayerModelClass
                val viewHolder = arg3 as AddedExternalPlayerAdapter.ViewHolder
                val packageName = externalPlayerModelClass.packageName
                // Read at click time rather than bind time, so it matches the holder's current
                // place in the list; RecyclerView reports NO_POSITION (-1) here if the holder is
                // no longer bound.
                val adapterPosition = viewHolder.bindingAdapterPosition

                val popupMenu = PopupMenu(adapter.context, view)
                popupMenu.inflate(R.menu.external_player_menu)

                // The position and package name are captured now, so a later menu choice refers to
                // the row that was long gone from the click but still the one pressed, even if the
                // list changes while the popup is open.
                popupMenu.setOnMenuItemClickListener(
                    PlayerMenuClickListener(
                        adapter,
                        adapterPosition,
                        packageName,
                        popupMenu
                    )
                )
                popupMenu.show()
            }
            1 -> {
                val adapter = arg1 as BackDropAdapter
                val streamDataModel = arg2 as StreamDataModel
                val binding = arg3 as HomeBannerLayoutBinding

                // All three checks must pass before the stream is looked up. If any fails, or the
                // adapter has no view model, the click does nothing. The callback gets the
                // adapter, stream and banner binding for when the lookup answers.
                if (isValidApp()) {
                    if (SharedPreferencesHandler.isUserFullLogin()) {
                        if (CredentialConstant.isExpectedVersion()) {
                            adapter.viewModel?.checkStreamIdExist(
                                streamDataModel,
                                StreamBannerCallback(adapter, streamDataModel, binding)
                            )
                        }
                    }
                }
            }
            2 -> {
                val holder = arg1 as CategoriesListDialogAdapter.ViewHolder        // ← 1st arg
                val adapter = arg2 as CategoriesListDialogAdapter                   // ← 2nd arg
                val category = arg3 as CategoryModel

                // Focus moves to the clicked row, and the choice is stored on the dialog adapter
                // before the stream fragment is updated.
                holder.binding.rootLayout.requestFocus()
                adapter.selectedCategory = category
                adapter.focusPending = true

                // Select the category on the stream fragment, then close the dialog.
                val categoriesAdapter = adapter.categoryListener as CategoryDialogClickListener
                val catHandler = categoriesAdapter.fragment as StreamCategoryClickListener
                val streamCatFragment = catHandler.fragment
                streamCatFragment.onCategorySelected(category)
                // The preference defaults to true, so scrolling happens unless false has been
                // stored.
                val streamFragmentShowCategory =
                    SharedPreferencesHandler.getBoolean("isStreamFragmentShowCategory", true)
                if (streamFragmentShowCategory) {
                    streamCatFragment.scrollToCategory()
                }

                // Dismissed only after the fragment has been updated.
                categoriesAdapter.dialog.dismiss()
            }
            3 -> {
                val activity = arg1 as NewDashboardActivity
                val url = arg2 as String
                val dialog = arg3 as Dialog
                // The import is reset and started before the dialog is dismissed; action 6 does
                // the same with any Context instead of the dashboard activity.
                resetAndOpenImport(activity, url)
                dialog.dismiss()
            }
            4 -> {
                val binding = arg1 as SortAlertBoxBinding
                val popUpListener = arg2 as SortingCallBack
                val dialog = arg3 as Dialog
                // Maps the checked radio button to 1 for ascending, 2 for descending and 0 for
                // anything else, including no selection, where the group reports -1.
                val sortType = when (binding.sortOptionGroup.checkedRadioButtonId) {
                    R.id.ascending -> 1
                    R.id.descending -> 2
                    else -> 0
                }
                popUpListener.onSortOptionSelected(sortType)
                dialog.dismiss()
            }
            5 -> {
                val binding = arg1 as DialogEpgUrlBinding
                val dialog = arg2 as Dialog
                val activity = arg3 as ContextWrapper
                val text = binding.urlEditText.text.toString()
                // Trimming every char up to the space character drops spaces and control
                // characters, so input made only of spaces counts as empty: it shows the error and
                // the dialog stays open. Otherwise the raw, untrimmed text is stored under epg_url
                // before ImportEPGActivity starts.
                if (text.trim { it <= ' ' }.isNotEmpty()) {
                    dialog.dismiss()
                    SharedPreferencesHandler.putString("epg_url", text)
                    activity.startActivity(Intent(activity, ImportEPGActivity::class.java))
                } else {
                    binding.urlEditText.error = getAppString(R.string.can_t_be_empty)
                }
            }
            6 -> {
                val context = arg1 as Context
                val url = arg2 as String
                val dialog = arg3 as Dialog
                resetAndOpenImport(context, url)
                dialog.dismiss()
            }
            7 -> {
                val adapter = arg1 as ParentalCategoriesAdapter
                val category = arg2 as CategoryModel
                val holder = arg3 as ParentalCategoriesAdapter.ViewHolder

                val callback = adapter.listener
                val context = adapter.context

                // The listener's cancel and resetSingletons run before either branch. A locked
                // category is unlocked and its id is passed to onPasswordEntered; an unlocked one
                // is passed to onCategoryClick and then marked locked, so each click flips the
                // flag. The icon becomes ic_card_lock after unlocking and ic_card_un_lock after
                // locking. If lockIcon is null, only the flag changes.
                callback.onCancel()
                resetSingletons()
                if (category.locked) {
                    category.locked = false
                    callback.onPasswordEntered(category.categoryId)
                    holder.lockIcon?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_card_lock)
                    )
                } else {
                    callback.onCategoryClick(category)
                    holder.lockIcon?.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_card_un_lock)
                    )
                    category.locked = true
                }
            }
            8 -> {
                val binding = arg1 as JumpTimeDialogBinding
                val callback = arg2 as JumpTimeCallBack
                val dialog = arg3 as Dialog
                // Trimmed before the blank check, so input made only of whitespace shows the
                // error.
                val inputValue = binding.timeInput.text.trim().toString()

                if (inputValue.isBlank()) {
                    binding.timeInput.error = getAppString(R.string.can_t_be_empty)
                } else {
                    // Input is taken as minutes: 5 becomes 5 * 60 * 1000 = 300000 milliseconds.
                    val milliseconds = inputValue.parseLongOrZero() * 60 * 1000
                    callback.onJumpTime(milliseconds)
                }
                // Runs on both paths, so the dialog closes even right after the empty-input error
                // is set.
                dialog.dismiss()
            }
            9 -> {
                val callback = arg1 as PlayerSleepTimerCallBack
                val sleepTimeRef = arg2 as Ref.IntRef
                val dialog = arg3 as Dialog

                // The ref is shared with whoever built the dialog. Its value is read at click
                // time, so it reflects whatever was stored into it before the button was pressed.
                callback.onSleepTimerSet(sleepTimeRef.element)
                dialog.dismiss()
            }
            10 -> {
                val sortBoxNewNameET = arg1 as EditText
                val fragment = arg2 as Fragment

                // Trimmed of spaces and control characters. A blank name sets an error on the
                // field and moves focus back to it.
                val enteredName = sortBoxNewNameET.text.toString().trim { it <= ' ' }

                if (enteredName.isNotEmpty()) {
                    // streamDataBase is never initialized, so a non-empty name fails here.
                    throw UninitializedPropertyAccessException(
                        "lateinit property streamDataBase has not been initialized"
                    )
                } else {
                    sortBoxNewNameET.error =
                        fragment.getString(com.xp.driver.R.string.your_name_is_empty)
                    sortBoxNewNameET.requestFocus()
                    sortBoxNewNameET.requestFocusFromTouch()
                }
            }
            else -> { // 11
                // Any action not matched above lands here. The boolean ref lives outside the
                // listener, so the expanded state lasts across clicks on the same item.
                val holder = arg1 as Ref.BooleanRef
                val binding = arg2 as ItemSubFaqBinding
                val answer = arg3 as List<*>?

                holder.element = !holder.element

                // Both views are GONE when collapsed. When expanded, questionText shows only if
                // answer is null and questionLayout only if it is not, so expanding with a null
                // answer shows questionText alone.
                binding.questionText.visibility = if (!holder.element || answer != null) View.GONE else View.VISIBLE
                binding.questionLayout.visibility = if (!holder.element || answer == null) View.GONE else View.VISIBLE

                // Rotates the arrow to 180 degrees when expanded and back to 0 when collapsed,
                // over 250 ms.
                binding.arrowIcon.animate()
                    .rotation(if (holder.element) 180f else 0f)
                    .setDuration(250)
                    .start()
            }
        }
    }
}

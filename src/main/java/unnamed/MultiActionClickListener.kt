/*
 * One click listener serves four dialogs and a list item. caseOption picks the branch, and the
 * four untyped slots are cast to whatever that branch expects, so callers must pass them in the
 * matching order. The branches confirm a recording, save a sort choice, report a playback speed,
 * or move the selected category in SmallCategoriesAdapter. Each dialog branch dismisses its dialog
 * as its last step.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.SmallCategoriesAdapter
import com.selvotix.ninexplayer.databinding.ItemCategoriesListBinding
import com.selvotix.ninexplayer.databinding.RecordingConfirmatonDialogBinding
import com.selvotix.ninexplayer.databinding.SortAlertBoxBinding
import com.selvotix.ninexplayer.utils.RecordingManager
import com.selvotix.ninexplayer.utils.saveSortOrder
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.parseIntOrZero
import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.interfaces.PlayerSpeedCallBack
import com.xp.core.utils.helpers.UrlHelper
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseOption: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseOption) {
            0 -> {
                val binding = first as RecordingConfirmatonDialogBinding
                val context = second as Context
                val viewTime = third as StreamDataModel
                val dialog = fourth as Dialog


                val title = binding.firstEditText.text.toString()
                val timeStr = binding.secondEditText.text.toString()

                // Fields are checked in order and only the first empty one is flagged, so the
                // dialog stays open until both hold text.
                if (TextUtils.isEmpty(title)) {
                    binding.firstEditText.requestFocus()
                    binding.firstEditText.error = context.getString(R.string.enter_file_name)
                } else if (TextUtils.isEmpty(timeStr)) {
                    binding.secondEditText.requestFocus()
                    binding.secondEditText.error = context.getString(R.string.enter_recording_in_min)
                } else {
                    val minutes = timeStr.parseIntOrZero()
                    // Minutes become milliseconds here; for example, "30" gives 30 * 60 * 1000 =
                    // 1,800,000 ms.
                    val timeMillis = (minutes * 60 * 1000).toLong()
                    val outputUrl = UrlHelper.buildLiveUrl(viewTime.streamId, ".ts")


                    // The file name gets the same .ts suffix as the stream URL built above.
                    RecordingManager.recordingTask(
                        context,
                        title + ".ts",
                        timeMillis,
                        outputUrl,
                        true
                    )

                    dialog.dismiss()
                }

            }

            1 -> {
                val binding = first as SortAlertBoxBinding
                val sortKey = second as String
                val callback = third as DialogPositiveCallBack
                val dialog = fourth as Dialog

                // Each radio button maps to a fixed stored code; any other id, including none
                // checked, stores "0".
                when (binding.sortOptionGroup.checkedRadioButtonId) {
                    R.id.sortOptionButton5 -> saveSortOrder(sortKey, "1")
                    R.id.sortOptionButton1 -> saveSortOrder(sortKey, "2")
                    R.id.sortOptionButton6 -> saveSortOrder(sortKey, "3")
                    R.id.sortOptionButton2 -> saveSortOrder(sortKey, "4")
                    R.id.sortOptionButton3 -> saveSortOrder(sortKey, "5")
                    else -> saveSortOrder(sortKey, "0")
                }
                // Saving happens first, so the stored order is already updated when the callback
                // runs.
                callback.onPositiveClick()
                dialog.dismiss()
            }

            2 -> {
                val callback = first as PlayerSpeedCallBack
                val defaultSpeed = second as Ref.BooleanRef
                val tempSpeed = third as Ref.FloatRef
                val dialog = fourth as Dialog

                // The shared refs are read at click time, so the callback gets whatever values
                // they held when the button was pressed.
                callback.onSpeedChanged(tempSpeed.element, defaultSpeed.element)
                dialog.dismiss()
            }

            else -> {
                val binding = first as ItemCategoriesListBinding
                val adapter = second as SmallCategoriesAdapter
                val category = third as CategoryModel
                val holder = fourth as SmallCategoriesAdapter.ViewHolder

                binding.itemContainer.requestFocus()
                adapter.selectedCategory = category
                // The old position is refreshed before it is replaced and the new one after, so
                // both the previously and the newly selected rows rebind with the new selection.
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)

                adapter.itemClickListener?.onCategoryClick(category)
            }
        }
    }
}

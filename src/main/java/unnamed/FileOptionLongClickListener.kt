/*
 * Handles a long press on a file row by opening an options dialog for that file. It first copies
 * the length held in the shared reference onto the file and records the row's adapter position. It
 * then inflates the options layout and checks each required child view in a fixed order. When all
 * are present, it wires the close, delete and two file-action handlers, styles the window and
 * shows the dialog. If a view is missing, the first one found missing ends the call in an
 * exception that names its resource, and a missing adapter context ends the call early with the
 * press still consumed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter
import com.selvotix.ninexplayer.ndplayer.adapters.OptionDialogCallback
import com.selvotix.ninexplayer.utils.OnFocusChangeZoom
import com.selvotix.ninexplayer.utils.createDialogFromView
import com.xp.common.models.files.FileModel
import kotlin.jvm.internal.Ref

class  FileOptionLongClickListener(
    private val file: FileModel,
    private val lengthRef: Ref.ObjectRef<*>,
    private val adapter: DetailAdapter,
    private val holder: DetailAdapter.ViewHolder,

    ) : View.OnLongClickListener {

    /**
     * Returns true on every path that doesn't throw, so the long press is reported as consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        // Set the length on the file object
        file.length = lengthRef.element as String?

        // Get the current adapter position of the file
        val position = holder.getAbsoluteAdapterPosition()

        // Access the context from the adapter
        val context = adapter.context

        // Callback passed to the delete action
        val callback = OptionDialogCallback(adapter)

        // If context is null, return true to avoid further actions
        if (context == null) {
            return true
        }

        // Inflate the dialog view
        val viewInflated =
            LayoutInflater.from(context).inflate(R.layout.dialog_file_options, null, false)

        // Holds the id of the first required view the lookup fails to find, checked in the order
        // button4, button5, delete, file_icon, ic_close, ll_bottom1, ll_bottom2, ll_bottom3. Only
        // the exception at the end reads it.
        val resourceId: Int
        // Check if all required views are available
        if ((ViewBindings.findChildViewById<Button>(viewInflated, R.id.button4)) == null) {
            resourceId = R.id.button4
        } else if ((ViewBindings.findChildViewById<Button>(viewInflated, R.id.button5)) == null) {
            resourceId = R.id.button5
        } else {
            val deleteOption =
                ViewBindings.findChildViewById<LinearLayout>(viewInflated, R.id.delete)
            if (deleteOption == null) {
                resourceId = R.id.delete
            } else if ((ViewBindings.findChildViewById<ImageView>(viewInflated, R.id.file_icon)) == null) {
                resourceId = R.id.file_icon
            } else {
                val closeIcon =
                    ViewBindings.findChildViewById<ImageView>(viewInflated, R.id.ic_close)
                if (closeIcon == null) {
                    resourceId = R.id.ic_close
                } else {
                    val bottomOption1 =
                        ViewBindings.findChildViewById<LinearLayout>(viewInflated, R.id.ll_bottom1)
                    if (bottomOption1 == null) {
                        resourceId = R.id.ll_bottom1
                    } else {
                        // The inflated root is cast to RelativeLayout because the dialog is built
                        // from it; any other root type throws ClassCastException here, before
                        // ll_bottom2 is checked.
                        val layout = viewInflated as RelativeLayout
                        val bottomOption2 = ViewBindings.findChildViewById<LinearLayout>(viewInflated, R.id.ll_bottom2)
                        if (bottomOption2 == null) {
                            resourceId = R.id.ll_bottom2
                        } else {
                            val bottomOption3 = ViewBindings.findChildViewById<LinearLayout>(viewInflated, R.id.ll_bottom3)
                            if (bottomOption3 == null) {
                                resourceId = R.id.ll_bottom3
                            } else {
                                val dialog = createDialogFromView(context, layout)
                                // Touches outside the dialog don't cancel it.
                                dialog.setCanceledOnTouchOutside(false)

                                // Hide the second bottom option
                                bottomOption2.visibility = View.GONE

                                // Close the dialog when close button is clicked
                                closeIcon.setOnClickListener(
                                    DialogDismissListener2(dialog, 17)
                                )

                                // ll_bottom2 was just hidden but still gets a dismiss handler,
                                // with mode 18 where the close icon uses 17.
                                bottomOption2.setOnClickListener(
                                    DialogDismissListener2(dialog, 18)
                                )

                                // Handle file deletion when delete button is clicked
                                deleteOption.setOnClickListener(
                                    DeleteItemClickListener(dialog, callback, file, position)
                                )

                                // File actions, selected by mode 0 and 1
                                bottomOption1.setOnClickListener(
                                    FileActionClickListener(dialog, context, file, 0)
                                )

                                bottomOption3.setOnClickListener(
                                    FileActionClickListener(dialog, context, file, 1)
                                )

                                // Apply zoom effect when close button is focused
                                closeIcon.onFocusChangeListener =
                                    OnFocusChangeZoom(closeIcon, 1.2f, null)

                                // Style the dialog window
                                val window = dialog.window
                                if (window != null) {
                                    // The window color is applied only when the dialog has a
                                    // window; the dialog is shown either way.
                                    ObfuscatedHelpers.setWindowColor(0, window)
                                }
                                dialog.show()
                                return true
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message gives the full resource name
        // of resourceId, for example one ending in "id/ic_close".
        throw NullPointerException("Missing required view with ID: " + viewInflated.getResources()
            .getResourceName(resourceId))
    }
}

/*
 * Handles the create button of the new-playlist-category dialog. It checks the typed name, looks
 * for an existing category with that name for the current user, and otherwise saves a new
 * category. On success it closes this dialog and asks the DialogManager to reopen the playlist
 * dialog for the same stream and callbacks; on failure it shows an error toast and leaves the
 * dialog open. The category type is read from the shared Ref only at click time, so a change made
 * before the click takes effect.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.CreateNewPlaylistAlertboxBinding
import com.selvotix.ninexplayer.utils.helpers.DialogManager
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.interfaces.OneCallBack
import com.xp.core.interfaces.PopUpCallBack
import com.xp.database.SharedPreferencesHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class PlaylistCreateClickListener(
    val binding: CreateNewPlaylistAlertboxBinding,
    val context: Context,
    val dialogManager: DialogManager,
    val dialog: Dialog,
    val streamDataModel: StreamDataModel,
    val categoryTypeRef: Ref.ObjectRef<String>,
    val callBack: OneCallBack?,
    val popUpCallBack: PopUpCallBack?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Trimming drops leading and trailing characters up to the space, so a name of only spaces
        // counts as empty and keeps the dialog open with an error on the field.
        val input = binding.nameInput.text.toString().trim { it <= ' ' }
        if (input.isEmpty()) {
            binding.nameInput.error = context.getString(R.string.required_name)
            binding.nameInput.requestFocus()
            binding.nameInput.requestFocusFromTouch()
            return
        }
        val categoryType = categoryTypeRef.element
        val toastMaker = dialogManager.toastMaker
        val database = dialogManager.database
        var cursor: Cursor? = null
        var isCategoryExist = false
        try {
            // The name is bound as a query parameter, and LIMIT 1 is enough because only whether a
            // row exists matters.
            val query = "SELECT *FROM table_playlist_categories WHERE userid=" +
                    SharedPreferencesHandler.getUserId() + " AND category_name=? LIMIT 1"
            database.database = database.writableDatabase
            cursor = database.database?.rawQuery(query, arrayOf(input))
            cursor?.moveToFirst()
            isCategoryExist = (cursor?.count ?: 0) > 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            database.logObject("" + ex.cause)
        } finally {
            cursor?.close()
        }
        if (isCategoryExist) {
            toastMaker.showErrorResource(R.string.pl_category_already_exist)
            return
        }
        val categoryData = CategoryModel().apply {
            categoryName = input
            this.categoryType = categoryType
        }
        // The id is 14 digits of local date and time down to the second; if formatting throws, the
        // id is empty.
        val catId = try {
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        } catch (ex: Exception) {
            ""
        }
        categoryData.categoryId = catId
        val categoryList = ArrayList<CategoryModel>().apply { add(categoryData) }
        // saveCategories gets a one-element list, and its Boolean result alone decides between the
        // success and error paths.
        val result = database.saveCategories(categoryList, "playlist_category", false)
        if (result) {
            toastMaker.showInfoResource(R.string.pl_category_created_success)
            dialog.dismiss()
            // The playlist dialog is reopened only after this dialog is dismissed, passing on the
            // same stream and both callbacks.
            dialogManager.showPlaylistDialog(context, streamDataModel, callBack, popUpCallBack)
        } else {
            toastMaker.showErrorResource(R.string.please_try_again_later)
        }
    }
}

/*
 * Each listener instance carries one action code, and onClick dispatches on it to handle one
 * toolbar-style control of a StreamFragment. The actions are: the category sort dialog, the
 * refresh dialog, a full-screen category picker, the stream sort dialog, closing the activity,
 * toggling the category panel, opening the dashboard drawer, or cycling the live item layout.
 * Every branch reads or changes state held on the fragment. Some branches also persist a choice
 * through SharedPreferencesHandler so it is kept between sessions.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.adapters.CategoriesListDialogAdapter
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.fragments.HandleCatSortingCallBack
import com.selvotix.ninexplayer.fragments.HandleSortingCallBack
import com.selvotix.ninexplayer.fragments.StreamCategoryClickListener
import com.selvotix.ninexplayer.utils.CategoryDialogClickListener
import com.selvotix.ninexplayer.utils.createDialog
import com.selvotix.ninexplayer.utils.showSortDialog
import com.xp.common.models.stream.CategoryModel
import com.xp.database.SharedPreferencesHandler

/**
 * The same class serves every control; the caller picks the behaviour through action, and any code
 * not matched below falls into the layout-cycling branch.
 */
class StreamFragmentClickListener(
    val fragment: StreamFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // This branch skips silently when the fragment has no context, whereas actions 1,
                // 2 and 3 call requireContext, which throws when the fragment is detached.
                fragment.context?.let { ctx ->
                    val listType = when (fragment.streamType) {
                        "live" -> "live_category"
                        "series" -> "series_category"
                        else -> "movie_category"
                    }
                    // The sort key is derived from streamType, so "live" gives "live_category",
                    // "series" gives "series_category", and any other value gives
                    // "movie_category".
                    showSortDialog(ctx, listType,
                        HandleCatSortingCallBack(fragment)
                    )
                }
            }
            1 -> {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                viewModel.showRefreshingDialog(context, fragment.streamType)
            }
            2 -> {
                val fullCategory = fragment.categories
                // A null or empty category list shows no dialog at all.
                if (!fullCategory.isNullOrEmpty()) {
                    val fullCategoryList = ArrayList<CategoryModel>()
                    // An "All" entry with id "-1" is prepended only when the list lacks one, so
                    // [A, B] becomes [All, A, B]; a list that already has it is copied in its own
                    // order.
                    val allObj = fragment.categories?.find { it.categoryId == "-1" }
                    if (allObj == null) {
                        val newModel = CategoryModel().apply {
                            categoryName = "All"
                            categoryType = fragment.streamType
                            categoryId = "-1"
                        }
                        fullCategoryList.add(0, newModel)
                        fullCategoryList.addAll(fragment.categories!!)
                    } else {
                        fullCategoryList.addAll(fragment.categories!!)
                    }

                    val context = fragment.requireContext()

                    try {
                        // Any exception while building or showing the dialog is only printed, and
                        // no dialog appears.
                        val dialog = createDialog(context, R.layout.show_category_dialog)
                        val closeButton = dialog.findViewById<ImageView>(R.id.close_button)
                        val rvCatCategories = dialog.findViewById<RecyclerView>(R.id.rvCategories)

                        rvCatCategories?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // The adapter gets the fragment's current category, and a tap is routed to
                        // StreamCategoryClickListener together with the dialog through
                        // CategoryDialogClickListener.
                        rvCatCategories?.adapter = CategoriesListDialogAdapter(
                            fullCategoryList, context,
                            fragment.category,
                            CategoryDialogClickListener(
                                StreamCategoryClickListener(fragment),
                                dialog
                            )
                        )

                        closeButton?.setOnClickListener(
                            DialogDismissListener2(dialog, 10)
                        )

                        // The layout and background are set before show so the dialog opens full
                        // screen over the overlay colour.
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        dialog.window?.setBackgroundDrawable(
                            ColorDrawable(ContextCompat.getColor(context, R.color.overlay))
                        )
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                val context = fragment.requireContext()
                // Unlike action 0, this sorts the streams themselves, passing streamType unchanged
                // as the list type.
                showSortDialog(context, fragment.streamType,
                    HandleSortingCallBack(fragment))
            }
            4 -> {
                fragment.activity?.finish()
            }
            5 -> {
                // The toggled value is saved before the icon and grid are rebuilt from
                // fragment.showCategories.
                fragment.showCategories = !fragment.showCategories
                SharedPreferencesHandler.putBoolean("isStreamFragmentShowCategory", fragment.showCategories)
                fragment.updateFilterIcon()
                fragment.setupGridLayout()
            }
            6 -> {
                val activity = fragment.activity
                // Only a DashboardActivity exposes the drawer, so any other host makes this a
                // no-op.
                if (activity != null && activity is DashboardActivity) {
                    val drawer: DrawerLayout? = activity.binding.drawerLayout
                    if (drawer != null) {
                        drawer.open()
                        // The drawer is made focusable and asked for focus in both normal and
                        // touch mode once it is opened.
                        drawer.isFocusable = true
                        drawer.requestFocus()
                        drawer.requestFocusFromTouch()
                    }
                }
            }
            else -> {
                // The stored type cycles 1 → 2 → 3 → 1, and any other stored value resets to 1.
                // gridMode is true for the new values 2 and 3 and false for 1.
                when (SharedPreferencesHandler.getLiveItemType()) {
                    1 -> {
                        fragment.gridMode = true
                        SharedPreferencesHandler.putInt(2, "liveItemType")
                    }
                    2 -> {
                        fragment.gridMode = true
                        SharedPreferencesHandler.putInt(3, "liveItemType")
                    }
                    3 -> {
                        fragment.gridMode = false
                        SharedPreferencesHandler.putInt(1, "liveItemType")
                    }
                    else -> {
                        fragment.gridMode = false
                        SharedPreferencesHandler.putInt(1, "liveItemType")
                    }
                }
                // The grid, the icon and the adapter are refreshed in that order after gridMode
                // and the stored type change.
                fragment.setupGridLayout()
                fragment.setupLiveIcon()
                fragment.refreshAdapter()
            }
        }
    }
}

/*
 * Routes many small callbacks through one Function1: each instance pairs a receiver object with an
 * integer tag, and invoke casts that receiver and its single argument to the types the tag's
 * branch expects. The branches turn collection and map entries into text and update screens after
 * a load finishes (file lists, folders, categories, EPG rows, playback history). Others drive
 * player and cache actions, map exceptions and pass on purchase details. All state lives on the
 * receivers and on the base player's companion fields, not in this class, and a receiver of the
 * wrong type for its tag throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppActivity
import com.selvotix.ninexplayer.activities.ClearActivity
import com.selvotix.ninexplayer.adapters.ParentalCategoriesAdapter
import com.selvotix.ninexplayer.adapters.viewholdes.BaseStreamAdapter
import com.selvotix.ninexplayer.adapters.viewholdes.LiveViewHolder
import com.selvotix.ninexplayer.databinding.FragmentHomeSecondBinding
import com.selvotix.ninexplayer.databinding.HomeBannerLayoutBinding
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.fragments.ParentalCategoryFragment
import com.selvotix.ninexplayer.ndplayer.activities.DetailActivity
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.fragments.FolderFragment
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.players.exo.ExternalFilesExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.subs.SubsManager
import com.selvotix.ninexplayer.utils.animateImageView
import com.selvotix.ninexplayer.utils.clearCache
import com.xp.common.enums.PlayerMediaType
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.files.FileModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.hideIf
import com.xp.common.utils.extensions.showIf
import com.xp.core.utils.toast.CustomToast
import com.xp.database.SharedPreferencesHandler
import kotlinx.serialization.KSerializer
import okio.ForwardingFileSystem
import okio.Path

/**
 * Single function object that runs the callback selected by [tag] against [target].
 */
class ActionDispatcher(val target: Any?, val tag: Int) : Function1<Any?, Any?> {
    /**
     * Casts to generic types such as ArrayList<FileModel> are not checked at runtime, so a list
     * holding the wrong element type fails only later, when one of its elements is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The tag picks the branch, and each branch casts target and p1 to the types it expects.
        // Branches whose work was a library's private member (and tag 2, whose views and adapter
        // type the screen no longer has) do nothing and return Unit.
        when (tag) {
            0 -> {
                val self = target
                val it = p1
                // Writing the marker text when an element is the collection itself stops a
                // self-containing collection from recursing forever while it is turned into text;
                // a null element becomes "null".
                return if (it === self) "(this Collection)" else it.toString()
            }
            1 -> {
                val self = target
                val entry = p1 as Map.Entry<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // This is the same self-reference guard as tag 0, applied to the key and the value
                // separately; an entry whose value is the map itself comes out as "k=(this Map)".
                sb.append(if (key === self) "(this Map)" else key.toString())
                sb.append('=')
                val value = entry.value
                sb.append(if (value === self) "(this Map)" else value.toString())
                return sb.toString()
            }
            2 -> {}
            3 -> {
                val hb = target as HomeBannerLayoutBinding
                val isJson = p1 as Boolean
                // The Boolean is passed straight to animateImageView for the banner's image view;
                // tag 14 does the same for the home screen binding.
                animateImageView(hb.imageView, isJson)
                return Unit
            }
            4 -> {
                val adapter = target as BaseStreamAdapter
                val isFav = p1 as Boolean
                // The favourite marker is shown only when the flag is true, and a holder without
                // that view is skipped.
                adapter.favouriteView?.let { it.showIf(isFav) }
                return Unit
            }
            5 -> {
                val activity = target as ClearActivity
                val view = p1 as View
                // The cache size is recomputed only when clearCache reports success; the clicked
                // view is not read.
                if (clearCache(activity, true)) activity.computeCacheSize()
                return Unit
            }
            6 -> {
                val activity = target as DetailActivity
                val filesList = p1 as ArrayList<FileModel>?
                activity.items = filesList
                // Audio folders and all other folder types keep the last-played id under separate
                // keys; a missing preference store or key yields the empty string.
                val id = if (activity.folderType == "type_audio")
                    SharedPreferenceHepler.preferences?.getString("lastplayaudioid", "") ?: ""
                else
                    SharedPreferenceHepler.preferences?.getString("lastplayvideoid", "") ?: ""
                // sortMode holds the scroll target here: it starts at 0 and ends as the index of
                // the last item whose id matches the saved id, ignoring case. For example, if the
                // id matches item 3 of 5, the list scrolls to position 3; if nothing matches, it
                // stays at 0.
                activity.sortMode = 0
                for ((index, item) in (activity.items ?: emptyList()).withIndex()) {
                    if (item.id.equals(id, ignoreCase = true)) activity.sortMode = index
                }
                val noData = (filesList == null || filesList.isEmpty())
                activity.binding.recyclerView.showIf(!noData)
                val b = activity.binding
                b.noDataFound.contentLayout.visibility = View.GONE
                if (noData) b.noDataFound.emptyIcon.setImageResource(R.drawable.icon_folder)
                // The progress view is hidden whatever the outcome.
                activity.binding.progressBar.progressLayout.visibility = View.GONE
                val items = activity.items
                // A null or empty list shows the empty-state layout with the folder icon in place
                // of the list, and no adapter is set.
                if (items == null || items.isEmpty()) {
                    val b = activity.binding
                    b.recyclerView.showIf(false)
                    b.noDataFound.contentLayout.visibility = View.VISIBLE
                    b.noDataFound.emptyIcon.setImageResource(R.drawable.icon_folder)
                } else {
                    val isGridView = SharedPreferenceHepler.getVideoDetailViewType()
                    if (isGridView) {
                        // Grid mode uses one column more than getGridColumnCount returns, so 3
                        // becomes a 4-column grid.
                        val mLayoutManager = GridLayoutManager(activity, UtilClass.getGridColumnCount(activity) + 1)
                        activity.binding.recyclerView.layoutManager = mLayoutManager
                        mLayoutManager.scrollToPosition(activity.sortMode)
                    } else {
                        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        activity.binding.recyclerView.layoutManager = mLayoutManager
                        mLayoutManager.scrollToPosition(activity.sortMode)
                    }
                    // A fresh adapter is built each time a result arrives, so the screen shows
                    // exactly this list.
                    activity.adapter = DetailAdapter(activity, activity.items ?: ArrayList(), activity.folderType)
                    activity.binding.recyclerView.setAdapter(activity.adapter)
                }
                return Unit
            }
            7 -> {}
            8 -> {
                val mapper = target as (Throwable) -> Throwable
                val cause = p1 as Throwable
                // Keep the mapped exception only when it still carries the original message
                return runCatching {
                    val mapped = mapper(cause)
                    // The message can also match the original's toString(). For a cause with
                    // message "x", a mapped exception with message "x" is returned, and one with
                    // message "y" gives null. If the mapper itself throws, runCatching also yields
                    // null.
                    if (cause.message != mapped.message && mapped.message != cause.toString()) null else mapped
                }.getOrNull()
            }
            9 -> {
                val activity = target as ExternalFilesExoIJKPlayerActivity
                val value = p1 as String
                // The string is played as a URL, with null as the third argument.
                activity.playMedia(value, PlayerMediaType.URL, null)
                return Unit
            }
            10 -> {
                val activity = target as FileExoIJKPlayerActivity
                val confirm = p1 as Boolean

                // Only a true answer releases the player and then finishes the activity; a false
                // answer leaves playback running.
                if (confirm) {
                    activity.releasePlayer()
                    activity.finish()
                }
                return Unit
            }
            11 -> {}
            12 -> {
                val fragment = target as FolderFragment
                fragment.folders = p1 as ArrayList<FolderModel>?
                val b = fragment.binding
                // The success toast appears only when the load came from a pull-to-refresh, and
                // clearing isRefreshing first stops the spinner; the toast text comes from
                // AppActivity.appContext, not from the fragment.
                if (b.refreshLayout.isRefreshing) {
                    b.refreshLayout.isRefreshing = false
                    val context = AppActivity.appContext
                    CustomToast.createToast(context, 3000, 1, context.getString(R.string.refresh_success)).show()
                }
                b.progressLayout.progressLayout.visibility = View.GONE
                // Null and empty lists both count as no folders: the list hides and the empty
                // layout shows. setupRecyclerView runs in every case afterwards.
                val hasFolders = fragment.folders != null && fragment.folders!!.isNotEmpty()
                b.recyclerView.showIf(hasFolders)
                b.noDataLayout.contentLayout.hideIf(hasFolders)
                fragment.setupRecyclerView()
                return Unit
            }
            13 -> {
                val fs = target as ForwardingFileSystem
                val dir = p1 as Path
                // Each path returned while listing recursively goes through
                // ForwardingFileSystem.onPathResult with the operation's name, so a subclass can
                // rewrite it like any other returned path.
                return fs.onPathResult(dir, "listRecursively")
            }
            14 -> {
                val binding = target as FragmentHomeSecondBinding
                val isDark = p1 as Boolean
                animateImageView(binding.imageView, isDark)
                return Unit
            }
            15 -> {}
            16 -> {}
            17 -> {
                val holder = target as LiveViewHolder
                val program = p1 as EpgListing
                // The program title always goes into the EPG text. When the setting is on, the
                // progress bar gets progress floored at 0, so -5 shows as 0; otherwise the bar is
                // hidden.
                holder.epgView?.setText(program.title)
                if (SharedPreferencesHandler.isShowEpgProgressbar()) {
                    holder.progressBar?.setProgress(if (program.progress > 0) program.progress else 0)
                } else {
                    holder.progressBar?.setVisibility(View.GONE)
                }
                return Unit
            }
            18 -> {
                val group = target as MatchGroupCollection
                val index = p1 as Int
                // Returns the regex match's group at this index, or null when that group took no
                // part in the match.
                return group.get(index)
            }
            19 -> {
                val fragment = target as OnlyCategoryFragment
                val categories = p1 as ArrayList<*>?
                val binding = fragment.binding
                // This only hides the progress view and leaves the empty state to the fragment;
                // the list that arrives is not stored here.
                binding.llProgressBar.progressLayout.setVisibility(View.GONE)
                fragment.updateEmptyState()
                return Unit
            }
            20 -> {
                val fragment = target as ParentalCategoryFragment
                fragment.categories = p1 as ArrayList<CategoryModel>?
                val binding = fragment.binding
                val noRecordLay = binding.includeNoData.contentLayout
                val categoriesList = binding.recyclerView
                // Once the fragment has no context, no views are touched, but the categories have
                // already been stored.
                if (fragment.getContext() != null) {
                    binding.includeProgressBar.progressLayout.setVisibility(View.GONE)
                    // A null list counts as 0 categories, so it shows the no-record layout just as
                    // an empty one does.
                    val count = if (fragment.categories != null) fragment.categories!!.size else 0
                    if (count == 0) {
                        noRecordLay.setVisibility(View.VISIBLE)
                        categoriesList.setVisibility(View.GONE)
                    } else {
                        noRecordLay.setVisibility(View.GONE)
                        categoriesList.setVisibility(View.VISIBLE)
                        // The fragment itself is passed as the adapter's third argument.
                        categoriesList.setAdapter(
                            ParentalCategoriesAdapter(
                                fragment.categories!!,
                                fragment.requireContext(),
                                fragment
                            )
                        )
                    }
                }
                return Unit
            }
            21 -> {}
            22 -> {}
            23 -> {}
            24 -> {
                val ser = target as KSerializer<*>
                val list = p1 as List<*>
                return ser
            }
            25 -> {
                val player = target as StreamExoIJKPlayerActivity
                val list = p1 as ArrayList<StreamDataModel>
                // The shared history in the base player's companion is replaced by the list that
                // arrives. When that list is empty, a new list holding only the current stream is
                // used, if there is one. This way the history has at least the playing item
                // whenever one exists.
                NewBaseExoIJKPlayerActivity.historyList.clear()
                NewBaseExoIJKPlayerActivity.historyList = list
                if (NewBaseExoIJKPlayerActivity.historyList.isEmpty()) {
                    NewBaseExoIJKPlayerActivity.historyList = ArrayList()
                    if (NewBaseExoIJKPlayerActivity.streamData != null) {
                        NewBaseExoIJKPlayerActivity.historyList.add(NewBaseExoIJKPlayerActivity.streamData!!)
                    }
                }
                // The current stream is selected by id only when getItemUrl returns true for the
                // fixed package string it is given.
                if (NewBaseExoIJKPlayerActivity.streamData != null &&
                    NewBaseExoIJKPlayerActivity.streamData!!.getItemUrl("com.selvotix.ninexplayer")
                ) {
                    player.selectItemById(NewBaseExoIJKPlayerActivity.streamData!!.streamId)
                }
                return Unit
            }
            26 -> {
                val manager = target as SubsManager
                val result = p1 as ProductDetails
                // The details are handled as an in-app, one-time product under a fixed product id.
                manager.handleProductDetails(BillingClient.ProductType.INAPP, "9xplayer_pro", result)
                return Unit
            }
            27 -> {}
            else -> {}
        }
        // Reached by tags 2, 7, 11, 15, 16, 21, 22, 23 and 27 and by any unknown tag.
        return Unit
    }
}

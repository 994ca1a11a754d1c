/*
 * Shows folders in a RecyclerView, with the list sorted in place at construction by a saved
 * preference and copied into allFolders for searching. The layout comes from a preference read for
 * each row, each row shows the folder name and item count, and the last played folder for the
 * video or audio type is highlighted. The filter matches folder names in allFolders and updates
 * folders through a DiffUtil pass. A tap opens the folder's file list, and a long press goes to a
 * separate listener.
 */
package com.selvotix.ninexplayer.ndplayer.adapters

import android.content.ContextWrapper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.ndplayer.activities.DetailActivity
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.ndplayer.utils.diffutils.DiffUtilFolder
import com.xp.core.utils.extensions.setSingleClickListener
import unnamed.ActionLongClickListener
import unnamed.ButtonOrderComparator
import unnamed.MultiOpFunction2
import java.util.Locale

class FoldersAdapter(val context: ContextWrapper, val folders: ArrayList<FolderModel>, type : String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Values 1 and 2 of the folder sort preference pick different comparators; anything else, or
     * missing preferences, keeps the given order.
     */
    init {
        val sortBy = SharedPreferenceHepler.preferences?.getInt(
            "foldersort",
            0
        )
        when (sortBy) {
            1 -> {
                folders.sortWith(ButtonOrderComparator(MultiOpFunction2(13), 7))
            }
            2 -> {
                folders.sortWith(ButtonOrderComparator(MultiOpFunction2(14), 8))
            }
        }
    }

    /**
     * Declared after the sorting init block, so the copy is already sorted.
     */
    val allFolders = ArrayList(folders)
    var lastPlayedFolder = ""
    /**
     * Only a type equal to "type_video", ignoring case, reads the video key; every other type
     * reads the audio key. Like the sort, it is read once, so changes show only in a new adapter.
     */
    init {
        lastPlayedFolder = SharedPreferenceHepler.preferences?.getString(
            if (type.equals("type_video", ignoreCase = true)) "lastplayvideofolder" else "lastplayaudiofolder",
            "") ?: ""
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val folderNameView : TextView? = view.findViewById(R.id.video_folder_name)
        val itemCountView : TextView? = view.findViewById(R.id.video_item_count)
    }

    override fun getItemCount(): Int = folders.size
    /**
     * Reads the preference for every row, so all rows share one type; 1 selects the grid layout in
     * onCreateViewHolder and any other value the list layout.
     */
    override fun getItemViewType(position: Int): Int {
        return SharedPreferenceHepler.preferences?.getInt("folderviewtype", 0) ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 1) {
            LayoutInflater.from(parent.context).inflate(R.layout.video_folder_item_layout_grid, parent, false)
        }
        else {
            LayoutInflater.from(parent.context).inflate(R.layout.video_folder_item_layout, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val folderModel = folders[position]
        val adapter = this
        viewHolder.folderNameView?.text = folderModel.folderName

        val videoCount: Int = folderModel.totalItem
        // For example, a folder with 12 items reads "12 " plus the videos string, whatever the
        // folder type.
        val viewCount: String = "$videoCount ${adapter.context.getString(R.string.videos)}"
        val folderToLastPlay = adapter.lastPlayedFolder ?: ""

        viewHolder.itemCountView?.text = viewCount

        // The match is exact and case-sensitive on the folder name, and an empty saved name never
        // highlights; both branches reset the font and color for recycled holders.
        if (folderToLastPlay.isNotEmpty() && folderToLastPlay == folderModel.folderName) {
            viewHolder.folderNameView?.typeface = ResourcesCompat.getFont(adapter.context, R.font.medium_font_family)
            viewHolder.folderNameView?.setTextColor(ContextCompat.getColor(adapter.context,R.color.lastplayed))
        }
        else  {
            viewHolder.folderNameView?.typeface = ResourcesCompat.getFont(adapter.context, R.font.regulat_font_family)
            viewHolder.folderNameView?.setTextColor(ContextCompat.getColor(adapter.context,R.color.text_color) )
        }

        // A tap opens the folder's file list with the folder as its "model" extra.
        viewHolder.itemView.setSingleClickListener{
            val intent = Intent(adapter.context, DetailActivity::class.java)
            intent.putExtra("model", folderModel)
            adapter.context.startActivity(intent)
        }
        viewHolder.itemView.setOnLongClickListener(
            ActionLongClickListener(
                    adapter,
                    folderModel,
                    3
                )
        )
    }



    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val lowerCaseQuery = charSequence.toString()
                val foundItems: ArrayList<FolderModel> = if (lowerCaseQuery.isEmpty()) {
                    allFolders
                } else {
                    val searchValues = allFolders
                    val filterList = ArrayList<FolderModel>()
                    if (searchValues.isNotEmpty()) {
                        for (obj in searchValues) {
                            val name = obj.folderName.lowercase(Locale.ROOT)
                            // Ignores case by lowercasing both sides with Locale.ROOT; an empty
                            // query returns allFolders itself.
                            if (name.contains(lowerCaseQuery.lowercase(Locale.ROOT)) || obj.folderName.contains(charSequence)) {
                                filterList.add(obj)
                            }
                        }
                    }
                    filterList
                }
                val filterResults = FilterResults()
                filterResults.values = foundItems
                return filterResults
            }
            override fun publishResults(p0: CharSequence?, filterResults: FilterResults) {
                try {
                    // Null or empty results become an empty list, which clears every row.
                    var arraylist = filterResults.values as ArrayList<FolderModel>?
                    if (arraylist.isNullOrEmpty()) {
                        arraylist = ArrayList()
                    }
                    val oldlist = folders
                    val diffUtil = DiffUtilFolder().apply {
                        newList = arraylist
                        oldList = oldlist
                    }
                    // The diff runs before folders is cleared because the callback's old list is
                    // that same folders list.
                    val result = DiffUtil.calculateDiff(diffUtil)
                    oldlist.clear()
                    oldlist.addAll(arraylist)
                    result.dispatchUpdatesTo(this@FoldersAdapter)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}

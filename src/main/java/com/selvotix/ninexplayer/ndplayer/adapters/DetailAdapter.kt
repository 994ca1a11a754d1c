/*
 * Shows a list of media files in a RecyclerView as grid or list rows, built from a list that the
 * constructor sorts in place by a saved preference. The sorted list is copied into allItems, and
 * the filter searches that copy by name and rewrites items through a DiffUtil pass so only changed
 * rows are animated. Each bound row shows the name without extension, the size, an optional
 * duration and a thumbnail, and highlights the last played file. A tap saves the file id as last
 * played and starts the player, and a long press hands the row to a separate listener.
 */
package com.selvotix.ninexplayer.ndplayer.adapters

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.utils.ImageHelper
import com.selvotix.ninexplayer.ndplayer.utils.UtilClass
import com.selvotix.ninexplayer.ndplayer.utils.diffutils.DiffUtilFile
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity
import com.xp.common.models.files.FileModel
import com.xp.core.utils.extensions.setSingleClickListener
import unnamed.ButtonOrderComparator
import unnamed.FileOptionLongClickListener
import unnamed.MultiOpFunction2
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref

class DetailAdapter(val context: Context, val items: ArrayList<FileModel>, val type: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Read once here, so a changed view preference takes effect only with a new adapter.
     */
    val gridLayout = SharedPreferenceHepler.getVideoDetailViewType()
    /**
     * Read once at construction; clicks save a new id but do not update this value, so the
     * highlight moves only when the adapter is rebuilt.
     */
    val lastPlayedId: String? =  if (type == "type_audio") {
        SharedPreferenceHepler.preferences?.getString("lastplayaudioid", "") ?: ""
    }
    else {
        SharedPreferenceHepler.preferences?.getString("lastplayvideoid", "") ?: ""
    }
    /**
     * Sort values 1 and 2 pick different comparators, while 0, any other value or missing
     * preferences keep the given order. The sort reorders the caller's list itself.
     */
    init {
        val sortBy = SharedPreferenceHepler.preferences?.getInt("videodetailsort", 0)
        if (sortBy == 1) {
            items.sortWith(ButtonOrderComparator(MultiOpFunction2(7), 2))
        }
        if (sortBy == 2) {
            items.sortWith(ButtonOrderComparator(MultiOpFunction2(8), 3))
        }
    }
    /**
     * Initialized after the init block above, since Kotlin runs initializers in declaration order,
     * so the unfiltered copy keeps the sorted order.
     */
    val allItems = ArrayList(items)
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val lowerCaseQuery = charSequence.toString()
                // An empty query returns allItems itself, not a copy.
                val foundItems: ArrayList<FileModel> = if (lowerCaseQuery.isEmpty()) {
                    allItems
                } else {
                    val searchValues = allItems
                    val filterList = ArrayList<FileModel>()
                    if (searchValues.isNotEmpty()) {
                        for (obj in searchValues) {
                            val name = obj.name.lowercase(Locale.ROOT)
                            // Matches ignore case by lowercasing both sides with Locale.ROOT; for
                            // example, the query "Cat" finds "my cat.mp4".
                            if (name.contains(lowerCaseQuery.lowercase(Locale.ROOT)) || obj.name.contains(charSequence)) {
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
                    // A null or empty result becomes a fresh empty list, which clears the rows.
                    var arraylist = filterResults.values as ArrayList<FileModel>?
                    if (arraylist.isNullOrEmpty()) {
                        arraylist = ArrayList()
                    }
                    val oldlist = items
                    val diffUtil = DiffUtilFile().apply {
                        newList = arraylist
                        oldList = oldlist
                    }
                    // The diff is computed before items is cleared, because the callback's old
                    // list is that same items list and would otherwise already be empty.
                    val result = DiffUtil.calculateDiff(diffUtil)
                    oldlist.clear()
                    oldlist.addAll(arraylist)
                    // Dispatched after items holds the new rows, so the counts RecyclerView sees
                    // match the changes.
                    result.dispatchUpdatesTo(this@DetailAdapter)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Grid and list layouts share this holder; a view absent from the inflated layout is null, and
     * its binding is skipped.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView? = itemView.findViewById(R.id.video_item_image)
        val nameView: TextView? = itemView.findViewById(R.id.video_item_name)
        val sizeView: TextView? = itemView.findViewById(R.id.video_item_size)
        val durationView: TextView? = itemView.findViewById(R.id.video_item_duration)
    }

    override fun getItemCount(): Int = items.size // Return the number of items in the dataset

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val listItemView = if (gridLayout) {
            inflater.inflate(R.layout.video_detail_item_layout_grid, parent, false)
        }
        else {
            inflater.inflate(R.layout.video_detail_item_layout, parent, false)
        }
        return ViewHolder(listItemView)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int) {
        val viewHolder = holder as ViewHolder
        val position = adapterPosition
        val fileModel = items[position]
        val thumbnail = viewHolder.thumbnail
        val durationView = viewHolder.durationView
        val nameView = viewHolder.nameView
        val adapter = this
        // shared with the long-click listener, which reads the formatted size
        val filesize = Ref.ObjectRef<String>()
        filesize.element = ""
        // Cuts the name at its last dot, so "clip.final.mp4" shows as "clip.final", a name with no
        // dot stays whole, and a model whose file is null shows an empty name.
        var filename = fileModel.file?.name ?: ""
        if (filename.contains(".")) {
            filename = filename.substring(0, filename.lastIndexOf("."))
        }

        nameView?.text = filename
        // Hidden by default because holders are reused; it is shown again below only for a
        // non-blank duration.
        durationView?.visibility = View.GONE

        val idLastPlay : String = adapter.lastPlayedId ?: ""
        // Both branches set the font and color, so a recycled holder drops the highlight of its
        // previous row.
        if (idLastPlay.equals(fileModel.id, ignoreCase = true)) {
            nameView?.typeface = ResourcesCompat.getFont(adapter.context, R.font.medium_font_family)
            nameView?.setTextColor(ContextCompat.getColor(adapter.context, R.color.lastplayed))
        }
        else {
            nameView?.typeface = ResourcesCompat.getFont(adapter.context, R.font.regulat_font_family)
            nameView?.setTextColor(ContextCompat.getColor(adapter.context, R.color.text_color))
        }

        // A model without a File gets size 0.
        val size = fileModel.file?.length() ?: 0L
        filesize.element = UtilClass.formatFileSize(size)
        viewHolder.sizeView?.text = filesize.element

        val path = fileModel.path
        if (path.isNotEmpty()) {
            if (adapter.type == "type_audio") {
                // Cleared first so a recycled holder does not keep another file's art when this
                // file has no embedded picture or reading it fails.
                thumbnail?.setImageDrawable(null)
                try {
                    val file = File(path)
                    if (file.exists()) {
                        val metadata = MediaMetadataRetriever()
                        try {
                            metadata.setDataSource(path)
                            val `data` = metadata.embeddedPicture
                            if (`data` != null) {
                                val mBitmap = ImageHelper.decodeSampledBitmap(`data`)
                                thumbnail?.setImageBitmap(mBitmap)
                            }
                        } finally {
                            // Released even when setDataSource throws; the outer catch then logs
                            // the error and leaves the thumbnail empty.
                            metadata.release()
                        }
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else {
                if (thumbnail != null) {
                    // Glide shows the placeholder while loading and a tenth-size thumbnail before
                    // the full image.
                    Glide.with(adapter.context)
                        .load(fileModel.path)
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.loading_image)
                        .into(thumbnail)
                }

            }
        }

        if (fileModel.duration?.isNotBlank() == true && durationView != null) {
            durationView.text = fileModel.duration
            durationView.visibility = View.VISIBLE
        }

        viewHolder.itemView.setSingleClickListener {
            // Only the exact type "type_audio" records the last audio id. Any other type records
            // the last video id. Without an editor nothing is saved, but the player still starts.
            if (adapter.type == "type_audio") {
                SharedPreferenceHepler.editor?.putString("lastplayaudioid", fileModel.id)?.apply()
            } else {
                SharedPreferenceHepler.editor?.putString("lastplayvideoid", fileModel.id)?.apply()
            }
            val intent = Intent(adapter.context, FileExoIJKPlayerActivity::class.java)
            intent.putExtra("model", fileModel)
            intent.putExtra("id", fileModel.id)
            adapter.context.startActivity(intent)
        }

        viewHolder.itemView.setOnLongClickListener(FileOptionLongClickListener(fileModel, filesize, adapter, viewHolder))
    }

}

/*
 * Lists named entries for ClearActivity, each with a delete control. Each bind writes the entry
 * name and gives the delete control a click handler and a focus-change handler. The click handler
 * is a ClickActionHandler built from this adapter, the entry and the code 4. The focus handler is
 * an OnFocusChangeOnButton tied to the activity, with false as its last argument.
 */
package com.selvotix.ninexplayer.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.activities.ClearActivity
import com.selvotix.ninexplayer.databinding.DeleteAdapterItemBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.xp.common.models.ProfileFragmentModel
import unnamed.ClickActionHandler

    class DeleteAdapter(
        private val activity: ClearActivity,
        private val items: ArrayList<ProfileFragmentModel>,
        val deleteListener: ClearActivity
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding:DeleteAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DeleteAdapterItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as ViewHolder
        holder.binding.apply {
            txtLabel.text = item.name
            // A new handler is created on every bind, so a recycled row always acts on the entry
            // it currently shows.
            txtDel.setOnClickListener(ClickActionHandler(this@DeleteAdapter, item, 4))
            txtDel.onFocusChangeListener = OnFocusChangeOnButton(txtDel, activity, false)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}

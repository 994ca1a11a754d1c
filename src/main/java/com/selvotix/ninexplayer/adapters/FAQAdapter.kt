/*
 * Inflates faq_layout rows, each wrapped in a ViewHolder that holds no view references. The
 * question and answer views are looked up at creation with non-null assertions, so a layout
 * missing either id throws there, but the results are not kept.
 */
package com.selvotix.ninexplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R

// This adapter holds no items and no context, so its item count and binding throw when called.
class FAQAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = throw NullPointerException()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        // Inflates from the parent's context because the adapter keeps no context of its own.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.faq_layout, parent, false)
        val viewHolder = ViewHolder(view)
        val textViewQuestion: TextView = view.findViewById(R.id.question)!!
        val textViewAnswer: TextView = view.findViewById(R.id.answer)!!
        return viewHolder
    }

}

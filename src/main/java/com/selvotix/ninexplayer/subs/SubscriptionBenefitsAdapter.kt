/*
 * Shows a fixed list of benefit strings, one row each, with an indicator whose visibility comes
 * from one adapter-wide flag shared by every row.
 */
package com.selvotix.ninexplayer.subs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.databinding.ItemSubsBenefitBinding
import com.xp.common.utils.extensions.setVisibleIf

class SubscriptionBenefitsAdapter(val benefits: List<String?>, val visible: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSubsBenefitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemSubsBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val benefit = benefits[position]
        // The cast succeeds because onCreateViewHolder only ever creates this ViewHolder, while
        // the adapter's declared holder type is the base class.
        holder as ViewHolder
        // A null entry in benefits throws here.
        benefit!!.let {
            holder.binding.apply {
                tvBenefit.text = it
                ivVisible.setVisibleIf(visible)
            }
        }
    }
}

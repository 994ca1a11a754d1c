/*
 * Renders each subscription offer as a card, picking the title, subtitle, price text, icon and
 * card background from the offer's billingPeriod. It also attaches two click listeners to each
 * row. Rows come from a ListAdapter, so submitted lists are diffed by DiffUtilSubs and each bind
 * reads its item with getItem. Both click listeners receive this adapter and the bound SubsModel
 * and differ only in their final integer argument.
 */
package com.selvotix.ninexplayer.subs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.databinding.ItemSubBinding
import com.xp.common.models.subs.SubsModel
import com.xp.common.utils.extensions.setVisible
import com.xp.common.utils.extensions.setVisibleIf
import unnamed.SubscriptionClickListener

/**
 * Both constructor parameters are typed SubActivity; activity is the Context used for every string
 * and drawable lookup in onBindViewHolder.
 */
class SubscriptionAdapter(
    val activity: SubActivity, val listener: SubActivity
) :
    ListAdapter<SubsModel?, SubscriptionAdapter.ViewHolder>(DiffUtilSubs()) {
    interface ItemClickListener

    inner class ViewHolder(val binding: ItemSubBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself
     * when it lays out the holder.
     */
    public override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemSubBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    public override fun onBindViewHolder(
        holder: ViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        // The list type allows null items, but the !! means a null at a bound position throws
        // NullPointerException instead of rendering a row.
        val sub: SubsModel = getItem(position)!!
        sub.let {
            holder.binding.apply {
                root.setVisible(sub.isVisible)
                val context = activity
                // Whether the plan label shows is decided on every bind, and it is tied to
                // billingPeriod "P1T" alone.
                tvPlanLabel.setVisibleIf(it.billingPeriod == "P1T")
                lockIcon.setVisible(it.isPurchased)
                tvPlanButton.text = sub.subsName

                // Only the four periods P1M, P6M, P1Y and P1T are matched. Any other value falls
                // through, and the title, subtitle, price, icon and background are not set during
                // that bind.
                when (it.billingPeriod) {
                    "P1M" -> {
                        planTitle.text = context.getString(2132018151)
                        planSubtitle.text = context.getString(2132017534)
                        planPrice.text = context.getString(2132017298)
                        planIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                2131231134
                            )
                        )
                        cvPlans.background =
                            ContextCompat.getDrawable(context, 2131231085)
                    }

                    "P6M" -> {
                        planTitle.text = context.getString(2132018152)
                        planSubtitle.text = context.getString(2132017533)
                        planPrice.text = context.getString(2132018203)
                        planIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                2131231120
                            )
                        )
                        cvPlans.background =
                            ContextCompat.getDrawable(context, 2131230867)
                    }

                    "P1Y" -> {
                        planTitle.text = context.getString(2132018153)
                        planSubtitle.text = context.getString(2132017535)
                        planPrice.text = context.getString(2132018197)
                        planIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                2131231397
                            )
                        )
                        cvPlans.background =
                            ContextCompat.getDrawable(context, 2131231945)
                    }

                    "P1T" -> {
                        planTitle.text =
                            context.getString(2132017830)
                        // P1T has no subtitle resource, so the text is set blank instead of being
                        // left untouched. This keeps a reused view from showing another plan's
                        // subtitle.
                        planSubtitle.text = ""
                        planPrice.text = context.getString(2132018440)
                        planIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                2131231943
                            )
                        )
                        cvPlans.background = ContextCompat.getDrawable(
                            context,
                            2131230852
                        )
                    }
                }
            }
            // The video player view is hidden on every bind, whatever the period.
            holder.binding.svVideoPlayer.visibility = View.GONE
            holder.binding.tvPlanButton.text = sub.subsName
            // The heading shows the model's formattedPrice, independent of the planPrice string
            // chosen per period above.
            holder.binding.tvPlanPayLabHeading.text = sub.formattedPrice
            // Set click listener for the whole item
            holder.binding.root.setOnClickListener(SubscriptionClickListener(this, sub, 0))

            // Set click listener for planCard
            holder.binding.planCard.setOnClickListener(SubscriptionClickListener(this, sub, 1))
        }
    }
}

/*
 * Shows a subscription screen with two lists, one of plan features and one of support items, and
 * buttons that open SubActivity or check existing purchases through SubsManager. NewBaseActivity
 * receives the binding inflater; initViews fills the lists and setupListeners wires the clicks. Of
 * the SubsListener callbacks, only a successful purchase shows anything. A companion helper builds
 * styled title-and-value text.
 */
package com.selvotix.ninexplayer.subs

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.Purchase
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.databinding.ActivityBuySubscriptionBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.subs.SubActivity.Companion.buildPlanFeatures
import com.selvotix.ninexplayer.subs.SubActivity.Companion.buildSupportItems
import com.xp.common.models.subs.SubsModel
import com.xp.core.utils.extensions.setSingleClickListener

import unnamed.PlatformCompat

class BuySubscription : NewBaseActivity<ActivityBuySubscriptionBinding>(
    ActivityBuySubscriptionBinding::inflate
), SubsListener {

    override fun loadData() {}

    override fun initViews() {

        // Both lists use a vertical LinearLayoutManager. The feature list gets the plan features
        // and flag false, and the support list gets the support items and flag true.
        binding.featuresList.layoutManager = LinearLayoutManager(this)
        binding.featuresList.adapter = SubscriptionBenefitsAdapter(buildPlanFeatures(), false)
        binding.supportList.layoutManager = LinearLayoutManager(this)
        binding.supportList.adapter =
            SubscriptionBenefitsAdapter(buildSupportItems(), true)
        binding.checkSubscriptionButton.onFocusChangeListener =
            OnFocusChangeOnButton(binding.checkSubscriptionButton, this, true)
        binding.plansButton.onFocusChangeListener = OnFocusChangeOnButton(binding.plansButton, this, true)
        // The detail, footnote and info views start hidden, and nothing in this class shows them
        // again.
        binding.detailText.visibility = View.GONE
        binding.footnoteText.visibility = View.GONE
        binding.infoLayout.visibility = View.GONE
    }

    override fun onPlanLoaded(plan: SubsModel) {}

    override fun onPurchaseSuccess(purchase: Purchase) {
        // The toast is posted to the main thread, so it appears whichever thread delivers the
        // purchase callback.
        runOnUiThread {
            Toast.makeText(this, "Подписка успешно куплена!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // recreate rebuilds the activity, so the layout is inflated again for the new
        // configuration.
        recreate()
    }

    override fun onPurchaseFailed(purchase: Purchase) {}

    override fun setupListeners() {
        with(binding.appBar) {
            toolbarLayout.setBackgroundColor(ContextCompat.getColor(this@BuySubscription, R.color.toolbar_transparent))

            trailingText.text = getString(R.string.free_7_day_trial)


            // The menu icon opens the same plan screen as plansButton.
            menuIcon.setOnClickListener {
                startActivity(Intent(this@BuySubscription, SubActivity::class.java))
            }
        }
        binding.plansButton.setSingleClickListener {
            it.context.startActivity(Intent(it.context, SubActivity::class.java))
        }
        binding.checkSubscriptionButton.setOnClickListener {
            SubsManager.queryPurchases(this){
               // A null result and an empty result both count as no subscription. Otherwise the
               // toast names the first product of the first returned purchase.
               if (it.isNullOrEmpty()){
                   Toast.makeText(this, "Нет активных подписок", Toast.LENGTH_SHORT).show()
               }else{
                   Toast.makeText(this, "У вас уже есть подписка ${it[0].products[0]}", Toast.LENGTH_SHORT).show()
               }
            }
        }
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun formatLabeledText(title: String, value: String): Spanned {
            // Both branches build the same markup, a bold title followed by the value in #E0E0E0.
            // API 24 and newer parse it with PlatformCompat.fromHtml, and older versions use
            // Html.fromHtml.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val htmlText = "<b><strong>$title</strong></b> <font color='#E0E0E0'> $value</font>"
                PlatformCompat.fromHtml(htmlText)
            } else {
                val htmlText = "<b><strong>$title</strong></b> <font color='#E0E0E0'> $value</font>"
                Html.fromHtml(htmlText)
            }
        }
    }
}

/*
 * Builds the subscription screen: a grid of three plan rows, expandable FAQ cards with bullet
 * lists, and feature and support lists. It then opens a billing connection through SubsManager.
 * SubsListener callbacks post their updates to the UI thread. startPurchase picks the product from
 * the plan type, reuses cached product details when the client is ready and otherwise queries them
 * asynchronously. The connection is ended in onDestroy. Until initViews runs, subsManager and
 * adapter are null, so startPurchase does nothing.
 */
package com.selvotix.ninexplayer.subs

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.databinding.ActivitySubBinding
import com.selvotix.ninexplayer.databinding.ItemSubFaqBinding
import com.selvotix.ninexplayer.utils.OnFocusChangeOnButton
import com.selvotix.ninexplayer.utils.isLandscape
import com.xp.common.models.subs.SubsModel
import com.xp.common.utils.extensions.prepareView
import com.xp.common.utils.extensions.toggleVisibility
import com.xp.database.SharedPreferencesHandler
import kotlin.jvm.internal.Ref
import unnamed.ActionClickListener
import unnamed.BillingFlowInvoker
import unnamed.CallbackDispatcher
import unnamed.DispatchRunnable
import unnamed.SubActivityClickListener

class SubActivity :
    NewBaseActivity<ActivitySubBinding>(ActivitySubBinding::inflate),
    SubsListener,
    SubscriptionAdapter.ItemClickListener {
    companion object {
        const val STATE_NONE = 0

        @JvmStatic
        fun buildStyledLabel(label: String, value: String): Spanned {
            // Label and value are concatenated into the markup unescaped, so they must carry no
            // HTML of their own. For example, label "Plan:" with value "Monthly" renders a bold
            // "Plan:" followed by "Monthly" in light grey.
            val html = "<b><strong>" + label + "</strong></b> <font color='#E0E0E0'> "+value+"</font>"

            // The overload with flags exists only from API 24 (N), so older devices use the
            // deprecated single-argument form.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        }

        /**
         * Declared as an extension on NewBaseActivity so that getString resolves against the
         * caller, and the add order is the display order. Phones get 12 rows and TV gets 9,
         * because the three entries inside the check are skipped when the app runs on TV.
         */
        fun NewBaseActivity<*>.buildPlanFeatures(): ArrayList<String> {
            val list: ArrayList<String> = ArrayList<String>()
            list.add(getString(R.string.feature_unlimited_video_storage))
            list.add(getString(R.string.feature_unlimited_embeds))
            list.add(getString(R.string.feature_auto_refunds_stay_watching))
            list.add(getString(R.string.feature_advanced_adjustable_video_player))
            // Two resources are joined into one row with " & ".
            list.add(getString(R.string.feature_google_tv_android_tv_compatible) + " & " + getString(R.string.feature_google_tv_android_tv_compatible_2))
            list.add(getString(R.string.feature_simplified_qr_works_on_all_devices))
            if (!SharedPreferencesHandler.isAppRunningInTV()) {
                list.add(getString(R.string.feature_internal_vpn_load_stream_from_other_country))
                list.add(getString(R.string.feature_advanced_playback_controls_and_speed_controls))
                list.add(getString(R.string.feature_customizable_sources_and_metadata))
            }
            list.add(getString(R.string.feature_one_click_multi_source_selection))
            list.add(getString(R.string.feature_episode_based_source_management))
            list.add(getString(R.string.feature_sync_existing_embeds_globally))
            return list
        }

        /**
         * Returns six fixed support rows. The last row appends the stored "email" preference, or a
         * built-in fallback when that preference is blank.
         */
        fun NewBaseActivity<*>.buildSupportItems(): ArrayList<String> {
            val list: ArrayList<String> = ArrayList<String>()
            list.add(getString(R.string.dedicated_support_team))
            list.add(getString(R.string.enhanced_priority))
            list.add(getString(R.string.quick_issue_resolution))
            list.add(getString(R.string.premium_subscription_members_receive_24_7_dedicated_support_from_our_team))
            list.add(getString(R.string.our_team_is_always_ready_to_assist_you))
            list.add(
                getString(R.string.support_mail) + " " +
                        SharedPreferencesHandler.getString("email", "")
                            .ifBlank { "support@app.example" }
            )
            return list
        }
    }

    /**
     * Backs the plan grid: initViews adds three entries and onPurchaseFailed searches it by
     * billing period.
     */
    val plans = ArrayList<SubsModel>()
    /**
     * Null until initViews; onDestroy uses it to end the billing connection.
     */
    var subsManager: SubsManager? = null
     var adapter: SubscriptionAdapter? = null

    override fun initViews() {
        val recyclerView = binding.plansRecycler
        // Two columns in landscape or on TV, one column otherwise.
        val gridLayoutManager = GridLayoutManager(this, if (isLandscape(this) || SharedPreferencesHandler.isAppRunningInTV()) 2 else 1)
        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
        val subscriptionAdapter = SubscriptionAdapter(this, this)
        adapter = subscriptionAdapter
        recyclerView.setAdapter(subscriptionAdapter)

        // Each plan starts with only a title and an ISO 8601 billing period (one month, six
        // months, one year), and its other SubsModel fields keep their defaults here.
        plans.add(SubsModel(getString(R.string.monthly), billingPeriod = "P1M"))
        plans.add(SubsModel(getString(R.string.six_months), billingPeriod = "P6M"))
        plans.add(SubsModel(getString(R.string.yearly), billingPeriod = "P1Y"))
        
        // toList hands the adapter a separate list, so later additions to or removals from plans
        // are not seen until a list is submitted again.
        adapter?.submitList(plans.toList())

        // Each FAQ string array is copied into a mutable list because bindFaqSection takes a
        // MutableList. The usage section passes null items and shows a description instead.
        val planArray = getResources().getStringArray(R.array.list_faq3)
        val planItems = mutableListOf<String>()

        planItems.addAll(planArray.toList())

        bindFaqSection(binding.faqPlan, getString(R.string.q_what_s_included_in_your_plan), "", items = planItems)
        bindFaqSection(binding.faqUsage, getString(R.string.q_how_do_i_view_my_plan_usage), getString(R.string.q_how_do_i_view_my_plan_usage_desc), items = null)

        val trialArray = getResources().getStringArray(R.array.list_faq1)
        val trialItems = mutableListOf<String>()

        trialItems.addAll(trialArray.toList())

        bindFaqSection(binding.faqTrial, getString(R.string.q_is_there_a_free_trial), "", items = trialItems)

        val billingArray = getResources().getStringArray(R.array.list_faq4)
        val billingItems = mutableListOf<String>()

        billingItems.addAll(billingArray.toList())

        bindFaqSection(binding.faqBilling, getString(R.string.q_how_does_billing_work), "", items = billingItems)
        // The activity is passed as both constructor arguments, and connecting starts as soon as
        // the lists are built.
        subsManager = SubsManager(this, this).apply {
            startConnection(false)
        }

        prepareView(binding.mainLayout)
        binding.appBar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.sub_app_surface_strong))

        binding.statusLayout.setVisibility(View.GONE)

        // Bindings accessed with ?. are views absent from some layout variants. infoText is
        // toggled by whether the lock setting is on.
        binding.infoText?.let { mainActivity ->
            mainActivity.toggleVisibility(SharedPreferencesHandler.isLockEnabled())
        }
        binding.primaryButton?.onFocusChangeListener = OnFocusChangeOnButton(binding.primaryButton, this@SubActivity, true)
        binding.secondaryButton?.onFocusChangeListener = OnFocusChangeOnButton(binding.secondaryButton, this@SubActivity, true)

        binding.featuresRecycler.setLayoutManager(LinearLayoutManager(this))
        binding.featuresRecycler.setHasFixedSize(true)
        val planFeatures = buildPlanFeatures()
        binding.featuresRecycler.setAdapter(SubscriptionBenefitsAdapter(planFeatures, false))
        binding.supportRecycler?.run {
            setLayoutManager(LinearLayoutManager(this@SubActivity))
            setHasFixedSize(true)
            setAdapter(SubscriptionBenefitsAdapter(buildSupportItems(), true))
        }
    }

    override fun setupListeners() {
        binding.appBar.let { toolbar ->
            toolbar.trailingText.text = getString(R.string.manage)
            // The menu icon and both buttons share SubActivityClickListener and are told apart
            // only by the integer passed (0, 1, 2).
            toolbar.menuIcon.setOnClickListener(SubActivityClickListener(this, 0))
        }
        binding.primaryButton?.setOnClickListener(SubActivityClickListener(this, 1))
        binding.secondaryButton?.setOnClickListener(SubActivityClickListener(this, 2))
    }

    override fun loadData() {
    }

    /**
     * Fills one FAQ card. Each call creates its own BooleanRef, starting false, and hands it to
     * that card's click listener, so every card keeps its open or closed state separately.
     */
    fun bindFaqSection(item: ItemSubFaqBinding?, question: String, answer: String, items: MutableList<String>?) {
        item?.let { faq ->
            faq.answerText.text = question
            faq.questionText.text = answer
            val openState = Ref.BooleanRef()
            faq.answerLayout.setOnClickListener(ActionClickListener(openState, faq, items, 11))
            // Each item becomes a bullet TextView appended to questionLayout at bind time. Nothing
            // is added when items is null, and binding the same card twice would append the
            // bullets again.
            items?.forEach { answerText ->
                TextView(this@SubActivity).apply {
                    text = "\u2022  $answerText"
                    setTextColor(Color.parseColor("#D9FFFFFF"))
                    textSize = 12f
                    // setPadding takes pixels, so this is 6 px on every screen density.
                    setPadding(0, 6, 0, 6)
                    faq.questionLayout.addView(this)
                }
            }

        }
    }

    /**
     * This callback is not guaranteed to arrive on the main thread, so the work is posted with
     * runOnUiThread.
     */
    override fun onPlanLoaded(plan: SubsModel) {
        runOnUiThread(DispatchRunnable(this, plan, 14))
    }

    /**
     * Example: plan.type "subs" selects 9x_player_premium and any other type selects 9xplayer_pro,
     * while a null basePlanId becomes an empty string. With a ready client, cached details from
     * productDetails go straight to the invoker. Otherwise they are queried asynchronously, and
     * CallbackDispatcher receives the billing manager, the invoker and the product id. If the
     * client is not ready, the invoker is called with null.
     */
    fun startPurchase(plan: SubsModel) {
        subsManager?.let { billing ->
            val productType = plan.type
            val basePlanId = plan.basePlanId.orEmpty()
            val productId = if (productType == "subs") "9x_player_premium" else "9xplayer_pro"
            val call = BillingFlowInvoker(productType, billing, this, basePlanId)
            val billingClient = billing.billingClient

            if (billingClient?.isReady() == true) {
                val existingProduct = billing.productDetails[productId]
                if (existingProduct != null) {
                    call.invoke(existingProduct)
                } else {
                    val products = ArrayList<QueryProductDetailsParams.Product>().apply {
                        add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(productType)
                                .build()
                        )
                    }

                    val params = QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build()

                    billing.billingClient?.queryProductDetailsAsync(params, CallbackDispatcher(billing, call, productId, 8))
                }
            } else {
                call.invoke(null)
            }
        }
    }

     override fun onPurchaseSuccess(purchase: Purchase) {
        runOnUiThread(DispatchRunnable(this, purchase, 13))
    }

     override fun onPurchaseFailed(purchase: Purchase) {
        runOnUiThread {
            plans.firstOrNull { it.billingPeriod == "P1T" }?.let {
                it.isPurchased = true
                adapter?.notifyItemChanged(3)
            }
        }
    }

    /**
     * Ends the billing connection with the screen. If subsManager or its client is null, nothing
     * is called.
     */
    override fun onDestroy() {
        super.onDestroy()
        val billingClient = subsManager?.let { manager ->
            manager.billingClient
        }
        billingClient?.endConnection()
    }

}

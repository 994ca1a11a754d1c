package com.selvotix.ninexplayer.subs

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.xp.common.models.subs.SubsModel
import com.xp.database.SharedPreferencesHandler

/**
 * The app's side of Play Billing: the subscription "9x_player_premium" and the one-time product
 * "9xplayer_pro". Plans found are reported to the listener; only purchases Play reports as
 * PURCHASED unlock the app ("lockLol"). Without a Play Store the connection never reaches OK, so
 * nothing is reported and nothing counts as bought.
 */
class SubsManager(private val activity: Activity, private val listener: SubsListener?) :
    PurchasesUpdatedListener {

    var billingClient: BillingClient? = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Product details fetched so far, by product id. */
    val productDetails = HashMap<String, ProductDetails>()

    /**
     * isPremiumCheck true only re-checks the purchases; false loads both products' plans.
     */
    fun startConnection(isPremiumCheck: Boolean) {
        billingClient?.startConnection(StartConnectionListener(isPremiumCheck, this))
    }

    /**
     * The callback gets the product's details, and is not called when Play has none for it.
     */
    fun queryProductDetails(productId: String, productType: String, callback: (ProductDetails) -> Any?) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, result ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.productDetailsList.firstOrNull { it.productId == productId }?.let { callback(it) }
            }
        }
    }

    /**
     * Keeps the details and reports one plan per subscription base plan (its last pricing phase
     * gives price and period), or, for the one-time product, one lifetime plan ("P1T").
     */
    fun handleProductDetails(productType: String, productId: String, details: ProductDetails) {
        productDetails[productId] = details
        if (productType == BillingClient.ProductType.SUBS) {
            details.subscriptionOfferDetails?.forEach { offer ->
                val phase = offer.pricingPhases.pricingPhaseList.lastOrNull() ?: return@forEach
                listener?.onPlanLoaded(
                    SubsModel(
                        subsName = details.name,
                        type = productType,
                        formattedPrice = phase.formattedPrice,
                        billingPeriod = phase.billingPeriod,
                        recurrenceMode = phase.recurrenceMode,
                        basePlanId = offer.basePlanId,
                        offerToken = offer.offerToken,
                        isVisible = true
                    )
                )
            }
        } else {
            val offer = details.oneTimePurchaseOfferDetails ?: return
            listener?.onPlanLoaded(
                SubsModel(
                    subsName = details.name,
                    type = productType,
                    formattedPrice = offer.formattedPrice,
                    billingPeriod = "P1T",
                    basePlanId = productId,
                    offerToken = offer.offerToken,
                    isVisible = true
                )
            )
        }
    }

    /**
     * Starts buying the premium subscription on its first offer; the details are fetched first
     * when not known yet.
     */
    fun subscribe() {
        val launch: (ProductDetails) -> Unit = { details ->
            val offer = details.subscriptionOfferDetails?.firstOrNull()
            if (offer != null) {
                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offer.offerToken)
                                .build()
                        )
                    )
                    .build()
                billingClient?.launchBillingFlow(activity, params)
            }
        }
        val known = productDetails["9x_player_premium"]
        if (known != null) launch(known)
        else queryProductDetails("9x_player_premium", BillingClient.ProductType.SUBS, launch)
    }

    /**
     * Asks Play for the subscription and one-time purchases. With isPremiumCheck the unlock flag
     * follows what Play reports (set when a purchase is PURCHASED, cleared when none is);
     * otherwise each purchased item is reported to the listener.
     */
    fun checkPurchases(isPremiumCheck: Boolean) {
        val client = billingClient ?: return
        val owned = ArrayList<Purchase>()
        var answers = 0
        listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).forEach { type ->
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build()
            ) { billingResult, purchases ->
                synchronized(owned) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        owned.addAll(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
                    }
                    answers++
                    if (answers == 2) {
                        if (isPremiumCheck) {
                            SharedPreferencesHandler.putBoolean("lockLol", owned.isNotEmpty())
                        } else {
                            owned.forEach { listener?.onPurchaseSuccess(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Purchases made through the billing flow: a PURCHASED one is acknowledged, unlocks the app
     * and is reported; any other outcome is reported as failed.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    billingClient?.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { }
                }
                SharedPreferencesHandler.putBoolean("lockLol", true)
                listener?.onPurchaseSuccess(purchase)
            } else {
                listener?.onPurchaseFailed(purchase)
            }
        }
    }

    companion object {
        /**
         * Connects, asks Play for the active subscriptions and passes them on (null when billing is
         * unavailable or the query fails), then disconnects.
         */
        fun queryPurchases(activity: Activity, callback: (List<Purchase>?) -> Unit) {
            val client = BillingClient.newBuilder(activity)
                .setListener { _, _ -> }
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            client.startConnection(object : com.android.billingclient.api.BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        activity.runOnUiThread { callback(null) }
                        client.endConnection()
                        return
                    }
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                    ) { result, purchases ->
                        val active = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        } else null
                        activity.runOnUiThread { callback(active) }
                        client.endConnection()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }
}

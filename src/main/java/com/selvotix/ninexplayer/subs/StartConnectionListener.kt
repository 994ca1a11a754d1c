/*
 * Handles the result of starting the billing connection for a SubsManager. Nothing happens unless
 * setup returns OK. Then isPremiumCheck chooses between two paths: re-checking existing purchases
 * in an IO coroutine, or requesting details for the one-time product and the subscription product,
 * each with its own callback.
 */
package com.selvotix.ninexplayer.subs

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher

class StartConnectionListener(val isPremiumCheck: Boolean, val manager: SubsManager) :
    BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val response = billingResult.responseCode
        if (response == BillingClient.BillingResponseCode.OK) {

            if (isPremiumCheck) {
                // checkPurchases runs off the main thread in a new scope that nothing here keeps
                // or cancels.
                CoroutineScope(Dispatchers.IO).launch {
                   manager.checkPurchases(true)
                }
            } else {
                manager.queryProductDetails(
                    "9xplayer_pro",
                    "inapp",
                    ActionDispatcher(manager, 26)
                )
                manager.queryProductDetails(
                    "9x_player_premium",
                    "subs",
                    PremiumPurchaseCallback(manager)
                )
            }
        }
    }

    /**
     * A dropped connection is ignored, and no reconnect is attempted here.
     */
    override fun onBillingServiceDisconnected() {}
}

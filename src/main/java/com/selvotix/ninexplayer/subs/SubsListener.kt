/*
 * Callbacks through which billing code reports a loaded plan, or a purchase's success or failure.
 */
package com.selvotix.ninexplayer.subs

import com.android.billingclient.api.Purchase
import com.xp.common.models.subs.SubsModel

interface SubsListener {

    fun onPlanLoaded(plan: SubsModel)

    fun onPurchaseSuccess(purchase: Purchase)

    fun onPurchaseFailed(purchase: Purchase)

}

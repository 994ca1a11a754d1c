/*
 * Turns the product details passed to invoke into a billing request and starts the purchase flow
 * on the given activity. One ProductDetailsParams builder receives the details and an offer token.
 * The token comes from the one-time offer and, for "subs", is replaced by the chosen subscription
 * offer. The result is wrapped in BillingFlowParams and launched through the billing client held
 * by subsManager. A null argument does nothing.
 */
package unnamed

import android.text.TextUtils
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.subs.SubsManager

class BillingFlowInvoker(
    @JvmField val productType: String,
    @JvmField val subsManager: SubsManager,
    @JvmField val activity: SubActivity,
    @JvmField val offerId: String
) : (ProductDetails?) -> Unit {

    override fun invoke(productDetails: ProductDetails?) {
        if (productDetails != null) {
            val offerDetails = productDetails.subscriptionOfferDetails
            val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)

            // This is set first so a one-time product carries its token; for subscriptions, a
            // chosen offer below overwrites it.
            productDetails.oneTimePurchaseOfferDetails?.offerToken?.let {
                productDetailsParamsBuilder.setOfferToken(it)
            }

            // For "subs", the offer whose base plan id equals offerId wins. Otherwise the first
            // offer is used. With no offers at all, any token set earlier is kept.
            if (productType == "subs") {
                val selectedOfferDetail = offerDetails?.firstOrNull { it.basePlanId == offerId }
                    ?: offerDetails?.getOrNull(0)
                if (selectedOfferDetail != null) {
                    val offerToken = selectedOfferDetail.offerToken
                    // An empty token ends the call here, so no billing flow is launched.
                    if (TextUtils.isEmpty(offerToken)) {
                        ErrorThrower.throwIllegalArgument("offerToken can not be empty")
                        return
                    }
                    productDetailsParamsBuilder.setOfferToken(offerToken)
                }
            }

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
                .build()

            // The client must already be set on subsManager; if it is null, an exception is raised
            // before any flow starts.
            val billingClient = subsManager.billingClient
                ?: throw UninitializedPropertyAccessException("lateinit property billingClient has not been initialized")
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }
}

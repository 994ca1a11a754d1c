package unnamed

import android.text.TextUtils
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.gms.internal.play_billing.zzbj
import com.google.android.gms.internal.play_billing.zzbw
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.subs.SubsManager

class BillingFlowInvoker(
    @JvmField val productType: String,
    @JvmField val subsManager: SubsManager,
    @JvmField val activity: SubActivity,
    @JvmField val offerId: String
) : (ProductDetails?) -> Unit {

    /**
     * A null productDetails does nothing: no params are built and no flow is launched.
     */
    override fun invoke(productDetails: ProductDetails?) {
        if (productDetails != null) {
            val offerDetails = productDetails.h
            val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()

            val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.Builder()
            productDetailsParamsBuilder.a = productDetails

            if (productDetails.a() != null) {
                val pricingPhases = productDetails.a()
                val offerToken = pricingPhases!!.a
                if (offerToken != null) {
                    productDetailsParamsBuilder.b = offerToken
                }
            }

            // For "subs", the offer whose id equals offerId wins. Otherwise the first offer is
            // used. With no offers at all, any token set earlier is kept.
            if (productType == "subs") {
                val filteredOfferDetails = offerDetails?.filter {
                    it.a == offerId
                }

                val selectedOfferDetail = if (!filteredOfferDetails.isNullOrEmpty()) {
                    filteredOfferDetails.first()
                } else {
                    offerDetails?.getOrNull(0)
                }

                if (selectedOfferDetail != null) {
                    val offerToken = selectedOfferDetail.b
                    // An empty offer token stops here, before anything is launched.
                    if (TextUtils.isEmpty(offerToken)) {
                        ErrorThrower.throwIllegalArgument("offerToken can not be empty")
                        return
                    }
                    productDetailsParamsBuilder.b = offerToken
                }
            }

            zzbj.zzc(
                productDetailsParamsBuilder.a,
                "ProductDetails is required for constructing ProductDetailsParams."
            )
            productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams(productDetailsParamsBuilder)
            )

            val billingFlowParamsBuilder = BillingFlowParams.Builder()
            val subscriptionUpdateParamsBuilder =
                BillingFlowParams.SubscriptionUpdateParams.Builder()
            subscriptionUpdateParamsBuilder.a = true
            billingFlowParamsBuilder.b = subscriptionUpdateParamsBuilder
            billingFlowParamsBuilder.a = ArrayList(productDetailsParamsList)

            // The list was copied from exactly one entry, so this check cannot fire here.
            if (billingFlowParamsBuilder.a.isEmpty()) {
                ErrorThrower.throwIllegalArgument("Details of the products must be provided.")
                return
            }
            val paramsList = billingFlowParamsBuilder.a
            if (paramsList != null) {
                for (params in paramsList) {
                    if (params == null) {
                        ErrorThrower.throwIllegalArgument("ProductDetailsParams cannot be null.")
                        return
                    }
                }
            }

            val billingFlowParams = BillingFlowParams()
            val hasProductDetails = billingFlowParamsBuilder.a.isNotEmpty()

            // This is true only when the first entry's details hold a non-empty "packageName".
            billingFlowParams.a = hasProductDetails &&
                    !(billingFlowParamsBuilder.a[0] as BillingFlowParams.ProductDetailsParams).a.b
                        .optString("packageName").isEmpty()
            val updateParams = billingFlowParamsBuilder.b

            // No old purchase token/id and no original external transaction id are supplied.
            val hasOldPurchaseSkuId =
                !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null)
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldPurchaseSkuId && !noExternalTransactionId) {
                ErrorThrower.throwIllegalArgument(
                    "Please provide Old SKU purchase information(token/id) or original external " +
                            "transaction id, not both."
                )
                return
            }
            // TextUtils.isEmpty(null) is true, so hasOldPurchaseSkuId is always false and
            // noExternalTransactionId always true. This check passes only because updateParams.a
            // was set to true above.
            if (!updateParams.a && !hasOldPurchaseSkuId && noExternalTransactionId) {
                ErrorThrower.throwIllegalArgument(
                    "Old SKU purchase information(token/id) or original external transaction" +
                            " id must be provided."
                )
                return
            }
            billingFlowParams.b = BillingFlowParams.SubscriptionUpdateParams()
            billingFlowParams.d = ArrayList()
            val paramsListX = billingFlowParamsBuilder.a
            billingFlowParams.c = if (paramsListX != null) {
                zzbw.zzj(paramsListX)
            } else {
                zzbw.zzk()
            }

            // A missing billingClient throws only after all params are built, so nothing is
            // launched.
            val billingClient = subsManager.billingClient
                ?: throw UninitializedPropertyAccessException("lateinit property billingClient has not been initialized")
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }
}

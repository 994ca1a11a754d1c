/*
 * Holds a completed store purchase as plain immutable values, with orderId as the only nullable
 * field.
 */
package com.xp.common.models.subs

data class PurchaseInfo(
    val purchaseState: Int,
    val developerPayload: String,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val signature: String,
    val sku: String
)

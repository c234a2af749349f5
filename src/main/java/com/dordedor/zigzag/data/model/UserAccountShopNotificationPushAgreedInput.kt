/*
 * Carries a shop id and whether push is agreed for it.
 */
package com.dordedor.zigzag.data.model

data class UserAccountShopNotificationPushAgreedInput(
    val shopId: String,
    val pushAgreed: Boolean
)

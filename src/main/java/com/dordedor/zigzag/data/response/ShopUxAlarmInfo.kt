/*
 * Pairs two flags: whether subscribed and whether push is agreed.
 */
package com.dordedor.zigzag.data.response

data class ShopUxAlarmInfo(
    val isSubscribed: Boolean,
    val isPushAgreed: Boolean,
)

/*
 * Holds one payment marketing event, either a cart add or an order, read from JSON under the names
 * in @SerializedName. Nullable raw fields stay private, and public getters replace a missing value
 * with an empty list or string.
 */
package com.dordedor.zigzag.service.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
@StabilityInferred(parameters = 0)
data class ZpayMarketingEvent(
    val type: EventType?,
    @SerializedName("item_list") private val _items: List<Item>?,
    @SerializedName("order_number") private val _orderId: String?,
    @SerializedName("total_amount") val revenue: Int,
    @SerializedName("points_used") val pointsUsed: Int,
    @SerializedName("coupon_policy_list") val policyItems: List<String>?,
    @SerializedName("coupons_used") val couponsUsed: Int,
) {
    /**
     * Falls back to an empty list when item_list is absent or null, so callers can iterate without
     * a null check.
     */
    val items: List<Item>
        get() = _items ?: emptyList()
    /**
     * Returns an empty string instead of null when order_number is missing.
     */
    val orderId: String
        get() = _orderId ?: ""

    @StabilityInferred(parameters = 1)
    data class Item(
        @SerializedName("product_item_id") private val _id: String?,
        @SerializedName("product_no") private val _productNo: String?,
        val quantity: Int,
        val price: Int,
    ) {
        /**
         * Like orderId, the item's id and productNo never return null.
         */
        val id: String
            get() = _id ?: ""
        val productNo: String
            get() = _productNo ?: ""
    }

    /**
     * type is declared nullable, so an event may carry neither of these values and callers must
     * handle that case.
     */
    enum class EventType {
        ADD_CART,
        ADD_ORDER
    }
}

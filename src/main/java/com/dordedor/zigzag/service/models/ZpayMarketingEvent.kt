/*
 * Holds a cart or order marketing event read from JSON through the SerializedName keys, with its
 * line items, revenue, points used and coupon data. Nullable raw fields stay private behind
 * getters that turn null into an empty list or an empty string.
 */
package com.dordedor.zigzag.service.models

import com.google.gson.annotations.SerializedName

data class ZpayMarketingEvent(
    val type: EventType?,
    @SerializedName("item_list")
    private val _items: List<Item>?,
    @SerializedName("order_number")
    private val _orderId: String?,
    @SerializedName("total_amount")
    val revenue: Int,
    @SerializedName("points_used")
    val pointsUsed: Int,
    @SerializedName("coupon_policy_list")
    val policyItems: List<String>?,
    @SerializedName("coupons_used")
    val couponsUsed: Int
) {
    /**
     * The getter is evaluated on every read, so callers never see null here.
     */
    val items
        get() = _items ?: emptyList()

    val orderId
        get() = _orderId ?: ""

    enum class EventType {
        ADD_CART,
        ADD_ORDER
    }

    data class Item(
        @SerializedName("product_item_id")
        private val _id: String?,
        @SerializedName("product_no")
        private val _productNo: String?,
        val quantity: Int,
        val price: Int
    ) {
        val id: String
            get() = _id ?: ""

        val productNo
            get() = _productNo ?: ""
    }
}

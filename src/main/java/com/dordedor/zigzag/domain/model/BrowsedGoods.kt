/*
 * Describes a viewed product, built either by Gson from JSON or from a key-value property map.
 * Both paths use the same keys, so the serialized names and the map keys in invoke must stay in
 * step.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.util.PropertyMapReader
import com.google.gson.annotations.SerializedName

data class BrowsedGoods(
    @SerializedName("shop")
    var shopMainDomain: String,
    @SerializedName("url")
    val goodsUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val imageUrl: String,
    @SerializedName("width")
    val imageWidth: Int,
    @SerializedName("height")
    val imageHeight: Int,
    @SerializedName("price")
    var price: Int,
    @SerializedName("discount_rate")
    var discountRate: Int,
    @SerializedName("free_shipping")
    var isFreeShipping: Boolean
) {
    companion object {
        /**
         * The companion invoke lets callers write BrowsedGoods(map). Each field is read through
         * PropertyMapReader by its JSON key, in constructor order.
         */
        operator fun invoke(properties: Map<String, Any?>): BrowsedGoods =
            BrowsedGoods(
                PropertyMapReader.getString(properties, "shop"), PropertyMapReader.getString(properties, "url"),
                PropertyMapReader.getString(properties, "title"), PropertyMapReader.getString(properties, "image"),
                PropertyMapReader.getInt(properties, "width"), PropertyMapReader.getInt(properties, "height"),
                PropertyMapReader.getInt(properties, "price"), PropertyMapReader.getInt(properties, "discount_rate"),
                PropertyMapReader.getBoolean(properties, "free_shipping")
            )
    }
}

/*
 * Models a saved product that moves to and from a string-keyed property map; the Gson field names
 * match the map keys. The secondary constructor reads each key through PropertyMapReader and then
 * makes sure a thumbnail file name exists. toCBLProperties repeats that step and writes the fields
 * back, leaving out optional fields that are null. Availability and sold-out checks both come from
 * the integer price alone.
 */
package com.dordedor.zigzag.service.models

import com.dordedor.zigzag.domain.model.BrowsingType
import com.dordedor.zigzag.domain.model.PriceStatus
import com.dordedor.zigzag.util.PropertyMapReader
import com.google.gson.annotations.SerializedName
import java.util.Locale
import java.util.UUID

data class MyGoods(
        @SerializedName("browsing_type") val browsingType: BrowsingType?,
        @SerializedName("shop_id") val shopId: Int? = null,
        @SerializedName("shop_product_no") val shopProductNo: String?,
        @SerializedName("catalog_product_id") val catalogProductId: String?,
        @SerializedName("mall") val shopMainDomain: String,
        @SerializedName("url") val goodsUrl: String,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("thumb") var imageThumbnailFileName: String?,
        @SerializedName("width") val imageWidth: Int,
        @SerializedName("height") val imageHeight: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("price") val price: Int,
        @SerializedName("discount_rate") val discountRate: Int,
        @SerializedName("tag") var tag: String?,
        @SerializedName("zpay") var isZpay: Boolean,
        @SerializedName("free_shipping") val isFreeShipping: Boolean) {

    /**
     * The safe cast turns a missing shop_id, or any value that is not an Int (a Long, for
     * example), into null rather than throwing.
     */
    constructor(properties: Map<String, Any>?) : this(BrowsingType.safeValueOf(PropertyMapReader.getString(properties, "browsing_type")),
            properties?.get("shop_id") as? Int,
            PropertyMapReader.getStringOrNull(properties, "shop_product_no"),
            PropertyMapReader.getStringOrNull(properties, "catalog_product_id"),
            PropertyMapReader.getString(properties, "mall"),
            PropertyMapReader.getString(properties, "url"),
            PropertyMapReader.getStringOrNull(properties, "image"),
            PropertyMapReader.getString(properties, "thumb"),
            PropertyMapReader.getInt(properties, "width"),
            PropertyMapReader.getInt(properties, "height"),
            PropertyMapReader.getStringOrNull(properties, "title"),
            PropertyMapReader.getInt(properties, "price"),
            PropertyMapReader.getInt(properties, "discount_rate"),
            PropertyMapReader.getStringOrNull(properties, "tag"),
            PropertyMapReader.getBoolean(properties, "zpay"),
            PropertyMapReader.getBoolean(properties, "free_shipping")) {

        // Runs after every field is set, so a stored thumb name is kept and only a null or empty
        // one is replaced.
        generateImageThumbnailFileName()
    }

    /**
     * Builds a random lowercase UUID name ending in ".jpg". Because the result is saved in the
     * var, later calls keep the same name.
     */
    private fun generateImageThumbnailFileName() {
        if (imageThumbnailFileName.isNullOrEmpty()) {
            imageThumbnailFileName = UUID.randomUUID().toString().lowercase(Locale.ROOT) + ".jpg"
        }
    }

    /**
     * A negative price counts as unavailable, while zero counts as available.
     */
    fun isPriceAvailable(): Boolean {
        return price >= 0
    }

    fun isSoldOut(): Boolean {
        return PriceStatus.isSoldOut(price)
    }

    /**
     * Calling generateImageThumbnailFileName first covers objects built through the primary
     * constructor without a thumb. The saved name keeps the result stable across repeated calls.
     */
    fun toCBLProperties(): Map<String, Any> {
        generateImageThumbnailFileName()
        // HashMap gives no defined key order in the returned map.
        val map = HashMap<String, Any>()
        // Nullable fields are added only when set, because a Map<String, Any> value cannot hold
        // null, so the key is left out instead.
        browsingType?.also {
            map.put("browsing_type", it.name)
        }
        shopId?.also {
            map.put("shop_id", it)
        }
        shopProductNo?.also {
            map.put("shop_product_no", it)
        }
        catalogProductId?.also {
            map.put("catalog_product_id", it)
        }
        // This field is always non-null at this point, because the call above filled in any null
        // or empty value.
        imageThumbnailFileName?.also {
            map.put("thumb", it)
        }
        imageUrl?.also {
            map.put("image", it)
        }
        title?.also {
            map.put("title", it)
        }
        tag?.also {
            map.put("tag", it)
        }
        // Required fields are written on every call, whatever their values.
        map.put("mall", shopMainDomain)
        map.put("url", goodsUrl)
        map.put("width", imageWidth)
        map.put("height", imageHeight)
        map.put("price", price)
        map.put("discount_rate", discountRate)
        map.put("zpay", isZpay)
        map.put("free_shipping", isFreeShipping)
        return map
    }
}

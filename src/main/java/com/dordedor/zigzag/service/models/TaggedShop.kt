/*
 * Converts a shop and its tags between a property map and typed fields. The secondary constructor
 * reads shop, shop_id and tags, and turns each tag map into a TaggedShopTag. toCBLProperties
 * writes those keys back and adds type tagged_shop.
 */
package com.dordedor.zigzag.service.models

import com.dordedor.zigzag.util.PropertyMapReader

data class TaggedShop(val mainDomain: String,
                      val shopId: String?,
                      val tagList: List<TaggedShopTag>) {

    /**
     * @param properties map with keys shop, shop_id and tags: [{tag, created_at}]
     */
    constructor(properties: Map<String, Any?>)
            : this(PropertyMapReader.getString(properties, "shop"),
            PropertyMapReader.getStringOrNull(properties, "shop_id"),
            getListOrEmpty<Map<String, Any?>>(properties, "tags").map { TaggedShopTag(it) })

    fun toCBLProperties(): Map<String, Any?> {
        val properties = hashMapOf<String, Any?>()

        properties.put("shop", mainDomain)
        properties.put("shop_id", shopId)
        // The constructor never reads type back, so it only exists in the written map.
        properties.put("type", "tagged_shop")
        properties.put("tags", this.tagList.map { it.toCBLProperties() })

        return properties
    }

    companion object {
        private fun <T> getListOrEmpty(map: Map<String, Any?>?, key: String): List<T> {
            // Gives an empty list when the map is null, the key is absent or the value is not a
            // List. Element types are not checked.
            return map?.get(key) as? List<T> ?: listOf()
        }
    }
}

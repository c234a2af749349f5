/*
 * Reads a tag and its created_at number from a property map, and writes the same two keys back.
 */
package com.dordedor.zigzag.service.models

import com.dordedor.zigzag.util.PropertyMapReader

data class TaggedShopTag(val tag: String, val createdAt: Double) {
    constructor(properties: Map<String, Any?>)
            : this(PropertyMapReader.getString(properties, "tag"),
            PropertyMapReader.getDouble(properties, "created_at"))

    /**
     * Both values are non-null, so the map can use Any rather than Any?.
     */
    fun toCBLProperties(): Map<String, Any> {
        val properties = hashMapOf<String, Any>()

        properties.put("tag", tag)
        properties.put("created_at", createdAt)

        return properties
    }

}

/*
 * Reads a review badge from JSON, choosing the concrete class from its "type" field; only the
 * value "TEXT" is recognised, and it produces a ProductReviewTextBadge.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.domain.model.ProductReviewBadge
import com.dordedor.zigzag.domain.model.ProductReviewTextBadge
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ProductReviewBadgeDeserializer : JsonDeserializer<ProductReviewBadge?> {

    companion object {
        private const val TYPE_KEY = "type"
        private const val TEXT_TYPE = "TEXT"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ProductReviewBadge? {
        if (json == null || !json.isJsonObject || context == null) {
            return null
        }

        // The comparison is exact and case-sensitive, so "text" or any other type value gives null
        // rather than a badge.
        return if (json.asJsonObject.get(TYPE_KEY).asString == TEXT_TYPE) {
            context.deserialize<ProductReviewTextBadge>(json.asJsonObject, ProductReviewTextBadge::class.java)
        } else {
            null
        }
    }
}

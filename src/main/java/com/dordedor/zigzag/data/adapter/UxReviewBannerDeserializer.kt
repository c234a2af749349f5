package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.domain.model.UxReviewBanner
import com.dordedor.zigzag.domain.model.UxReviewRollingBanner
import com.dordedor.zigzag.domain.model.UxReviewSellerEventBanner
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Deserializes UxReviewBanner data from JSON responses based on the "type" property.
 *
 * This deserializer examines the "type" field in the JSON object to determine which
 * concrete implementation of UxReviewBanner to instantiate:
 * - ROLLING: Deserializes to UxReviewRollingBanner
 * - SELLER_EVENT: Deserializes to UxReviewSellerEventBanner
 *
 * If the type is unrecognized or the JSON is not an object, returns null.
 */
class UxReviewBannerDeserializer : JsonDeserializer<UxReviewBanner?> {

    companion object {
        // JSON field name for determining the type of the component.
        private const val TYPE_KEY = "type"

        // Type identifier values
        private const val ROLLING_TYPE = "ROLLING"
        private const val SELLER_EVENT_TYPE = "SELLER_EVENT"
    }

    /**
     * Deserializes JSON into the appropriate UxReviewBanner implementation.
     *
     * @param json The JSON element to deserialize
     * @param typeOfT The type of the Object to deserialize to
     * @param context The context for deserialization
     * @return The deserialized UxReviewBanner instance, or null if the input or type is not supported
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UxReviewBanner? {
        if (json == null || !json.isJsonObject || context == null) return null

        val jsonObject = json.asJsonObject
        // "type" must be present and must be a string. When it is missing, reading it throws
        // instead of falling through to null.
        val typeString = jsonObject[TYPE_KEY].asString

        // Matching is exact and case-sensitive, so "rolling" gives null. A null context also
        // returns null, as checked above.
        return when (typeString) {
            // Each branch requests a concrete banner class rather than UxReviewBanner, so Gson
            // maps that class's fields from the same object.
            ROLLING_TYPE -> context.deserialize(jsonObject, UxReviewRollingBanner::class.java)
            SELLER_EVENT_TYPE -> context.deserialize(jsonObject, UxReviewSellerEventBanner::class.java)
            else -> null
        }
    }
}

/*
 * Picks the concrete UxPromotionTCItemResponse subclass from the object's "type" string and lets
 * Gson's context fill it; STORE and EVENT are the only recognised values.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.data.model.UxPromotionTCEventItemResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCItemResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCStoreItemResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class UxPromotionTCItemResponseDeserializer : JsonDeserializer<UxPromotionTCItemResponse?> {

    companion object {
        private const val TYPE_KEY = "type"
        /**
         * Uppercased with Locale.ROOT so the value does not depend on the default locale; the
         * comparison below is exact, so "store" matches nothing.
         */
        private val STORE_TYPE = "STORE".uppercase(Locale.ROOT)
        private val EVENT_TYPE = "EVENT".uppercase(Locale.ROOT)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UxPromotionTCItemResponse? {
        return if (json == null || !json.isJsonObject || context == null) null
        else json.asJsonObject[TYPE_KEY].asString.let {
            // Any value other than the two constants gives null rather than an exception.
            if (it == STORE_TYPE) context.deserialize<UxPromotionTCStoreItemResponse>(
                json.asJsonObject, UxPromotionTCStoreItemResponse::class.java
            )
            else if (it == EVENT_TYPE) context.deserialize<UxPromotionTCEventItemResponse>(
                json.asJsonObject, UxPromotionTCEventItemResponse::class.java
            )
            else null
        }
    }
}

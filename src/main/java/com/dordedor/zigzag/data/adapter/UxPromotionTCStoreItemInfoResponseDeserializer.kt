/*
 * Chooses which UxPromotionTCStoreItemInfoResponse subclass to build from the object's "type"
 * string: an image or one of two title lines. The whole object, type key included, is then handed
 * to Gson's context as that class. Non-object input, a missing context or an unlisted type gives
 * null.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.data.model.UxPromotionTCStoreItemImageInfoResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCStoreItemInfoResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCStoreItemTitleLine1InfoResponse
import com.dordedor.zigzag.component.data.model.UxPromotionTCStoreItemTitleLine2InfoResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class UxPromotionTCStoreItemInfoResponseDeserializer :
    JsonDeserializer<UxPromotionTCStoreItemInfoResponse?> {

    companion object {
        private const val TYPE_KEY = "type"
        /**
         * Exact, case-sensitive match values; Locale.ROOT keeps uppercasing independent of the
         * default locale.
         */
        private val IMAGE_TYPE = "IMAGE".uppercase(Locale.ROOT)
        private val TITLE_LINE_1_TYPE = "TITLE_LINE_1".uppercase(Locale.ROOT)
        private val TITLE_LINE_2_TYPE = "TITLE_LINE_2".uppercase(Locale.ROOT)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UxPromotionTCStoreItemInfoResponse? {
        return if (json == null || !json.isJsonObject || context == null) null
        else json.asJsonObject[TYPE_KEY].asString.let {
            // Checked in order IMAGE, TITLE_LINE_1, TITLE_LINE_2; the values are distinct, so at
            // most one branch applies.
            if (it == IMAGE_TYPE) {
                context.deserialize<UxPromotionTCStoreItemImageInfoResponse>(
                    json.asJsonObject, UxPromotionTCStoreItemImageInfoResponse::class.java
                )
            } else if (it == TITLE_LINE_1_TYPE) {
                context.deserialize<UxPromotionTCStoreItemTitleLine1InfoResponse>(
                    json.asJsonObject, UxPromotionTCStoreItemTitleLine1InfoResponse::class.java
                )
            } else if (it == TITLE_LINE_2_TYPE) {
                // Anything else, such as "TITLE_LINE_3" or "image", ends in null.
                context.deserialize<UxPromotionTCStoreItemTitleLine2InfoResponse>(
                    json.asJsonObject, UxPromotionTCStoreItemTitleLine2InfoResponse::class.java
                )
            } else null
        }
    }
}

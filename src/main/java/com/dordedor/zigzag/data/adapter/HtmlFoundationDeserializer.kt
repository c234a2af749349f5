/*
 * Turns a JSON object into an HtmlFoundation via UxCommonHtmlText. It returns null for null or
 * non-object input, a missing context, or any error.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.extension.uxCommonHtmlTextToHtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * [UxCommonHtmlText]로 역직렬화한 뒤 [HtmlFoundation]으로 변환한다.
 */
class HtmlFoundationDeserializer : JsonDeserializer<HtmlFoundation?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HtmlFoundation? {
        if (json == null || !json.isJsonObject) return null
        if (context == null) return null

        // Any Throwable from the context parse or the conversion is caught and becomes null
        // instead of propagating to the enclosing parse.
        return try {
            val uxCommonHtmlText = context.deserialize<UxCommonHtmlText>(
                json.asJsonObject,
                UxCommonHtmlText::class.java
            )

            uxCommonHtmlText.uxCommonHtmlTextToHtmlFoundation()
        } catch (throwable: Throwable) {
            null
        }
    }
}

/*
 * Builds a HeaderElement from one of three header shapes, all parsed through the caller's context.
 * It uses DDPHeaderItem when the "title" object has an "is_html" key, otherwise DDPHeader,
 * otherwise UxHeader. Each attempt that throws is caught and the next one is tried, so a header
 * that fits none of them yields null rather than an exception.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.component.domain.model.DDPHeaderItem
import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.extension.ddpHeaderItemToHeaderElement
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.extension.uxHeaderToHeaderElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class HeaderElementDeserializer : JsonDeserializer<HeaderElement?> {
    companion object {
        private const val TITLE_KEY = "title"
        private const val IS_HTML_KEY = "is_html"

        private fun fromDdpHeader(
            context: JsonDeserializationContext,
            json: JsonElement
        ): HeaderElement = context.deserialize<DDPHeader>(json.asJsonObject, DDPHeader::class.java)
            .let(DDPHeader::ddpHeaderToHeaderElement)

        private fun fromUxHeader(
            context: JsonDeserializationContext,
            json: JsonElement
        ): HeaderElement = context.deserialize<UxHeader>(json.asJsonObject, UxHeader::class.java)
            .let(UxHeader::uxHeaderToHeaderElement)

        /**
         * Catches every Throwable, Errors included, so a failed conversion becomes null and is
         * then dropped by mapNotNull.
         */
        private fun invokeSafely(context: JsonDeserializationContext, mapElement: () -> HeaderElement) = try {
            mapElement()
        } catch (throwable: Throwable) {
            null
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HeaderElement? {
        if (json == null || !json.isJsonObject) return null

        // A "title" that is null or not an object is treated as absent.
        val title = json.asJsonObject[TITLE_KEY]?.takeIf { it.isJsonObject }?.asJsonObject
        // Only the presence of the key counts, so {"title":{"is_html":false}} still selects the
        // DDPHeaderItem path.
        val hasHtmlType = title?.has(IS_HTML_KEY) ?: false

        if (hasHtmlType) {
            val headerItem = try {
                context?.deserialize<DDPHeaderItem>(json.asJsonObject, DDPHeaderItem::class.java)
            } catch (throwable: Throwable) {
                null
            }

            // A DDPHeaderItem attempt that fails or returns null falls through to the DDPHeader
            // and UxHeader attempts.
            if (headerItem != null) {
                return headerItem.ddpHeaderItemToHeaderElement()
            }
        }

        // Both fallbacks need the context. The sequence is lazy, so fromUxHeader runs only if
        // fromDdpHeader threw.
        if (context == null) return null

        // DDPHeader, UxHeader 순으로 변환을 시도해 처음 성공한 결과를 사용한다.
        return sequenceOf(
            { fromDdpHeader(context, json) },
            { fromUxHeader(context, json) }
        ).mapNotNull { invokeSafely(context, it) }
        .firstOrNull()
    }
}

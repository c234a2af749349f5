/*
 * Gson deserializer that turns a JSON object into a BadgeElement by trying three source shapes in
 * a fixed order: UxBadgeNormal, then DDPTextBadge, then RecommendedSearchKeywordBadge. Each shape
 * is deserialized through the Gson context and converted to a BadgeElement. The first attempt that
 * completes without throwing decides the result.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.data.response.model.RecommendedSearchKeywordBadge
import com.dordedor.zigzag.domain.model.DDPTextBadge
import com.dordedor.zigzag.domain.model.UxBadgeNormal
import com.dordedor.zigzag.extension.ddpTextBadgeToBadgeElement
import com.dordedor.zigzag.extension.uxBadgeNormalToBadgeElement
import com.dordedor.zigzag.paris.element.BadgeElement
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * [BadgeElement]에 대한 Gson 의 Deserializer.
 *
 * [DDPTextBadge] 데이터가 들어올 수 있으므로 이를 [BadgeElement]로 변환하기 위한 deserializer
 */
class BadgeElementDeserializer : JsonDeserializer<BadgeElement> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): BadgeElement? {
        // Null JSON, a missing context, or any non-object element such as an array or primitive
        // yields null without trying any mapper.
        if (json == null || !json.isJsonObject || context == null) return null
        // The sequence is lazy, so a mapper runs only when every earlier one threw. The order sets
        // priority: JSON that deserializes and converts as UxBadgeNormal never reaches the DDP or
        // keyword paths.
        return sequenceOf<() -> BadgeElement>(
            { fromUxBadge(context, json) },
            { fromDdpTextBadge(context, json) },
            { fromRecommendedSearchKeyword(context, json) },
        )
            .mapNotNull { mapElement -> safeInvoke(context, mapElement = mapElement) }
            .firstOrNull()
    }

    private fun fromUxBadge(context: JsonDeserializationContext, json: JsonElement): BadgeElement {
        val uxBadgeNormal = context.deserialize<UxBadgeNormal>(json.asJsonObject, UxBadgeNormal::class.java)
        return uxBadgeNormal.uxBadgeNormalToBadgeElement()
    }

    private fun fromDdpTextBadge(context: JsonDeserializationContext, json: JsonElement): BadgeElement {
        val ddpTextBadge = context.deserialize<DDPTextBadge>(json.asJsonObject, DDPTextBadge::class.java)
        return ddpTextBadge.ddpTextBadgeToBadgeElement()
    }

    private fun fromRecommendedSearchKeyword(context: JsonDeserializationContext, json: JsonElement): BadgeElement {
        return context.deserialize<RecommendedSearchKeywordBadge>(
            json.asJsonObject,
            RecommendedSearchKeywordBadge::class.java,
        ).toBadgeElement()
    }

    /**
     * Any exception from deserialization or conversion is caught and becomes null, which
     * mapNotNull drops so the next mapper is tried.
     */
    private inline fun safeInvoke(context: JsonDeserializationContext, mapElement: () -> BadgeElement?): BadgeElement? =
        runCatching { mapElement() }.getOrNull()
}

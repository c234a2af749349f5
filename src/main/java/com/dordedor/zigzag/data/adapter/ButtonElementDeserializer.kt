/*
 * Gson deserializer that builds a ButtonElement from a JSON object. It tries DDPButton first and
 * UxCommonButton second, converting each through its extension. The first one that completes
 * without an exception wins, and null is returned when both fail.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.domain.model.DDPButton
import com.dordedor.zigzag.extension.ddpButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * [ButtonElement]의 Deserializer.
 *
 * [DDPButton] 데이터가 들어올 수 있으므로 이를 [ButtonElement]로 변환하기 위한 deserializer
 */
class ButtonElementDeserializer : JsonDeserializer<ButtonElement> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ButtonElement? {
        // Returns null for null JSON, a null context, or any element that is not a JSON object.
        if (json == null || !json.isJsonObject || context == null) return null
        // Evaluation is lazy, so the UxCommonButton mapper runs only when the DDPButton path
        // threw.
        return sequenceOf<() -> ButtonElement>(
            { fromDdpButton(context, json) },
            { fromUxCommonButton(context, json) },
        ).mapNotNull { mapElement -> safeInvoke(context, mapElement = mapElement) }.firstOrNull()
    }

    private fun fromDdpButton(context: JsonDeserializationContext, json: JsonElement): ButtonElement {
        val ddpButton = context.deserialize<DDPButton>(json.asJsonObject, DDPButton::class.java)
        return ddpButton.ddpButtonToButtonElement()
    }

    private fun fromUxCommonButton(context: JsonDeserializationContext, json: JsonElement): ButtonElement {
        val uxCommonButton = context.deserialize<UxCommonButton>(json.asJsonObject, UxCommonButton::class.java)
        return uxCommonButton.uxCommonButtonToButtonElement()
    }

    /**
     * Swallows any exception from the mapper and returns null, letting the caller's mapNotNull
     * move on to the next candidate.
     */
    private inline fun safeInvoke(
        context: JsonDeserializationContext,
        mapElement: () -> ButtonElement?,
    ): ButtonElement? {
        return runCatching { mapElement() }.getOrNull()
    }
}

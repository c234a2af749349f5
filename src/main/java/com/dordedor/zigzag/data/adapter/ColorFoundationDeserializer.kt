/*
 * Gson deserializer that produces a ColorFoundation holding a normal and a dark color from a JSON
 * object. It first reads the normal and dark fields directly as strings. If that throws, it falls
 * back to deserializing UxCommonColor and then UxCommonTextColor and converting them. The first
 * attempt that completes without an exception decides the result.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextColorToColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonTextColor
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * [ColorFoundation]의 Deserializer.
 *
 * [ColorFoundation] 데이터는 normal, dark를 주거나 한 색만 주는 경우 등 여러가지 케이스가 존재함.
 * JSON 데이터가 어떻던간에 normal 과 dark 에 적절한 color 를 넣기 위한 컨버터
 *
 */
class ColorFoundationDeserializer : JsonDeserializer<ColorFoundation> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ColorFoundation? {
        // Null or non-object JSON gives null before any parsing.
        if (json == null || !json.isJsonObject) return null
        val jsonObject = json.asJsonObject
        if (context == null) return null
        // parseObject is tried first and does not throw when both keys are absent or hold
        // primitives; JSON with neither key yields empty strings for both colors. The later
        // mappers therefore run only when it throws, for example when normal holds a nested JSON
        // object whose asString fails.
        return sequenceOf<() -> ColorFoundation>(
            { parseObject(this, jsonObject) },
            { fromUxCommonColor(context, jsonObject) },
            { fromUxCommonTextColor(context, jsonObject) },
        )
            .mapNotNull { mapFoundation -> safeInvoke(context, mapFoundation = mapFoundation) }
            .firstOrNull()
    }

    /**
     * Delegates to parseFoundation on the given deserializer instance, which deserialize passes as
     * this.
     */
    private fun parseObject(deserializer: ColorFoundationDeserializer, jsonObject: JsonObject): ColorFoundation {
        return deserializer.parseFoundation(jsonObject)
    }

    private fun fromUxCommonColor(context: JsonDeserializationContext, jsonObject: JsonObject): ColorFoundation {
        return context.deserialize<UxCommonColor>(
            jsonObject,
            UxCommonColor::class.java,
        ).uxCommonColorToColorFoundation()
    }

    private fun fromUxCommonTextColor(context: JsonDeserializationContext, jsonObject: JsonObject): ColorFoundation {
        return context.deserialize<UxCommonTextColor>(
            jsonObject,
            UxCommonTextColor::class.java,
        ).uxCommonTextColorToColorFoundation()
    }

    /**
     * Any exception is caught and mapped to null so mapNotNull skips to the next mapper; if every
     * mapper fails, deserialize returns null.
     */
    private inline fun safeInvoke(
        context: JsonDeserializationContext,
        mapFoundation: () -> ColorFoundation?,
    ): ColorFoundation? {
        return runCatching { mapFoundation() }.getOrNull()
    }

    private fun parseFoundation(jsonObject: JsonObject): ColorFoundation {
        // A missing or JSON-null normal becomes an empty string, and a numeric or boolean
        // primitive is read as its string form.
        val normalJson = (jsonObject.get(KEY_NORMAL)?.takeIf { it !is JsonNull })?.asString ?: ""
        // dark falls back to normal when absent or null, so {"normal":"a"} yields normal "a" and
        // dark "a".
        val darkJson = (jsonObject.get(KEY_DARK)?.takeIf { it !is JsonNull })?.asString ?: normalJson
        return ColorFoundation(normalJson, darkJson)
    }

    companion object {
        /**
         * JSON field names read by parseFoundation.
         */
        private val KEY_NORMAL: String = "normal"
        private val KEY_DARK: String = "dark"
    }
}

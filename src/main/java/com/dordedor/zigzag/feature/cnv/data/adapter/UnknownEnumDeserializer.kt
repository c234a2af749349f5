/*
 * Maps any enum from JSON by its upper-cased name, returning the given default on any miss.
 */
package com.dordedor.zigzag.feature.cnv.data.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * 알 수 없는 열거형 값들을 지정된 디폴트 값으로 처리하는 [JsonDeserializer]의 구현체입니다.
 */
internal class UnknownEnumDeserializer<T : Enum<T>>(
    private val defaultValue: T
) : JsonDeserializer<T> {
    /**
     * Gives the enum class itself, as valueOf needs, even when the default constant has its own
     * body.
     */
    private val enumClass: Class<T> = defaultValue.declaringJavaClass

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): T {
        // Objects and arrays return the default. For example, "product_card" becomes PRODUCT_CARD,
        // while an unmatched "3" is caught and also returns the default.
        return json
            ?.takeIf(JsonElement::isJsonPrimitive)
            ?.asString
            ?.uppercase()
            ?.let { raw ->
                try {
                    java.lang.Enum.valueOf(enumClass, raw)
                } catch (e: IllegalArgumentException) {
                    defaultValue
                }
            }
            ?: defaultValue
    }
}

/*
 * Maps a JSON string to an enum constant by comparing it with each constant's @SerializedName
 * value, read by reflection. If nothing matches, it returns the fallback constant that a subclass
 * supplies.
 */
package co.vellezo.offerwall.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

abstract class CustomEnumDeserializer<T : Enum<T>>(private val fallbackEnumValue: T) : JsonDeserializer<T> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        val key = json?.asString
        // Matching only happens when typeOfT is the enum class itself. Constants without the
        // annotation never match, and a null or unknown key, or a non-enum type, yields the
        // fallback.
        if (typeOfT is Class<*> && typeOfT.isEnum) {
            typeOfT.enumConstants?.let { consts ->
                val enumConstants = consts as Array<T>
                enumConstants.firstOrNull {
                    val field = it.javaClass.getField(it.name)
                    val annotation = field.getAnnotation(SerializedName::class.java)
                    val value = annotation?.value
                    value?.equals(key) ?: false
                }?.let {
                    return it
                }
            }
        }
        return fallbackEnumValue
    }
}

/*
 * Null-tolerant readers for Gson JsonObject fields. A missing key or a JSON null yields null
 * instead of throwing, and float reads can fall back to a default.
 */
@file:JvmName("GsonExtensionKt")

package cloud.ixmerio.sdk.extension

import com.google.gson.JsonObject

inline fun <reified T: Enum<T>> JsonObject.getEnum(key: String): T? {
    return this[key]?.takeIf { !it.isJsonNull }?.let {
        runCatching {
            if (it.isJsonPrimitive && it.asJsonPrimitive.isString) {
                enumValueOf<T>(it.asString)
            } else if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) {
                // A number is taken as an ordinal, so 1 picks the second constant and an
                // out-of-range index gives null; runCatching turns an unknown name into null as
                // well.
                enumValues<T>().getOrNull(it.asInt)
            } else null
        }.getOrNull()
    }
}

fun JsonObject.getNullableString(key: String): String? {
    return this[key]
        ?.takeIf { !it.isJsonNull }
        ?.asString
        ?.takeIf { it.isNotBlank() }
}

fun JsonObject.getNullableFloat(key: String): Float? {
    return this[key]
        ?.takeIf { !it.isJsonNull }
        ?.asFloat
}

fun JsonObject.getFloatOrDefault(key: String, default: Float): Float {
    return getNullableFloat(key) ?: default
}

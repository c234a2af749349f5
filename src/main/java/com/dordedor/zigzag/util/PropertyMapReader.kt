package com.dordedor.zigzag.util

/**
 * Reads typed values out of a stored properties map. A null map, a missing key or a value of
 * another type gives the type's empty value ("", 0, 0.0, false), or null for getStringOrNull.
 * Numbers are read through Number, so a stored Long or Double still reads as an Int.
 */
object PropertyMapReader {
    fun getString(properties: Map<String, *>?, key: String): String =
        getStringOrNull(properties, key) ?: ""

    fun getStringOrNull(properties: Map<String, *>?, key: String): String? =
        properties?.get(key) as? String

    fun getInt(properties: Map<String, *>?, key: String): Int =
        (properties?.get(key) as? Number)?.toInt() ?: 0

    fun getDouble(properties: Map<String, *>?, key: String): Double =
        (properties?.get(key) as? Number)?.toDouble() ?: 0.0

    fun getBoolean(properties: Map<String, *>?, key: String): Boolean =
        properties?.get(key) as? Boolean ?: false
}

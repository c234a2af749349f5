/*
 * Looks up an enum constant by its exact name, returning null, or the given default, when the name
 * is null or unknown.
 */
package com.dordedor.zigzag.util

inline fun <reified T : Enum<T>> enumValueOrNull(name: String?): T? {
    return name?.let {
        try {
            enumValueOf<T>(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

inline fun <reified T : Enum<T>> enumValueOrDefault(name: String?, default: T): T {
    return enumValueOrNull<T>(name) ?: default
}

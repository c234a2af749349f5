/*
 * Wraps a navigation name with an optional map of extra values keyed by LogExtraKey, and createMap
 * builds such a map from key-value pairs.
 */
package com.pelribex.logger.ks_log

data class LogNavigation @JvmOverloads constructor(
    private val name: NavigationName2,
    private val sub: HashMap<LogExtraKey, Any>? = null,
) {
    val nameValue: NavigationName2
        get() = name

    val subMap: HashMap<LogExtraKey, Any>?
        get() = sub
}

fun createMap(vararg pairs: Pair<LogExtraKey, Any>): HashMap<LogExtraKey, Any> {
    return hashMapOf(*pairs)
}

package com.pelribex.logger.ks_log

/**
 * Extra data from the given pairs. Pairs with a null value are left out, so
 * logExtraDataOf(KEY to null) gives an empty map; later pairs overwrite earlier ones.
 */
fun logExtraDataOf(vararg pairs: Pair<LogExtraKey, Any?>): HashMap<LogExtraKey, Any> {
    val map = HashMap<LogExtraKey, Any>()
    for ((key, value) in pairs) {
        if (value != null) {
            map[key] = value
        }
    }
    return map
}

/**
 * A navigation's sub map (e.g. PAGE_ID) from the given pairs, with the same rules as
 * logExtraDataOf.
 */
fun navigationSubOf(vararg pairs: Pair<LogExtraKey, Any?>): HashMap<LogExtraKey, Any> = logExtraDataOf(*pairs)

/*
 * Turns a query-style string into log extras: parseQuery splits it into key/value pairs, and
 * toLogExtras puts each pair into a map from createParamMap, wrapping the key in StringValue.
 */
package log.ext

import app.analytics.StringValue
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

private const val PAIR_SEPARATOR = "&"
private const val KEY_VALUE_SEPARATOR = "="

fun String.toLogExtras(): HashMap<LogExtraKey, Any> {
    val logExtras = createParamMap()
    val queryMap = parseQuery()

    queryMap.forEach { (key, value) ->
        logExtras.put(StringValue(key), value)
    }

    return logExtras
}

fun String.parseQuery(): Map<String, String> {
    return split(PAIR_SEPARATOR)
        .dropLastWhile { it.isEmpty() }
        .filter { it.contains(KEY_VALUE_SEPARATOR) }
        .associate {
            // Pieces without "=" were already dropped, so list[1] exists; "a=1=2" yields "a" to
            // "1", and with a repeated key associate keeps the last value.
            val list = it.split(KEY_VALUE_SEPARATOR)
            list[0] to list[1]
        }
}

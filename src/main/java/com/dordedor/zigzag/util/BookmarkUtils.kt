/*
 * Builds a BookmarkLog from a navigation plus optional web action data. The parsed web map is
 * consumed: its navigation and navigation_sub entries are removed to override the name and extend
 * the sub map. Whatever remains becomes the log's extra data.
 */
package com.dordedor.zigzag.util

import app.analytics.StringValue
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.service.model.BookmarkLog
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.StringNavigationName
import com.pelribex.logger.ks_log.createParamMap
import org.json.JSONObject

object BookmarkUtils {
    fun createBookmarkLog(
        navigation: LogNavigation,
        webActionData: String? = null
    ): BookmarkLog {
        val map = webActionData?.parseWebLogData()

        val navMainName = map?.remove(StringValue("NAVIGATION".lowercase())) as? String

        val navSubMap = hashMapOf<LogExtraKey, Any?>().apply {
            navigation.subMap?.let { putAll(it) }

            // Web entries are added after navigation.subMap, so matching keys override it. A Map
            // has its keys stringified, a String is parsed as JSON, and invalid JSON adds nothing.
            when (val subMapProperties = map?.remove(StringValue("NAVIGATION_SUB".lowercase()))) {
                is Map<*, *> -> putAll(subMapProperties.mapKeys { StringValue(it.key.toString()) })
                is String -> runCatching {
                    JSONObject(subMapProperties)
                }.getOrNull()?.let { json ->
                    json.keys().forEach {
                        this[StringValue(it)] = json[it]
                    }
                }
            }
        }

        val logNavigation = navigation.copy(
            name = if (navMainName != null) StringNavigationName(navMainName) else navigation.nameValue,
            sub = navSubMap as HashMap<LogExtraKey, Any>
        )

        // logExtraData is null when no web data was given.
        return BookmarkLog(
            navigation = logNavigation,
            logExtraData = map?.let { createParamMap().apply { putAll(it) } }
        )
    }

    fun copyExtraData(exData: HashMap<LogExtraKey, Any>? = null) = createParamMap().apply {
        exData?.let { putAll(it) }
    }
}

/*
 * Adds referrer details to analytics log events before they are logged. appendLogExtra checks the
 * event against ReferrerProvider's filter and builds a param map with addReferrerParams. For a
 * CategoryEvent the params are merged into the value stored under DATA. For any other event they
 * go straight into extraData. Keys are looked up by their lowercased enum name.
 */
package com.pelribex.logger.ks_log

import app.analytics2.CategoryEvent
import app.analytics2.LogEvent
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelribex.logger.provider.ReferrerProvider
import java.lang.reflect.Type

private val gson =
    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

private fun addReferrerParams(
    map: HashMap<LogExtraKey, Any>?,
    event: LogEvent
): HashMap<LogExtraKey, Any> {
    // With a null map an empty one is created, so an event without a referrer gets back an empty
    // map.
    val tmpMap = map ?: createParamMap()
    val referrer = ReferrerProvider.getReferrerFor(event)
    if (referrer != null) {
        tmpMap[ExtraKey.APP_REFERRER] = referrer.navigation.nameValue.toString()
        (if (referrer is CategoryEvent) {
            referrer.extraData?.getStringParam(ExtraKey.NAVIGATION_SUB)
        } else {
            referrer.navigation.subMap
        })?.let { tmpMap[ExtraKey.APP_REFERRER_NAVIGATION_SUB] = it }
    }
    return tmpMap
}

fun LogEvent.appendLogExtra(): LogEvent {
    this.let { event ->
        if (ReferrerProvider.matchesFilter(event)) {
            val tempMap = addReferrerParams(null, event)

            // A CategoryEvent gets the params nested inside DATA, while other events get them as
            // top-level entries, with extraData created if it was null.
            when (event) {
                is CategoryEvent -> {
                    event.mergeIntoData(tempMap)
                }
                else -> event.extraData?.putAll(tempMap) ?: run { event.extraData = tempMap }
            }
        }
    }
    return this
}

// Merges the given params into the JSON object stored under the DATA key.
@Suppress("UNCHECKED_CAST")
private fun CategoryEvent.mergeIntoData(map: HashMap<LogExtraKey, Any>) {
    val raw = extraData?.getParam(ExtraKey.DATA)
    val data = raw as? String
    try {
        val typeMap: Type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        val dataMap = if (data != null) {
            // A JSON string that decodes to null leaves the event unchanged.
            gson.fromJson<HashMap<String, Any?>>(data, typeMap) ?: return
        } else if (raw is Map<*, *>) {
            HashMap(raw as Map<String, Any?>)
        } else {
            hashMapOf()
        }
        // Keys are stored by their toString() value, and a param replaces any existing DATA entry
        // with the same name.
        dataMap.putAll(map.map { (key, value) -> key.toString() to value })

        if (extraData == null) {
            extraData = createParamMap()
        }

        // DATA now holds a map rather than a JSON string, so a later merge takes the Map branch.
        extraData?.set(ExtraKey.DATA, dataMap)
    } catch (ex: Throwable) {
        // Any parse or cast failure drops the merge and leaves extraData as it was.
        return
    }
}

fun HashMap<LogExtraKey, Any>.getStringParam(paramName: ExtraKey): String? {
    // A non-String value gives null.
    return getParam(paramName) as? String
}

// Matches when a key's toString() equals the lowercased enum name.
private fun HashMap<LogExtraKey, Any>.getParam(paramName: ExtraKey): Any? =
    entries.find { it.key.toString() == paramName.name.lowercase() }?.value

fun createParamMap(vararg pairs: Pair<LogExtraKey, Any?>): HashMap<LogExtraKey, Any> {
    // Pairs with a null value are left out.
    return logExtraDataOf(*pairs)
}

/**
 * A one-entry param map holding this pair; the value type follows the map the caller needs.
 */
fun <V> Pair<LogExtraKey, V>.toParamHashMap(): HashMap<LogExtraKey, V> = hashMapOf(this)

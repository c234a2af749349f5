package app.analytics2

import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey

/**
 * An event that goes to the user-behavior log.
 */
interface LogEvent2 : LogEvent {
    var temporary: Boolean?

    /**
     * The user-behavior-log entry: extraData entries at the top level under their key text, then
     * the event's own fields, which win over extraData entries of the same name. Null fields are
     * left out.
     */
    fun toMap(): Map<String, Any> {
        val map = HashMap<String, Any>()
        extraData?.forEach { (key, value) -> map[key.toString()] = value }
        map[ExtraKey.CATEGORY.toString()] = category.toString()
        map[ExtraKey.NAVIGATION.toString()] = navigation.nameValue.toString()
        navigation.subMap?.let { sub ->
            map[ExtraKey.NAVIGATION_SUB.toString()] = sub.entries.associate { (key, value) -> key.toString() to value }
        }
        logObject?.let {
            map[ExtraKey.OBJECT_TYPE.toString()] = it.typeName
            it.id?.let { id -> map[ExtraKey.OBJECT_ID.toString()] = id }
            it.sectionValue?.let { section -> map[ExtraKey.OBJECT_SECTION.toString()] = section }
            it.idxValue?.let { idx -> map[ExtraKey.OBJECT_IDX.toString()] = idx }
            it.urlValue?.let { url -> map[ExtraKey.OBJECT_URL.toString()] = url }
        }
        map[ExtraKey.CLIENT_ACCESS_TIME.toString()] = AnalyticsLogger.clientAccessTime()
        temporary?.let { map[ExtraKey.TEMPORARY.toString()] = it }
        return map
    }
}

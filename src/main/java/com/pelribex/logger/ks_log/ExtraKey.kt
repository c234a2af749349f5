/*
 * Lists the keys used in event extra maps. Each key prints as its lowercased name, so
 * CLIENT_ACCESS_TIME prints as "client_access_time".
 */
package com.pelribex.logger.ks_log

@Suppress("EnumEntryName", "FunctionName")
enum class ExtraKey : LogExtraKey {
    IS_OPENED,
    VIEW_TYPE,
    NAVIGATION,
    NAVIGATION_SUB,
    OBJECT_ID,
    OBJECT_TYPE,
    OBJECT_SECTION,
    OBJECT_IDX,
    OBJECT_URL,
    DATA,
    CLIENT_ACCESS_TIME,
    TEMPORARY,
    ID,
    TTI,
    CATEGORY,
    LABEL,
    STATUS,
    MESSAGE,
    LOGS,
    APP_REFERRER,
    APP_REFERRER_NAVIGATION_SUB,
    CHANNEL;

    override fun toString(): String {
        return name.lowercase()
    }
}

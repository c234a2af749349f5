/*
 * Holds a logged object's type, id, section, index and URL as a LogItem, and exposes the private
 * fields through read-only getters.
 */
package com.pelribex.logger.ks_log

data class LogObject(
    private val type: String,
    val id: String?,
    private val section: String?,
    private val idx: Int?,
    private val url: String?
) : LogItem {
    val typeName
        get() = type
    val sectionValue
        get() = section
    val idxValue
        get() = idx
    val urlValue
        get() = url
}

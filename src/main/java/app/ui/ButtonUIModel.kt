/*
 * Everything a button needs to render and log: an optional style, label text with an HTML flag, a
 * link, loading state and logging payloads.
 */
package app.ui

import androidx.annotation.StyleRes
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class ButtonUIModel(
    @param:StyleRes val styleRes: Int?,
    val text: String,
    val isHtmlText: Boolean,
    val log: String?,
    val linkUrl: String,
    val isLoading: Boolean = false,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
)

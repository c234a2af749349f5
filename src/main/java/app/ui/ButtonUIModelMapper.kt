/*
 * Maps a domain UxButton to a ButtonUIModel by resolving its style and building its log object and
 * log parameters. The JvmName annotation fixes the class name that Java callers see for this
 * extension.
 */
@file:JvmName("ButtonUIModelKt")

package app.ui

import androidx.annotation.StyleRes
import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectMapper
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.log.model.LogIndex
import com.pelribex.logger.ks_log.createParamMap

fun UxButton.toButtonUIModel(
    @StyleRes defaultStyleRes: Int? = null,
    index: LogIndex? = null,
): ButtonUIModel {
    // The button's own style wins. The default is used only when style is null or maps to null.
    @StyleRes val styleRes = style?.toStyleRes() ?: defaultStyleRes

    // logObject stays null unless both ubl and its ublObject exist.
    return ButtonUIModel(
        styleRes = styleRes,
        text = text,
        isHtmlText = isHtmlText,
        log = log,
        linkUrl = linkUrl,
        logObject = ubl?.ublObject?.let { UblLogObjectMapper.fromUblObject(it, index?.componentIndex) },
        logExtraData = createParamMap().apply {
            // Index entries go in first. A later SERVER_LOG put replaces any same key that came
            // from the index.
            index?.toDataLog()?.let { putAll(it) }
            // Prefer the UBL server log, falling back to the button's own log
            (ubl?.serverLog ?: log)?.let { put(LogParam.SERVER_LOG, it) }
        },
    )
}

/*
 * Holds the display-ready state of a simple text banner: title, optional colors, an optional more
 * button, and optional logging data.
 */
package ui.pdp.simpletextbanner

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * hasMoreButton is set separately from moreButton, so a button can be present while hasMoreButton
 * is false.
 */
data class PDPSimpleTextBannerUIModel(
    val bannerTitle: TextElement,
    val backgroundColor: ColorFoundation?,
    val borderColor: ColorFoundation?,
    val hasMoreButton: Boolean,
    val moreButton: ButtonElement?,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any?>?,
)

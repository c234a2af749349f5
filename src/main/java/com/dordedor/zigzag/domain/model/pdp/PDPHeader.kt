/*
 * Wraps the product page header's title button, badge colors, ubl and optional tooltip, and
 * derives presence flags and empty-string defaults so callers can skip null checks.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

data class PDPHeader(
    val title: ButtonElement?,
    val buttonColorSet: PDPHeaderButtonColorSet?,
    val ubl: UxUbl?,
    val tooltipInfo: UxCommonNotificationInfo? = null,
) {
    /**
     * An empty image string counts as absent, which matches the empty default that toolbarImageUrl
     * returns.
     */
    val hasToolbarImage: Boolean
        get() = title?.image?.value?.isNotEmpty() == true

    val hasToolbarText: Boolean
        get() = title?.text != null

    /**
     * Requires both a non-null id and non-empty text, so when this is true tooltipText is
     * non-empty and tooltipId comes from a real id.
     */
    val hasToolTipInfo: Boolean
        get() = (tooltipInfo?.id != null) && (tooltipInfo.text?.text?.isNotEmpty() ?: false)

    val toolbarImageUrl: String
        get() {
            return title?.image?.value.orEmpty()
        }

    val toolbarText: TextElement? get() = title?.text

    val tooltipId: String
        get() = tooltipInfo?.id.orEmpty()

    val tooltipText: String
        get() = tooltipInfo?.text?.text.orEmpty()

}

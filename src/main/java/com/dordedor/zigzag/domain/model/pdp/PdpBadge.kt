/*
 * Groups two nullable lists of UxDisplayBadge, either of which may be absent.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.component.domain.model.UxDisplayBadge

data class PdpBadge(
    val aboveAtfTitleBadgeList: List<UxDisplayBadge>?,
    val belowAtfPriceBadgeList: List<UxDisplayBadge>?,
)

/*
 * Holds two nullable UxDisplayBadge lists, one for each placement named in the fields.
 */
package com.dordedor.zigzag.domain.model

data class PdpBadge(
    val aboveAtfTitleBadgeList: List<UxDisplayBadge>?,
    val belowAtfPriceBadgeList: List<UxDisplayBadge>?,
)

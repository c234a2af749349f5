package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxItem
import com.dordedor.zigzag.domain.paris.element.BadgeElement

/**
 * Pairs an optional badge tag with a summary text that is always required.
 */
internal data class UxReviewTagSummary(
    val tag: BadgeElement?,
    val summary: UxItem.UxText
)

/*
 * Pairs an optional badge tag with a text summary for review tags.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.paris.element.BadgeElement

data class UxReviewTagSummary(
    val tag: BadgeElement?,
    val summary: UxText,
)

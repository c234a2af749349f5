/*
 * Holds an optional badge tag together with a required summary text as one data value.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.paris.element.BadgeElement
import com.dordedor.zigzag.component.domain.model.UxText

internal data class UxReviewTagSummary(
    val tag: BadgeElement?,
    val summary: UxText
)

/*
 * Gathers review summaries under one title, with an optional background color, description, column
 * count and UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

/**
 * The title and color use TextElement and ColorFoundation, not the UxText and UxCommonColor types
 * used in UxProductListGroup.
 */
data class UxProductReviewSummaryGroup(
    val mainTitle: TextElement,
    val backgroundColor: ColorFoundation?,
    val componentList: List<UxProductReviewSummary>,
    val description: String?,
    val columnCount: Int?,
    val ubl: UxUbl?,
) : UxItem

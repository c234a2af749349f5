/*
 * Holds the display state for a review group, built by the view model's toUIModel. The counts and
 * ratings arrive as text, and the button and summary may be absent.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.review_group

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

data class PDPReviewGroupUIModel(
    val reviewItemList: List<PDPReviewItemUIModel>,
    val reviewCount: String,
    val moreButton: ButtonElement?,
    val ratingsAverage: String,
    val maxRatings: String,
    val summaryText: TextElement?,
    val trackingGroupId: String
)

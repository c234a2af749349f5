/*
 * Pairs a review with its list position as a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxReviewListItem(
    val position: Int,
    val review: UxReview,
) : UxItem

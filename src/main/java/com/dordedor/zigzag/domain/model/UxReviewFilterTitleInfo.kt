/*
 * Pairs a review filter id with its display title and an optional UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewFilterTitleInfo(
    val filterId: String,
    val title: String,
    val ubl: UxUbl?,
)

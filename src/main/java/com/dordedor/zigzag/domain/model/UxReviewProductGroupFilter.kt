/*
 * Pairs an optional filter title with an optional total-product flag that defaults to null.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewProductGroupFilter(
    val title: UxReviewFilterTitleInfo?,
    val isTotalProduct: Boolean? = null,
)

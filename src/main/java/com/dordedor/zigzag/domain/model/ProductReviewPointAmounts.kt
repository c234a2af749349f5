/*
 * Holds maximum point and mileage amounts, a bonus point group, and optional point info and
 * banner.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewPointAmounts(
    val maximumPoint: Int,
    val maximumMileage: Int,
    val reviewBonusPointGroup: ReviewBonusPointGroup,
    val reviewPointInfo: ReviewPointInfo?,
    val eventBanner: ProductReviewBanner?,
)

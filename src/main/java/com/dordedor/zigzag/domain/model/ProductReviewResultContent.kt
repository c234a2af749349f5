/*
 * Holds an optional icon and two text lines for a review result.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewResultContent(val icon: String?, val topText: String?, val middleText: String?)

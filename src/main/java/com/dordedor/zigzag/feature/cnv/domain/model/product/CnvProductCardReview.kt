/*
 * Review count is kept as a String and score as a nullable Float.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCardReview(
    val count: String?,
    val score: Float?,
)

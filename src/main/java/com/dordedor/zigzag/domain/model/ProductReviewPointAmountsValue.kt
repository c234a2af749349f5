/*
 * Pairs two integer amounts, one for textOnly and one for withPhoto.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewPointAmountsValue(
    val textOnly: Int,
    val withPhoto: Int,
)

/*
 * Holds a title, an image URL and a color, each of which may be null.
 */
package com.dordedor.zigzag.domain.model

data class PdpGoodsCardDiscountInfo(
    val title: String?,
    val imageUrl: String?,
    val color: String?,
)

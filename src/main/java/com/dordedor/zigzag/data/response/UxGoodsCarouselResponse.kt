/*
 * Carousel of UxItemGoodsResponse entries; style, more button, line count and column count may be
 * null.
 */
package com.dordedor.zigzag.data.response

data class UxGoodsCarouselResponse(
    override val type: UxItemType,
    val style: String? = null,
    val moreButton: UxButtonResponse? = null,
    val lineCount: Int? = null,
    val itemColumnCount: Float? = null,
    val componentList: List<UxItemGoodsResponse>,
): UxComponentResponse

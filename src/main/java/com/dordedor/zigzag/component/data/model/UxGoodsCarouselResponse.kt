/*
 * Holds a goods carousel from the server: a required list of goods items plus optional style, more
 * button and line and column counts.
 */
package com.dordedor.zigzag.component.data.model

data class UxGoodsCarouselResponse(
    override val type: UxItemType,
    val style: String? = null,
    val moreButton: UxButtonResponse? = null,
    val lineCount: Int? = null,
    val itemColumnCount: Float? = null,
    val componentList: List<UxItemGoodsResponse>
) : UxComponentResponse

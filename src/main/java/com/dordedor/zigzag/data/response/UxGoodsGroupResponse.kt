/*
 * Describes a goods group around a carousel, with optional extras.
 */
package com.dordedor.zigzag.data.response

data class UxGoodsGroupResponse(
    override val type: UxItemType,
    override val position: Int?,
    val id: String,
    val goodsCarousel: UxGoodsCarouselResponse,
    val image: UxImageResponse? = null,
    val isAd: Boolean,
    val mainTitle: UxTextResponse,
    val subTitle: UxTextResponse? = null,
    val actionButton: UxButtonResponse? = null,
    val moreButton: UxButtonResponse? = null,
) : UxComponentResponse

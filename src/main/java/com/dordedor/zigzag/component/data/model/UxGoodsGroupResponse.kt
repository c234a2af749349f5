/*
 * Carries one goods group component; the carousel, main title, id and ad flag must be given, while
 * image, subtitle and both buttons default to null.
 */
package com.dordedor.zigzag.component.data.model

internal data class UxGoodsGroupResponse(
    override val type: UxItemType,
    override val position: Int?,
    val id: String,
    val goodsCarousel: UxGoodsCarouselResponse,
    val image: UxImageResponse? = null,
    val isAd: Boolean,
    val mainTitle: UxTextResponse,
    val subTitle: UxTextResponse? = null,
    val actionButton: UxButtonResponse? = null,
    val moreButton: UxButtonResponse? = null
) : UxComponentResponse

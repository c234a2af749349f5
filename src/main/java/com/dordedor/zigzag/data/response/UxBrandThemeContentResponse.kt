/*
 * Holds one brand-theme content component, identified by tcId, as a UxComponentResponse.
 */
package com.dordedor.zigzag.data.response

/**
 * Besides type and tcId, only designType and mainBanner must be given; the other parts default to
 * null.
 */
data class UxBrandThemeContentResponse(
    override val type: UxItemType,
    val tcId: String,
    val actionButton: UxButtonResponse? = null,
    val designType: UxBrandThemeContentDesignTypeResponse,
    val exhibitionName: UxTextResponse? = null,
    val uxBrandTcGoodsCarousel: UxGoodsCarouselResponse? = null,
    val mainBanner: UxMainBannerResponse,
    val uxBrandTcMainTitle: UxTextResponse? = null,
    val subTitle: UxTextResponse? = null,
): UxComponentResponse

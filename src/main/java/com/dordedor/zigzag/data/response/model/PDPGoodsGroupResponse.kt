/*
 * Maps a goods-group response into the domain PDPGoodsGroup. Each nested response converts itself
 * through toUxDomain, and the optional parts stay null when they are absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPGoodsGroup

data class PDPGoodsGroupResponse(
    override val type: PDPComponentType,
    val id: String,
    val goodsCarousel: PDPGoodsCarouselResponse,
    val image: PDPImageResponse? = null,
    val isAd: Boolean,
    val mainTitle: PDPTextResponse,
    val subTitle: PDPTextResponse? = null,
    val actionButton: PDPButtonResponse? = null,
    val moreButton: PDPButtonResponse? = null,
): PDPComponentResponse {
    fun toDomain(): PDPGoodsGroup {
        // The arguments are positional, so moreButton comes before actionButton here, unlike the
        // field order. Both are converted the same way, so reordering either side would silently
        // swap the buttons.
        return PDPGoodsGroup(
            type,
            id,
            null,
            mainTitle.toUxDomain(),
            subTitle?.toUxDomain(),
            image?.toUxDomain(),
            moreButton?.toUxDomain(),
            actionButton?.toUxDomain(),
            goodsCarousel.toUxDomain(),
            isAd,
        )
    }
}

/*
 * Converts a goods group response into UxGoodsGroup by handing each nested response to its own
 * toUxDomain, so the carousel inside a group goes through the same style parsing and product URL
 * filtering.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup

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
) : PDPComponentResponse {
    fun toUxDomain(): UxGoodsGroup = UxGoodsGroup(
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

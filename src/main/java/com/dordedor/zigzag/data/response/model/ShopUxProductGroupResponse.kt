package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * titleIconButton and backgroundColor default to null when the response is built without them.
 */
data class ShopUxProductGroupResponse(
    override val type: ShopUxComponentType,
    val mainTitle: UxText?,
    val subTitle: UxText?,
    val productCarousel: ShopUxProductCarouselResponse,
    val actionButton: UxButton?,
    val moreButton: UxButton?,
    val image: UxImage,
    val isAd: Boolean,
    val isHiddenRecommend: Boolean,
    val titleIconButton: UxCommonButton? = null,
    val backgroundColor: UxCommonColor? = null,
) : ShopUxComponentResponse {
    override fun toDomain(): UxGoodsGroup {
        return UxGoodsGroup(
            id = "",
            mainTitle = mainTitle ?: UxText("", false, null),
            subTitle = subTitle,
            image = image,
            moreButton = moreButton,
            actionButton = actionButton,
            goodsCarousel = productCarousel.toDomain() as UxGoodsCarousel,
            isAd = isAd,
            isHiddenRecommend = isHiddenRecommend,
            titleIconButton = titleIconButton,
            backgroundColor = backgroundColor,
        )
    }
}

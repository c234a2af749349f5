/*
 * Turns a shop product carousel response into a UxGoodsCarousel domain item, converting each card
 * in list order.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxItem

data class ShopUxProductCarouselResponse(
    override val type: ShopUxComponentType,
    val itemColumnCount: Float,
    val moreButton: UxButton?,
    val componentList: List<ShopUxProductCardItemResponse>,
) : ShopUxComponentResponse {
    /**
     * Style is always WITHOUT_SHOP_NAME and the third argument always 0, whatever the response
     * holds; the column count and the more button pass through unchanged.
     */
    override fun toDomain(): UxItem = UxGoodsCarousel(
        UxGoodsCarouselStyle.WITHOUT_SHOP_NAME,
        moreButton,
        0,
        itemColumnCount,
        componentList.map { it.convertToUxGoodsCard() },
    )
}

/*
 * Recommended goods cards for one product, shown under a title element, with an isAd flag.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.paris.element.TextElement

data class SavedProductRecommendList(
    val productId: String,
    val title: TextElement,
    val isAd: Boolean,
    val productRecommendList: List<UxGoodsCard>
)

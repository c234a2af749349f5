/*
 * Holds one saved product for display: a goods card paired with its shop state, plus optional
 * recommendation and option-selection fields.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.shop.ShopState

@StabilityInferred(parameters = 0)
data class SavedProduct(
    val productCardItem: UxGoodsCard,
    val shopStatus: ShopState,
    val hasRecommend: Boolean? = null,
    val selectOptionUrl: String? = null
) {
    /**
     * Reads through to the card's goods on each access, so it always matches productCardItem.
     */
    val product: GoodsModel get() = productCardItem.goods
}

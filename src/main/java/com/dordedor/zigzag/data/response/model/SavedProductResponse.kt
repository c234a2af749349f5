/*
 * Maps a saved-product response to the domain SavedProduct, converting the product card with
 * convertToUxGoodsCard while shop status, recommendation flag and option URL pass through
 * unchanged.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.shared_model.shop.ShopState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class SavedProductResponse(
    val productCardItem: UxItemGoodsResponse,
    val shopStatus: ShopState,
    val hasRecommend: Boolean? = null,
    val selectOptionUrl: String? = null
) {
    /**
     * Runs the conversion on the given dispatcher, Dispatchers.Default unless another is passed,
     * so it must be called from a coroutine.
     */
    suspend fun toDomain(
        context: CoroutineDispatcher = Dispatchers.Default
    ): SavedProduct = withContext(context) {
        SavedProduct(
            productCardItem.convertToUxGoodsCard(),
            shopStatus,
            hasRecommend,
            selectOptionUrl
        )
    }
}

/*
 * Turns one saved-product response into the domain SavedProduct on a chosen dispatcher, converting
 * the product card through convertToUxGoodsCard and passing shop status, the recommend flag and
 * the option URL through unchanged.
 */
package com.dordedor.zigzag.data.response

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
     * SavedProductListResponse calls this once per item with its own dispatcher; called alone it
     * defaults to Dispatchers.Default, and the nullable fields stay null if absent.
     */
    suspend fun toDomain(dispatcher: CoroutineDispatcher = Dispatchers.Default): SavedProduct = withContext(dispatcher) {
        SavedProduct(
            productCardItem = productCardItem.convertToUxGoodsCard(),
            shopStatus = shopStatus,
            hasRecommend = hasRecommend,
            selectOptionUrl = selectOptionUrl
        )
    }
}

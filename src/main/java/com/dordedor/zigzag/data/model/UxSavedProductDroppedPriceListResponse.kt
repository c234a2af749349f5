package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.UxSavedProductDroppedPriceList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class UxSavedProductDroppedPriceListResponse(
    val totalCount: Int,
    val dateLastSeen: Long?,
    val itemList: List<UxSavedProductDroppedPriceItemResponse>
) {
    /**
     * Suspends because the mapping switches to the passed dispatcher, Dispatchers.Default unless
     * the caller supplies another.
     */
    suspend fun toDomain(
        context: CoroutineDispatcher = Dispatchers.Default
    ): UxSavedProductDroppedPriceList = withContext(context) {
        UxSavedProductDroppedPriceList(
            totalCount = totalCount,
            dateLastSeen = dateLastSeen,
            itemList = itemList.map { item ->
                UxSavedProductDroppedPriceList.UxSavedProductDroppedPriceItem(
                    dateUpdated = item.dateUpdated,
                    productCard = item.productCard.convertToUxGoodsCard(),
                    priceWhenSaved = item.priceWhenSaved,
                    droppedPrice = item.droppedPrice,
                    selectOptionUrl = item.selectOptionUrl
                )
            }
        )
    }

    data class UxSavedProductDroppedPriceItemResponse(
        val dateUpdated: Long,
        val productCard: UxItemGoodsResponse,
        val priceWhenSaved: Int,
        val droppedPrice: Int,
        val selectOptionUrl: String?
    )
}

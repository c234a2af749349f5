package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.service.models.SearchedGoodsResult

/**
 * A shop's goods of one category, a page at a time (data.repository.ShopCategoryGoodsListRepositoryImpl).
 */
interface ShopCategoryGoodsListRepository {
    /**
     * The page after [cursor] (the first page when null) of the goods of [shopId] in [categoryId],
     * priced from [priceFrom] to [priceTo]; a null bound or category leaves it open.
     */
    suspend fun search(
        shopId: String?,
        categoryId: String?,
        priceFrom: Int?,
        priceTo: Int?,
        cursor: String?
    ): SearchedGoodsResult
}

package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.domain.model.SearchedShopList

/**
 * Shop search by keyword, a page at a time (data.repository.SearchedShopsRepositoryImpl).
 */
interface SearchedShopsRepository {
    /** One page of the shops matching [query]; [cursor] is the end cursor of the previous page. */
    suspend fun searchShop(query: String?, limitCount: Int?, cursor: String?): SearchedShopList
}

package com.dordedor.zigzag.core.repository

import com.dordedor.zigzag.domain.model.GoodsFilterOptionInput
import com.dordedor.zigzag.domain.model.UxPageInfo

interface SearchResultPageRepository {

    /** The search result page for this query, sort and filters (each may be null). */
    suspend fun getPageInfo(
        query: String?,
        sort: String?,
        filterOptionInput: GoodsFilterOptionInput?,
        priceRangePoints: List<String>?
    ): UxPageInfo
}

package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SavedProductList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class SavedProductListResponse(
    val itemList: List<SavedProductResponse>,
    val totalCount: Int,
    val hasNext: Boolean? = false,
    val endCursor: String? = null
) {
    suspend fun toDomain(dispatcher: CoroutineDispatcher = Dispatchers.Default): SavedProductList = withContext(dispatcher) {
        // Items are converted one after another in list order, and each gets the same dispatcher,
        // so its inner withContext runs in the context already active.
        SavedProductList(
            itemList = itemList.map { it.toDomain(dispatcher) },
            totalCount = totalCount,
            hasNext = hasNext,
            endCursor = endCursor
        )
    }
}

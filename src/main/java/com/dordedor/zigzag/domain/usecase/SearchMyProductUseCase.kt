/*
 * Searches products by an optional keyword with cursor paging through the story repository, asking
 * for a fixed page size on every call.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.response.model.DDPMyProductCardListResponse
import com.dordedor.zigzag.domain.repository.StoryRepository

class SearchMyProductUseCase(
    private val repository: StoryRepository,
) : BaseUseCase() {

    suspend fun searchMyProducts(
        keyword: String?, cursor: String?,
    ): DDPMyProductCardListResponse.DDPMyProductCardList {

        return repository.searchMyProduct(keyword, cursor, pageSize)
    }

    companion object {
        /**
         * The same size goes with every search request.
         */
        const val pageSize: Int = 30
    }
}

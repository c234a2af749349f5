/*
 * Fetches a page of bookmarked shops through the repository and turns a missing response into an
 * exception.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxBookmarkShopFilter
import com.dordedor.zigzag.domain.model.UxBookmarkShopList
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 0)
class GetUxBookmarkShopListUseCase(private val repository: DdpRepository) : BaseUseCase() {
    /**
     * Filter and cursor go to the repository unchanged, and a null result throws NoDataException,
     * so callers get either a list or an exception.
     */
    suspend operator fun invoke(
        filter: UxBookmarkShopFilter?,
        endCursor: String? = null
    ): UxBookmarkShopList = repository.fetchBookmarkShopList(
        filter,
        endCursor
    ) ?: throw NoDataException()
}

/*
 * Fetches one page of products for a keyword group, with an optional keyword filter. All three
 * arguments are passed unchanged to the repository's keyword lookup for posts.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.EpickProductList
import com.dordedor.zigzag.domain.repository.EPickRepository

@StabilityInferred(parameters = 0)
class ProductKeywordListUseCase(
    private val repository: EPickRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        keywordGroup: String,
        keywordFilter: String?,
        page: Int,
    ): EpickProductList {
        return repository.getProductListByKeywordForPost(
            keywordGroup,
            keywordFilter,
            page,
        )
    }
}

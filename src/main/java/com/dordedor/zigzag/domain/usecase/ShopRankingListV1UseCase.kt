/*
 * Builds a flow of status updates for the shop ranking of one department, which is fixed at
 * construction. For each filter info the repository emits, the flow reports that info, then a
 * loading state, then the ranking list fetched with that filter's category, styles and ages.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.DataStatus
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

@StabilityInferred(parameters = 0)
class ShopRankingListV1UseCase(
    private val departmentId: String,
    private val repository: ShopRankingRepository,
) : BaseUseCase() {
    fun observeInitialFilterInfo(
        limitCount: Int? = null,
        afterCursor: String? = null,
    ): Flow<DataStatus> {
        // Emits the initial filter info first, then a loading state, then the ranking list for that filter
        return repository.getInitialFilterInfo(departmentId).transform { filterInfo ->
            emit(DataStatus.Complete(filterInfo))
            emit(DataStatus.Loading)

            // A null filter info sends null for the category, style list and age list.
            val rankingList = repository.getRankingListV1(
                departmentId,
                limitCount,
                filterInfo?.selectedCategory,
                filterInfo?.selectedOption?.styleList,
                filterInfo?.selectedOption?.ageList,
                afterCursor,
            )

            // transform runs this block for every upstream value, so each new filter info repeats
            // all three emissions.
            emit(DataStatus.Complete(rankingList))
        }
    }
}

/*
 * For each filter info the repository emits for the department, emits it as Complete, then
 * Loading, then the ranking list fetched with that filter's category, styles and ages.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.DataStatus
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

class ShopRankingListUseCase(
    private val departmentId: String,
    private val repository: ShopRankingRepository
) : BaseUseCase() {

    fun loadRankingList(page: Int?, size: Int? = null): Flow<DataStatus> =
        repository.getInitialFilterInfo(departmentId)
            .transform { filterInfo ->
                emit(DataStatus.Complete(filterInfo))
                // Marks the ranking request as pending until getRankingList returns.
                emit(DataStatus.Loading)

                // A null filter info passes null for category, styles and ages alike.
                emit(DataStatus.Complete(
                    repository.getRankingList(
                        departmentId,
                        page,
                        size,
                        filterInfo?.selectedCategory,
                        filterInfo?.selectedOption?.styleList,
                        filterInfo?.selectedOption?.ageList
                    )
                ))
            }
}

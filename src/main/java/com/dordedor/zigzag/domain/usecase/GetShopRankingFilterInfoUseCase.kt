/*
 * Produces the ranking filter state for one department as a flow. On each collection it loads the
 * department's filter options once. It then emits a ShopRankingFilterInfo for every value of the
 * repository's department filter flow. Only the selected filter changes between emissions, while
 * the option list and default category come from that single load.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterOption
import com.dordedor.zigzag.domain.model.ShopRankingFilterInfo
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
class GetShopRankingFilterInfoUseCase(
    private val departmentId: String,
    private val repository: ShopRankingRepository,
) {

    operator fun invoke(): Flow<ShopRankingFilterInfo> = flow {
        // Runs once per collector, before the observed flow starts.
        val data = repository.getShopFilterInfo(departmentId)
        repository.getDepartmentShopFilterList(departmentId).onEach { info ->
            emit(
                when (info) {
                    // With no saved selection, the default category is selected along with an
                    // empty ShopFilterOption.
                    null -> ShopRankingFilterInfo(
                        filterList = data.optionList,
                        defaultCategory = data.defaultCategory,
                        selectedFilterInfo = ShopFilterInfo(
                            selectedCategory = data.defaultCategory,
                            selectedOption = ShopFilterOption(),
                        ),
                    )
                    else -> ShopRankingFilterInfo(
                        filterList = data.optionList,
                        defaultCategory = data.defaultCategory,
                        selectedFilterInfo = info.filterInfo,
                    )
                },
            )
        }.collect()
    }
}

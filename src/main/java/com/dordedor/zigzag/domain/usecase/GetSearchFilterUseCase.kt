/*
 * Loads search filters and their counts and keeps the shared SearchFilterService in step with each
 * successful response. The first request sends the origin input's initial flag, and every request
 * after a success sends false. applyFilterList rebuilds the stored input from the origin input and
 * refetches with clearing. excludeFilter only queries a changed copy of the stored input.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchFilterAndCount
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.repository.SearchRepository
import search.filter.SearchFilterService

class GetSearchFilterUseCase(
    private val originInput: SearchResultInput,
    private val repository: SearchRepository,
    private val service: SearchFilterService,
) {
    private var isInitialFilter = originInput.initial
    private var currentInput = originInput

    suspend fun fetch(
        input: SearchResultInput = currentInput,
        isClearFilter: Boolean = true,
    ): SearchFilterAndCount {
        // A failure is caught here so that the service and the initial flag stay unchanged, and
        // then getOrThrow below rethrows it.
        val result = runCatching { repository.getSearchFilter(input.copy(initial = isInitialFilter)) }
        if (result.isSuccess) {
            val searchFilterAndCount = result.getOrThrow()
            service.update(searchFilterAndCount.filterList, searchFilterAndCount.selectedFilterInputList, isClearFilter)
            isInitialFilter = false
        }
        return result.getOrThrow()
    }

    suspend fun excludeFilter(excludedFilterKeys: String, filter: SearchFilterValueInput?): SearchFilterAndCount {
        val keys = listOf(excludedFilterKeys)
        // If filter is null, this list is not used and the query sends a null filter list.
        val filterList = (currentInput.filterList ?: emptyList()).filterNot { it.key == filter?.key && it.type == filter?.type }.toList()
        // currentInput은 갱신하지 않고 변경된 입력으로 조회만 수행
        return fetch(
            currentInput.copy(
                filterList = filter?.let { filterList + it },
                includeFilterKeyList = keys,
            ),
            isClearFilter = false,
        )
    }

    suspend fun applyFilterList(filterList: List<SearchFilterValueInput>?): SearchFilterAndCount {
        currentInput = when (filterList) {
            null -> originInput
            else -> originInput.copy(filterList = filterList)
        }
        return fetch(isClearFilter = true)
    }
}

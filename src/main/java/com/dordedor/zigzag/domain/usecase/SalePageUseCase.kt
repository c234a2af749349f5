/*
 * Maps sale page request state to repository queries: both use cases merge Input's segment, quick
 * menu, chip and list filters into filter inputs and convert the optional sorting before passing
 * the tab id and cursor.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.data.model.SalePageInfoFilterInput
import com.dordedor.zigzag.data.model.SalePageInfoSortingInput
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.repository.SaleRepository

sealed class SalePageUseCase : BaseUseCase() {
    /**
     * 특가 페이지 조회
     */
    class GetSalePageInfo(
        private val repository: SaleRepository
    ) : SalePageUseCase() {

        /**
         * Each filter becomes a type/id pair in allFilters order; a null sorting stays null and is
         * not turned into an empty input.
         */
        suspend operator fun invoke(input: Input) = repository.getSalePageInfo(
            input.tabId,
            input.allFilters.map {
                SalePageInfoFilterInput(type = it.type, id = it.id)
            },
            input.listSorting?.let {
                SalePageInfoSortingInput(type = it.type, id = it.id)
            },
            input.cursor
        )
    }

    /**
     * 특가 페이지 컴포넌트 조회
     */
    class GetSaleComponentList(
        private val repository: SaleRepository
    ) : SalePageUseCase() {

        /**
         * Same conversion as GetSalePageInfo, sent to the component list query instead.
         */
        suspend operator fun invoke(input: Input) = repository.getSaleComponentList(
            input.tabId,
            input.allFilters.map {
                SalePageInfoFilterInput(type = it.type, id = it.id)
            },
            input.listSorting?.let {
                SalePageInfoSortingInput(type = it.type, id = it.id)
            },
            input.cursor
        )
    }

    /**
     * hasNext and updatedType are carried with this state but neither invoke reads them.
     */
    data class Input(
        val tabId: String? = null,
        val segmentFilter: SaleComponent.SaleFilterItem? = null,
        val quickMenuFilter: SaleComponent.SaleFilterItem? = null,
        val chipFilter: SaleComponent.SaleFilterItem? = null,
        val listFilters: List<SaleComponent.SaleFilterItem> = emptyList(),
        val listSorting: SaleComponent.SaleSortingItem? = null,
        val cursor: String? = null,
        val hasNext: Boolean = false,
        val updatedType: SaleComponent.SaleComponentType? = null
    ) {
        val hasTabId: Boolean
            get() = tabId != null

        // segment, quick menu, chip 필터 뒤에 리스트 필터를 이어 붙인 전체 필터
        val allFilters: List<SaleComponent.SaleFilterItem>
            get() = buildList {
                // Example: segment A, no quick menu, chip C and list [X, Y] give [A, C, X, Y]; the
                // list is rebuilt on every read.
                segmentFilter?.let(::add)
                quickMenuFilter?.let(::add)
                chipFilter?.let(::add)
                if (listFilters.isNotEmpty()) {
                    addAll(listFilters)
                }
            }
    }
}

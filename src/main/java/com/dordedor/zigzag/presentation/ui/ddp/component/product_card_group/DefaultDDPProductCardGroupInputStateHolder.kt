/*
 * Keeps the product card group's input state in a MutableStateFlow and exposes it read-only
 * through getItemFlow. The state holds the sorting id, the category and three toggle sets for
 * filters, shop filters and sub filters. Each mutation goes through update and emits a new copied
 * or freshly built state, so collectors see every change as a new value. The reset methods differ
 * in scope: a category reset rebuilds everything, while the filter reset and onRetry each clear
 * one set.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group

import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.util.MutableToggleSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupInputStateHolder

class DefaultDDPProductCardGroupInputStateHolder : ProductCardGroupInputStateHolder {

    private val mutableState = MutableStateFlow(DdpProductCardGroupInputState())
    private val state: StateFlow<DdpProductCardGroupInputState> = mutableState.asStateFlow()

    override fun selectSortingId(sortingList: List<SelroVanItem>, sortingId: String?) {
        // The id is resolved in order: an explicit sortingId, then the first item flagged
        // selected, then the first item. For example, null with [A, B(selected)] gives B, and null
        // with an empty list gives null.
        mutableState.update {
            mutableState.value.copy(
                sortingId = sortingId ?: sortingList.firstOrNull { it.selected }?.id
                ?: sortingList.firstOrNull()?.id
            )
        }
    }

    override fun replaceState(newState: DdpProductCardGroupInputState) {
        mutableState.update { newState }
    }

    override fun toggleShopFilterId(shopFilterId: String) {
        // Replaces shopFilterIdSet with the result of toggling the given id. The other sets stay
        // as they are.
        mutableState.update { mutableState.value.copy(shopFilterIdSet = mutableState.value.shopFilterIdSet.toggle(shopFilterId)) }
    }

    /**
     * Replaces the whole state through the create factory, discarding the sorting id and all three
     * toggle sets.
     */
    override fun resetForCategory(categoryId: String?, subCategoryId: String?) {
        mutableState.update {
            DdpProductCardGroupInputState.create(
                categoryId,
                subCategoryId
            )
        }
    }

    override fun toggleSubFilterId(subFilterId: String) {
        mutableState.update {
            mutableState.value.copy(
                subFilterIdSet = mutableState.value.subFilterIdSet.toggle(subFilterId)
            )
        }
    }

    /**
     * Clears only filterIdSet. Shop and sub filter selections survive.
     */
    override fun resetFilterState() {
        mutableState.update { mutableState.value.copy(filterIdSet = MutableToggleSet()) }
    }

    override fun toggleFilterId(filterId: String) {
        mutableState.update { mutableState.value.copy(filterIdSet = mutableState.value.filterIdSet.toggle(filterId)) }
    }

    /**
     * Retry clears only the sub filter selections and keeps every other field.
     */
    override fun onRetry() {
        mutableState.update {
            mutableState.value.copy(
                subFilterIdSet = MutableToggleSet()
            )
        }
    }

    /**
     * Returns the read-only view, so callers can observe but not emit.
     */
    override fun getItemFlow(): StateFlow<DdpProductCardGroupInputState> {
        return state
    }
}

/*
 * Holds the saved-products category section's UI state in a single LiveData and lets callers read
 * the selected category, switch it, or replace the state. The nested state type builds itself from
 * a fetched category list through from. selectCategory copies the current state with new selection
 * flags, a Reset event and a refresh request, then publishes it through updateCategoryListState.
 * Every getter reads the latest LiveData value, so before any state is set they return "-1" or
 * null.
 */
package com.dordedor.zigzag.presentation.ui.saved.delegator

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.model.SavedProductCategoryList
import com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel

@StabilityInferred(parameters = 0)
class SavedProductCategoryListStateHolderImpl : SavedSectionDelegate {

    data class SavedProductCategoryUIState(
        val itemList: List<SavedProductCategoryUIModel>?,
        val needRefreshProductList: Boolean = true,
        val isVisible: Boolean,
        val isExceeded: Boolean,
        val limitCount: Int,
        val event: Event,
        val isLoading: Boolean = false,
    ) {
        /** True when there are no categories (a null list counts as none); SavedProductFragmentBinding2 reads it. */
        val isEmpty: Boolean
            get() = itemList.isNullOrEmpty()

        /**
         * One-shot signal carried with the data: from always sets NoneEvent, and selectCategory
         * sets Reset when the selection changes.
         */
        sealed interface Event {
            @StabilityInferred(parameters = 1)
            object NoneEvent : Event
            @StabilityInferred(parameters = 1)
            object Reset : Event
        }

        companion object {
            /**
             * Builds the section state from a fetched category list. The category selected before
             * (selectedCategoryId) stays selected when it is still in the list; "-1" or a missing id
             * keeps the none category selected. The section shows only when it has categories.
             */
            fun from(
                result: SavedProductCategoryList,
                selectedCategoryId: String,
                needRefreshProductList: Boolean
            ): SavedProductCategoryUIState {
                // A null category list becomes empty, so the section turns invisible instead of
                // failing; each model receives its list position as index.
                val categoryList = result.categoryList?.mapIndexed { index, info ->
                    SavedProductCategoryUIModel.fromItem(index = index, item = info)
                } ?: emptyList()
                // Example: with selectedCategoryId "3" and ids "1","3", the map marks only "3" as
                // selected; with "-1" or an absent id, the isSelected values from fromItem are
                // kept unchanged.
                val list = if (selectedCategoryId == "-1" || categoryList.none { it.id == selectedCategoryId }) {
                    categoryList
                } else {
                    categoryList.map { it.copy(isSelected = it.id == selectedCategoryId) }
                }
                return SavedProductCategoryUIState(
                    itemList = list,
                    needRefreshProductList = needRefreshProductList,
                    isVisible = list.isNotEmpty(),
                    isExceeded = result.isExceeded,
                    limitCount = result.limitCount,
                    event = Event.NoneEvent
                )
            }
        }
    }

    /**
     * Single source of the section state; all reads and writes go through it, and LiveData
     * requires setting value on the main thread.
     */
    private val stateLiveData = MutableLiveData<SavedProductCategoryUIState>()

    override fun getSelectedCategoryId(): String {
        // Falls back to "-1" when there is no state, no list or no selected item, the same value
        // from treats as no earlier selection.
        return stateLiveData.value?.itemList?.find { it.isSelected }?.id ?: "-1"
    }

    override fun getSearchKeyword(): String? {
        // Key of the selected category; null when there is no state or nothing is selected.
        return stateLiveData.value?.itemList?.find { it.isSelected }?.key
    }

    /**
     * doOnPreUpdate runs before the new state is published, so callers can prepare for the change
     * first.
     */
    override fun selectCategory(categoryId: String, doOnPreUpdate: Function0<Unit>) {
        if (getSelectedCategoryId() == categoryId) return
        if (categoryId != getSelectedCategoryId()) {
            doOnPreUpdate.invoke()
        }
        // Recomputing isSelected for every item clears the old selection in the same copy; if no
        // state exists yet, null is published.
        val state = getCategoryListState().value?.let { state ->
            state.copy(itemList = state.itemList?.map { it.copy(isSelected = it.id == categoryId) }, event = SavedProductCategoryUIState.Event.Reset, needRefreshProductList = true)
        }
        updateCategoryListState(state)
    }

    override fun getCategoryListState(): LiveData<SavedProductCategoryUIState> {
        return stateLiveData
    }

    override fun updateCategoryListState(state: SavedProductCategoryUIState?) {
        // Replaces the whole state; passing null clears it for all observers.
        stateLiveData.value = state
    }

    /**
     * Returns null for positions below 50; otherwise it returns the current limitCount, or null
     * when no state is set.
     */
    override fun getProductIdAt(position: Int): Int? {
        if (position < 50) {
            return null
        }
        return getCategoryListState().value?.limitCount
    }
}

package com.dordedor.zigzag.presentation.ui.saved.delegator

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel

@StabilityInferred(parameters = 0)
class SavedProductCategoryListStateHolderImpl : SavedSectionDelegate {

    data class SavedProductCategoryUIState(
        val itemList: List<SavedProductCategoryUIModel>?,
        val needRefreshProductList: Boolean = true,
        val isEnabled: Boolean,
        val isExceeded: Boolean,
        val limitCount: Int,
        val event: Event,
    ) {
        sealed interface Event {
            @StabilityInferred(parameters = 1)
            object NoneEvent : Event
            @StabilityInferred(parameters = 1)
            object ResetEvent : Event
        }
    }

    private val stateLiveData = MutableLiveData<SavedProductCategoryUIState>()

    override fun getTitle(): String {
        // Id of the first checked category, or "-1" when there is no state, no list or nothing
        // checked. Callers compare this against category ids.
        return stateLiveData.value?.itemList?.find { it.isChecked }?.id ?: "-1"
    }

    override fun getSearchKeyword(): String? {
        return stateLiveData.value?.itemList?.find { it.isChecked }?.key
    }

    override fun showConfirmDialog(categoryId: String, doOnPreUpdate: Function0<Unit>) {
        // Picking the category that is already checked does nothing: no callback and no new state.
        if (getTitle() == categoryId) return
        if (categoryId != getTitle()) {
            doOnPreUpdate.invoke()
        }
        // Afterwards only the item whose id equals categoryId is checked, or none if no id
        // matches. ResetEvent and needRefreshProductList ask observers to reset and reload. With
        // no current state, null is posted.
        val state = getEditInfo().value?.let { state ->
            state.copy(itemList = state.itemList?.map { it.copy(isChecked = it.id == categoryId) }, event = SavedProductCategoryUIState.Event.ResetEvent, needRefreshProductList = true)
        }
        setEditInfo(state)
    }

    override fun getEditInfo(): LiveData<SavedProductCategoryUIState> {
        return stateLiveData
    }

    override fun setEditInfo(state: SavedProductCategoryUIState?) {
        stateLiveData.value = state
    }

    override fun getProductIdAt(position: Int): Int? {
        // Positions below 50 give null; from 50 on, the current limitCount is returned, or null if
        // no state exists.
        if (position < 50) {
            return null
        }
        return getEditInfo().value?.limitCount
    }
}

package com.dordedor.zigzag.presentation.ui.shop_tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.core.repository.ShopTagRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * The user's shop tags with their shop counts. In edit mode tags can be selected and the selected
 * ones removed from every shop. An empty tag list is reported as a NoDataException failure.
 */
class ShopTagListViewModel(private val shopTagRepository: ShopTagRepository) : ViewModel() {

    private val items = MutableLiveData<List<ShopTagListItems.ShopTagItem>>(emptyList())

    private val _tagListLiveData = MutableLiveData<AsyncState<List<ShopTagListItems.ShopTagItem>>>()
    val tagListLiveData: LiveData<AsyncState<List<ShopTagListItems.ShopTagItem>>> = _tagListLiveData

    /** The removed tags, or why they could not be removed; delivered once. */
    private val _tagRemovalLiveData = SingleLiveEvent<AsyncState<List<String>>>()
    val tagRemovalLiveData: LiveData<AsyncState<List<String>>> = _tagRemovalLiveData

    private val _isEditMode = MutableLiveData(false)
    val isEditMode: LiveData<Boolean> = _isEditMode

    /** True while the last fetch failed for another reason than an empty list. */
    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> = _hasError

    val hasSelectedTag: LiveData<Boolean> = items.map { list -> list.any { it.isSelected } }

    val isEmpty: Boolean
        get() = items.value.isNullOrEmpty()

    init {
        fetchTagList()
    }

    fun fetchTagList() {
        viewModelScope.launch {
            runCatching { shopTagRepository.fetchShopTagListWithCount() }
                .onSuccess { tags ->
                    val editMode = _isEditMode.value == true
                    publish(tags.map { ShopTagListItems.ShopTagItem(it.tag, it.count, isEdit = editMode) })
                }
                .onFailure { throwable ->
                    items.value = emptyList()
                    _hasError.value = true
                    _tagListLiveData.value = AsyncState.Failure(throwable)
                }
        }
    }

    private fun publish(list: List<ShopTagListItems.ShopTagItem>) {
        items.value = list
        _hasError.value = false
        _tagListLiveData.value = if (list.isEmpty()) AsyncState.Failure(NoDataException()) else AsyncState.Success(list)
    }

    /** Leaving edit mode clears the selection. */
    fun setEditMode(isEditMode: Boolean) {
        _isEditMode.value = isEditMode
        val list = items.value.orEmpty()
        if (list.isNotEmpty()) {
            publish(list.map { it.copy(isEdit = isEditMode, isSelected = isEditMode && it.isSelected) })
        }
    }

    fun selectTag(item: ShopTagListItems.ShopTagItem) {
        publish(items.value.orEmpty().map { if (it.tagName == item.tagName) it.copy(isSelected = !it.isSelected) else it })
    }

    /** Selects every tag, or clears the selection when every tag is already selected. */
    fun toggleSelectedAll() {
        val list = items.value.orEmpty()
        val selectAll = list.any { !it.isSelected }
        publish(list.map { it.copy(isSelected = selectAll) })
    }

    fun removeTagList() {
        val selected = items.value.orEmpty().filter { it.isSelected }.map { it.tagName }
        if (selected.isEmpty()) return
        viewModelScope.launch {
            runCatching { shopTagRepository.deleteShopTagList(selected) }
                .onSuccess {
                    publish(items.value.orEmpty().filterNot { it.tagName in selected })
                    _tagRemovalLiveData.value = AsyncState.Success(selected)
                }
                .onFailure { _tagRemovalLiveData.value = AsyncState.Failure(it) }
        }
    }
}

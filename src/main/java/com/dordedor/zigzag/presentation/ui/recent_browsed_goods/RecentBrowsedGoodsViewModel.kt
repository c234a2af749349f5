/*
 * Holds a screen of recently browsed goods with a view mode and an edit mode in which cards can be
 * checked and removed. A StateLiveData loads the list from RecentBrowseRepository, resets the edit
 * state on the main thread, and maps the items to card UI models; allSelectedLive and
 * anySelectedLive are derived from that state. Selection methods change the checked flags on the
 * cards in place, then set the same list again so observers and derived values recompute, and
 * refresh the header title. Removal calls the repository, then either signals completion and
 * reloads, or publishes a failure.
 */
package com.dordedor.zigzag.presentation.ui.recent_browsed_goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.repository.RecentBrowseRepository
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.lifecycle.TriggerEvent
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ScreenRefreshable
import com.dordedor.zigzag.presentation.model.mapper.RecentBrowsedGoodsUIModelMapper
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.util.ContextProvider
import com.dordedor.zigzag.util.CoroutineDispatchers
import events.BrowseEvents
import events.EventHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentBrowsedGoodsViewModel (
    private val recentBrowsedRepository: RecentBrowseRepository,
    private val mapper: RecentBrowsedGoodsUIModelMapper,
    private val resourceProvider: ResourceProvider,
    contextProvider: ContextProvider = CoroutineDispatchers.INSTANCE
) : ViewModel(), ScreenRefreshable {
    companion object {
        private const val NO_SELECTION_COUNT = 0
    }

    /**
     * Read by updateHeaderTitle, so it must be set before the title is refreshed, as setEditMode
     * does.
     */
    val editMode = MutableLiveData(false)

    private val headerTitle = MutableLiveData<String>()
    val headerTitleLive: LiveData<String> = headerTitle

    val itemListLive: LiveData<AsyncState<List<RecentBrowsedGoodsCardUIModel>>>
    val allSelectedLive: LiveData<Boolean>

    val anySelectedLive: LiveData<Boolean>

    private val selectedCount = MutableLiveData<Int>()
    val selectedCountLive: LiveData<Int> = selectedCount

    /**
     * Runs on each load(); after a load the screen is out of edit mode with a zero-count title,
     * and selectedCount holds the fetched item count.
     */
    private val itemListState = StateLiveData<List<RecentBrowsedGoodsCardUIModel>>(contextProvider = contextProvider) {
        val result = recentBrowsedRepository.getRecentBrowseGoodsList()
        // LiveData values are set on the main thread, while the fetch runs under contextProvider.
        withContext(Dispatchers.Main.immediate) {
            selectedCount.value = result.itemList.size
            editMode.value = false
            updateHeaderTitle(NO_SELECTION_COUNT)
        }

        mapper.map(result.itemList)
    }

    private val sideEffectEvent = TriggerEvent()
    val completionEvent: LiveData<Unit> = sideEffectEvent

    init {
        itemListLive = itemListState
        // An empty list counts as all selected but not as any selected; with 3 items of which 2
        // are checked, all gives false and any gives true.
        allSelectedLive = itemListLive.map { allItemsSelected(it) }
        anySelectedLive = itemListLive.map { anyItemSelected(it) }

        reload()
    }

    /**
     * 선택한 최근 본 상품 삭제
     */
    private suspend fun removeInternal(selectedList: List<String>): Boolean {
        // A thrown exception and a null result both become false, so the caller only sees success
        // or failure.
        return runCatching {
            recentBrowsedRepository.removeRecentBrowseGoodsList(selectedList)
        }.getOrNull() ?: false
    }

    private fun emitDismissEvent() {
        // Posts EmptyBrowseEvent through EventHub, then fires completionEvent for this screen's
        // observers.
        EventHub.browseEventSubject.onNext(BrowseEvents.EmptyBrowseEvent)
        sideEffectEvent.trigger()
    }

    private fun applySelectionToAll(isSelected: Boolean) {
        // Does nothing unless the list has loaded successfully with a non-null value.
        val value = itemListState.value as? AsyncState.Success ?: return
        val list = value.value ?: return
        list.forEach { it.cardUIModel.setChecked(isSelected) }
        // The same list instance is set again, so observers and the derived selection values
        // recompute after the in-place changes.
        itemListState.value = AsyncState.Success(list)
        updateHeaderTitle(count = if (isSelected) list.size else 0)

    }

    private fun allItemsSelected(state: AsyncState<List<RecentBrowsedGoodsCardUIModel>>): Boolean {
        val value = state as? AsyncState.Success ?: return false
        val list = value.value ?: return false
        if (list.isEmpty())
            return true

        return list.all { it.cardUIModel.isSecondToggle() }
    }

    private fun anyItemSelected(state: AsyncState<List<RecentBrowsedGoodsCardUIModel>>): Boolean {
        val value = state as? AsyncState.Success ?: return false
        val list = value.value ?: return false
        if (list.isEmpty())
            return false

        return list.any { it.cardUIModel.isSecondToggle() }
    }

    /**
     * In edit mode, a count of 0 shows the empty-selection title and any other count is passed
     * into the formatted title; outside edit mode the count is ignored.
     */
    private fun updateHeaderTitle(count: Int) {
        // 수정 모드
        if (editMode.value == true) {
            // 전체 해제한 상태
            if (count == 0) {
                headerTitle.value = resourceProvider.getString(R.string.my_goods_edit_mode_title_nothing)
                return
            }

            headerTitle.value = resourceProvider.getString(
                R.string.my_goods_edit_mode_title,
                count
            )
            return
        }

        // 일반 모드
        headerTitle.value =
            resourceProvider.getString(R.string.recent_browsed_goods_header)
    }

    fun deselectAll() = applySelectionToAll(false)

    /**
     * Returns an empty list when nothing has loaded yet or the load failed.
     */
    fun getSelectedItems(): List<RecentBrowsedGoodsCardUIModel> {
        val value = itemListState.value as? AsyncState.Success ?: return emptyList()
        val list = value.value ?: return emptyList()
        return list.filter { it.cardUIModel.isSecondToggle() }
    }

    /**
     * 선택삭제
     */
    fun removeSelected(selectedItemList: List<RecentBrowsedGoodsCardUIModel>) {
        viewModelScope.launch {
            // Items are removed by catalogProductId; an empty selection makes no repository call.
            val needRemoveItemList = selectedItemList.map { it.cardUIModel.card.catalogProductId }
            if (needRemoveItemList.isEmpty())
                return@launch
            val executeResult = removeInternal(needRemoveItemList)

            if (executeResult) {
                // On success the completion signal goes out before the list is reloaded.
                emitDismissEvent()
                reload()
            }
            else {
                // On failure the list is replaced by a failure state and edit mode is turned off.
                itemListState.value = AsyncState.Failure(ServerException())
                editMode.value = false
            }
        }
    }

    fun selectAll() = applySelectionToAll(true)

    /**
     * 단일 아이템 선택/해제 시
     */
    fun toggleSelection(goods: ProductCard) {
        val value = itemListState.value as? AsyncState.Success ?: return
        val list = value.value ?: return
        list.forEach {
            // Every card whose id matches is flipped, so duplicates with the same id flip
            // together.
            if (it.cardUIModel.card.isSameId(goods))
                it.cardUIModel.setChecked(!it.cardUIModel.isSecondToggle())
        }

        itemListState.value = AsyncState.Success(list)

        // The title count is taken from the updated flags, so 2 of 3 checked gives a count of 2.
        val count = list.count { it.cardUIModel.isSecondToggle() }
        updateHeaderTitle(count)
    }

    fun setEditMode(isEditMode: Boolean) {
        // Setting the current mode again is a no-op; this also keeps the checks from being
        // cleared.
        if (editMode.value == isEditMode)
            return

        val value = itemListState.value as? AsyncState.Success ?: return
        val list = value.value ?: return

        // Entering or leaving edit mode always clears every check, so the title starts at zero.
        list.forEach { item ->
            item.cardUIModel.setVisible(isEditMode)
            item.cardUIModel.setChecked(false)
        }

        editMode.value = isEditMode
        itemListState.value = AsyncState.Success(list)
        updateHeaderTitle(NO_SELECTION_COUNT)
    }

    /**
     * @see refresh
     */
    fun reload() {
        // refresh reads the current successful list, so it runs before the state is reset and
        // loaded again.
        refresh()

        itemListState.reset()
        itemListState.load()
    }

    /**
     * 화면 초기화
     */
    override fun refresh() {
        // Resets each card model of the loaded list in place; it does nothing when no successful
        // list is held.
        val value = itemListState.value as? AsyncState.Success ?: return
        val list = value.value ?: return
        list.forEach { it.cardUIModel.reset() }
    }

    override fun onCleared() {
        super.onCleared()

        // Card models are reset when the ViewModel is cleared too.
        refresh()
    }
}

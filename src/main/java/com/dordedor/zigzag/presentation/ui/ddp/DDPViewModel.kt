/*
 * Loads a DDP page as a list of component items, then fetches each component's own data on demand
 * through loadItemAt. registeredItems and each item's load state keep a component from being
 * fetched twice. A failure that is not retryable swaps the component for an error component, while
 * a retryable one returns it to Empty for a later fetch. Items are disposed before a refresh and
 * when the ViewModel is cleared.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.DDPPageInfo
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lazyload.LazyLoadable
import app.state.AsyncState.Failure
import app.state.AsyncState.Loading
import app.state.AsyncState.Success
import strategy.ErrorComponentStrategy

/**
 * DDP ViewModel with centralized item loading management.
 */
class DDPViewModel(
    pageId: String,
    _pageType: String?,
    private val ddpRepository: DdpRepository,
    private val mapper: DDPUIModelMapper,
    private val errorComponentStrategy: ErrorComponentStrategy,
) : DdpBaseViewModel(mapper.parameters.delegator), LazyLoadable {

    private val resourceId = pageId
    var pageType: String? = _pageType
        private set

    // Fetches the page info first when the page type is unknown, then the template list
    private val itemListLiveData = StateLiveData<List<DDPBaseItem>?> {
        // NO_PAGE_ID fails the load with ServerException before any repository call.
        if (resourceId == NO_PAGE_ID) throw ServerException()

        // Page info is fetched only while pageType is null, so once it has been set from the
        // result, later reloads go straight to the templates.
        if (pageType == null) {
            val pageInfo = withContext(Dispatchers.IO) {
                ddpRepository.getDDPPageInfo(resourceId)
            }
            pageType = pageInfo.pageType
            _pageInfo.postValue(pageInfo)
        }

        val templates = ddpRepository.fetchTemplateList(resourceId)
        _loadingLiveData.postValue(false)

        val items = mapper.createTemplateComponents(templates)
        // An empty mapped list ends the load with NoDataException instead of an empty Success.
        if (items.isEmpty()) throw NoDataException()
        items
    }
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    val loadingFlow = MutableStateFlow<Boolean>(false)

    val itemList: StateLiveData<List<DDPBaseItem>?>
        get() = itemListLiveData

    private val _pageInfo = MutableLiveData<DDPPageInfo>()
    val pageInfo: LiveData<DDPPageInfo>
        get() = _pageInfo

    val hasPageType: Boolean
        get() = !pageType.isNullOrEmpty()

    /**
     * Re-evaluated on each itemList emission: the throwable while the state is Failure, otherwise
     * null.
     */
    val errorLiveData: LiveData<Throwable?> = itemList.map { _ ->
        (itemListLiveData.value as? Failure)?.throwable
    }

    // ===== 컴포넌트 로딩 관리 =====

    // 등록된 아이템들
    private val registeredItems: HashSet<DDPComponentViewModel> = HashSet()

    /**
     * Dispose all loaded items.
     */
    private fun clearItems() {
        (itemList.value as? Success)?.item?.forEach { item ->
            item?.dispose()
        }
    }

    /**
     * 전체 아이템 새로고침
     */
    fun refreshAllItems() {
        // The current components are disposed before the new list replaces them.
        clearItems()
        itemListLiveData.reload()
    }

    override fun refresh() {
        super.refresh()
        refreshAllItems()
    }

    fun reload() {
        val now = itemListLiveData.value
        // Reloads only after a failure or before any state exists; a loaded or in-flight list is
        // left alone.
        if (now !is Success && now !is Loading) {
            itemListLiveData.reload()
        }
    }

    fun loadAllItems() {
        // Requests indices 0 through 15 inclusive; loadItemAt skips any index beyond the list.
        for (itemIndex in 0..15) {
            loadItemAt(itemIndex)
        }
    }

    private fun loadItemAt(index: Int) {
        if (index == NO_INDEX) return
        val now = itemList.value as? Success ?: return
        val items = now.item ?: return
        if (index !in 0 until items.size) return

        // Compose containers are fetched through their wrapped view model; other item kinds have
        // nothing to load.
        when (val item = items[index]) {
            is DDPComponentViewModel -> fetchItem(item)
            is ComposeContainerComponent<*> -> fetchItem(item.viewModel)
            else -> {}
        }
    }

    /**
     * Registers the item and starts fetching it if it has not been loaded yet.
     */
    fun fetchItem(
        item: DDPComponentViewModel
    ) {
        // Skips items that have left Empty or are already registered, so overlapping range calls
        // start one fetch per item.
        if (item.state.value != LoadState.Empty || item in registeredItems) return
        registerItem(item)
        viewModelScope.launch {
            item.fetchItem()
        }
    }

    /**
     * Loads the items from [startIndex] through [startIndex] + [PREFETCH_COUNT].
     */
    fun loadItemRange(startIndex: Int) {
        // Inclusive range of PREFETCH_COUNT + 1 indices, so a startIndex of 3 covers 3 through 13.
        for (i in startIndex..startIndex + PREFETCH_COUNT) {
            loadItemAt(i)
        }
    }


    private fun markItemFailed(item: DDPComponentViewModel, e: Throwable) {
        val now = itemList.value
        if (now !is Success || now.item == null) return

        val newItemList = now.item
        newItemList ?: return

        // Assigns the value directly, so this must run on the main thread; registerItem calls it
        // from viewModelScope, which uses the main dispatcher.
        itemList.value = Success(errorComponentStrategy.replaceWithErrorComponent(item, newItemList, e))
        item.dispose()
    }

    private fun registerItem(item: DDPComponentViewModel) {
        item.setStateListener {
            when (it) {
                is LoadState.Failure -> {
                    viewModelScope.launch {
                        // Non-retryable failures become an error component; retryable ones go back
                        // to Empty so a later loadItemAt can fetch them again.
                        if (!errorComponentStrategy.isRetryable(it)) {
                            markItemFailed(item, it.throwable)
                            return@launch
                        }
                        item.setState(LoadState.Empty)
                    }
                }
                else -> {}
            }

            // Any non-Empty state drops the item from the set; from then on, the state check in
            // fetchItem blocks refetching until the item returns to Empty.
            if (it != LoadState.Empty) registeredItems.remove(item)
        }

        registeredItems.add(item)

    }

    /**
     * Check if list is empty and not loading.
     */
    override fun isEmptyState(): Boolean {
        val items = (itemList.value as? Success)?.item
        // A Failure also counts as empty, since only a Success supplies items.
        return items.isNullOrEmpty() && !itemList.isLoading()
    }

    override fun onCleared() {
        clearItems()
        super.onCleared()
    }


    companion object {
        const val PAGE_SIZE = 5
        const val PREFETCH_COUNT = PAGE_SIZE * 2

        const val NO_INDEX = -1

        const val NO_PAGE_ID: String = "no_page_id"
    }
}

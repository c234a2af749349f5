/*
 * Backs a list screen by forwarding nearly every call to two injected holders and exposing their
 * LiveData and flows. List and paging state goes to uxItemListStateHolder, and sticky-header state
 * goes to stickyHeaderStateHolder. The view model also implements the page-listener and
 * event-handler interfaces, and it registers itself with the list holder in init so that load
 * results come back through onItemsLoaded and updateState. Item actions are broadcast on a shared
 * flow, and a sheet-visibility stream decides whether video may play.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list

import actions.ListItem
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import app.ux.state.RequestStateUpdater
import app.ux.state.StateAction
import app.ux.state.UiRequest
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.PageInfoInput
import com.dordedor.zigzag.domain.model.UxItemListQueryInput
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.PresentationModelBase
import com.dordedor.zigzag.presentation.model.PresentationModelGroup
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DdpBaseViewModel
import events.EventHub
import events.SheetEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The header and search-form interfaces are met by Kotlin delegation to the two holders, so only
 * the members overridden below run code of their own. pendingMessage is a var so it can be
 * consumed once.
 */
open class CommonUxListViewModel(
    private val preference: ZigZagPreference,
    private var pendingMessage: String?,
    private val uxItemListStateHolder: CommonUxUiModelListStateHolder,
    private val stickyHeaderStateHolder: UxItemListViewState,
    ddpMapperParameters: DDPUIModelMapper.Parameters
) : DdpBaseViewModel(ddpMapperParameters.delegator),
    UxItemListPageListener,
    UxItemListEventHandler,
    UxItemListViewState by stickyHeaderStateHolder,
    SearchFormStateHolder by uxItemListStateHolder {
    /**
     * Uses the default MutableSharedFlow with no replay, so an action emitted while nothing
     * collects getEventFlow is lost.
     */
    private val actionFlow = MutableSharedFlow<ListItem>()

    override fun getEventFlow(): SharedFlow<ListItem> = actionFlow

    /**
     * Read from the holder on each access, and each updater is created lazily.
     */
    val effectMap: Map<KClass<out StateAction>, Lazy<RequestStateUpdater<StateAction>>>
        get() = uxItemListStateHolder.actionDelegates

    override fun getHeaderState(): LiveData<PresentationModelBase?> = stickyHeaderStateHolder.headerState

    override fun getItemState(): LiveData<PresentationModelGroup?> = stickyHeaderStateHolder.itemState

    val itemListState: LiveData<AsyncState<List<ListItemModel>>>
        get() = uxItemListStateHolder.uxUiModelLiveData

    val queryInputFlow: StateFlow<UxItemListQueryInput>
        get() = uxItemListStateHolder.queryInputFlow

    val stateHolder: CommonUxUiModelListStateHolder
        get() = uxItemListStateHolder

    /**
     * Evaluated on each access, so the defaults of updatePageInfoInput see the holder's current
     * input.
     */
    val pageInfoInput: PageInfoInput
        get() = uxItemListStateHolder.pageInputStateHolder.currentPageInfo

    fun <T> findUxUIModel(uxUIModel: ListItemModel): T? {
        return uxItemListStateHolder.findItemModel(uxUIModel)
    }

    fun setSwipeRefreshing(refreshing: Boolean) {
        uxItemListStateHolder.setAutoLoad(refreshing)
    }

    /**
     * Each default reads pageInfoInput at call time. Callers pass only the fields they want to
     * change, and the rest are copied from the current input. categoryDepth places categoryId at
     * that depth of categoryList; checkButtonId toggles that id in subFilterIdList.
     */
    fun updatePageInfoInput(
        pageId: String = pageInfoInput.pageId,
        departmentId: String? = pageInfoInput.departmentId,
        categoryId: Int? = pageInfoInput.categoryId,
        categoryDepth: Int? = null,
        categoryList: HashMap<Int, Int>? = if (categoryId != null && categoryDepth != null) {
            // Applies only when both categoryId and categoryDepth are non-null. For example,
            // categoryId = 5 with categoryDepth = 2 puts 5 at depth 2 of a cloned list. With
            // either one null, the current list is kept unchanged.
            pageInfoInput.cloneWithCategoryId(categoryId, categoryDepth).categoryList
        } else {
            pageInfoInput.categoryList
        },
        sortingId: Int? = pageInfoInput.sortingId,
        ageFilterId: Int? = pageInfoInput.ageFilterId,
        componentId: String? = pageInfoInput.componentId,
        after: String? = pageInfoInput.after,
        checkButtonId: String? = null,
        subFilterIdList: List<String> = checkButtonId?.let {
            // The elvis falls back to the current subFilterIdList when checkButtonId is null or
            // when the toggle yields null.
            uxItemListStateHolder.pageInputStateHolder.toggleSubFilterId(it)
        } ?: pageInfoInput.subFilterIdList
    ) {
        uxItemListStateHolder.pageInputStateHolder.updatePageInfo(
            pageId,
            departmentId,
            categoryId,
            categoryList,
            sortingId,
            ageFilterId,
            componentId,
            after,
            subFilterIdList
        )
    }

    open suspend fun loadNextPage() {
        uxItemListStateHolder.fetchDdpComponents()
    }

    fun applyQueryInput(queryInput: UxItemListQueryInput) {
        uxItemListStateHolder.setQueryInput(queryInput)
    }

    override fun postEvent(action: ListItem) {
        // emit suspends, so it runs in viewModelScope, and any pending emission is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            actionFlow.emit(action)
        }
    }

    override suspend fun setStickyHeaderState(
        headerModel: PresentationModelBase?,
        itemState: PresentationModelGroup?
    ) {
        stickyHeaderStateHolder.setStickyHeaderState(headerModel, itemState)
    }

    fun selectFilterIndex(index: Int) {
        uxItemListStateHolder.loadPage(index)
    }

    fun selectSortingIndex(index: Int) {
        uxItemListStateHolder.clearItemsFrom(index)
    }

    fun scrollToItem(index: Int) {
        uxItemListStateHolder.resetDdpFetchedState(index)
    }

    fun setLoading2(loading: Boolean) {
        uxItemListStateHolder.reset(loading)
    }

    override suspend fun selectCategoryAtDepth(depth: Int?, categoryId: Int) {
        stickyHeaderStateHolder.selectCategoryAtDepth(depth, categoryId)
    }

    @MainThread
    fun handleRequest(request: StateAction) {
        uxItemListStateHolder.onActionEvent(request)
    }

    fun cancelRequests() {
        uxItemListStateHolder.clearAllItems()
    }

    override fun onCleared() {
        // Clears the holder's items before the base class tears down its own state.
        cancelRequests()
        super.onCleared()
    }

    override fun onItemsLoaded(pageInfo: UxPageInfo, uxUIModelList: List<ListItemModel?>) {
        viewModelScope.launch {
            // Stores the page's end cursor as `after`, so the next fetch continues from where this
            // page ended.
            updatePageInfoInput(after = pageInfo.endCursor)
            // Delivered on the first load only, because the message is cleared right after it is
            // handled.
            pendingMessage?.let {
                handleRequest(StateAction.WebPageAction(it))
                pendingMessage = null
            }
        }
    }

    override fun updateState(newState: AsyncState<List<ListItemModel>>, refresh: Boolean) {
        uxItemListStateHolder.updateState(
            newState,
            refresh
        )
    }

    fun refreshAll() {
        uxItemListStateHolder.onStop()
    }

    fun reloadItems() {
        uxItemListStateHolder.refreshOrLoad()
    }

    fun attachStateHolder() {
        uxItemListStateHolder.setPageListener(this)
    }

    init {
        addDisposable(
            EventHub.sheetB
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe { visibility: SheetEvent ->
                    val videoPlayable = !preference.isWiFiOnlyVideo2 ||
                        preference.isWiFiOnlyVideo2 && visibility == SheetEvent.Closed
                    handleRequest(UiRequest.VideoPlayableRequest(videoPlayable))
                }
        )
        // actionFlow is declared above this block, so it is already initialized if the holder
        // calls back during registration.
        uxItemListStateHolder.setActionEventDelegator(this)
        uxItemListStateHolder.setDdpMapperParameters(ddpMapperParameters)
        // Registers this view model as the page listener, so load results reach onItemsLoaded and
        // updateState.
        attachStateHolder()
    }
}

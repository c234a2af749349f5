/*
 * Keeps the item models of a UX item list screen as async state and sends loading, paging,
 * clearing and DDP-component work through that one list. The first page comes from the subclass's
 * doFetchPageInfo, later pages come from pagingStateHolder, and updateState writes results
 * straight into uxUiModelList, which is exposed as uxUiModelLiveData. Query input is delegated to
 * pageInputStateHolder. A lazily built DdpBindingUxItemStateHolderImpl reads the same list back to
 * fetch or reset DDP-bound components and reports failures through onActionEvent. reset marks
 * whether a fetch counts as started, which decides whether refreshOrLoad loads anything.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.UxItemListQueryInput
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxComponentViewModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.common.paging.UxBasePaginationHandler
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import kotlin.reflect.KClass
import lazyload.LazyLoadable
import app.ux.state.DdpBindingClearStateUpdater
import app.ux.state.GoodsGroupLoadingStateUpdater
import app.ux.state.RequestStateUpdater
import app.ux.state.StateAction
import app.ux.state.UiRequest
import app.ux.state.VideoPlayableStateUpdater
import app.ux.state.WebPageStateUpdater

abstract class CommonUxUiModelListStateHolder(
    protected val preference: ZigZagPreference,
    protected val itemModelMapper: UxItemModelMapper,
    val pageInputStateHolder: PageInputStateHolder,
) : LazyLoadable, SearchFormStateHolder, UxItemListQueryHolder by pageInputStateHolder {
    /**
     * Built on first use with this holder, so it always reads the current uxUiModelLiveData value
     * instead of a copy.
     */
    private val ddpBindingStateHolder by lazy { DdpBindingUxItemStateHolderImpl(this) }

    protected abstract val pagingStateHolder: UxBasePaginationHandler<UxPageInfo>

    /**
     * The load lambda calls doFetchPageInfo with no arguments, so every filter takes its null
     * default, and a null result is stored as an empty list.
     */
    protected val uxUiModelList =
        StateLiveData<List<ListItemModel>>(
            loadMore = {
                pagingStateHolder.handleFetchMoreAndBuildList()
            },
            load = {
                doFetchPageInfo().orEmpty()
            },
        )

    override val uxUiModelLiveData: LiveData<AsyncState<List<ListItemModel>>> = uxUiModelList
    /**
     * Each updater is wrapped in lazy, so it is only created the first time an action of that
     * class arrives.
     */
    override val actionDelegates: Map<KClass<out StateAction>, Lazy<RequestStateUpdater<StateAction>>> =
        mapOf(
            UiRequest.DdpBindingClearRequest::class to
                lazy {
                    DdpBindingClearStateUpdater()
                },
            StateAction.GoodGroupLoadingAction::class to lazy { GoodsGroupLoadingStateUpdater() },
            UiRequest.VideoPlayableRequest::class to lazy { VideoPlayableStateUpdater() },
            StateAction.WebPageAction::class to lazy { WebPageStateUpdater() },
        )

    /**
     * Subclasses can read it, but only setPageListener assigns it.
     */
    protected var listener: UxItemListPageListener? = null
        private set

    abstract suspend fun doFetchPageInfo(
        keyword: String? = null,
        page: Int? = null,
        pageSize: Int? = null,
        categoryId: Int? = null,
        subCategoryId: Int? = null,
    ): List<ListItemModel>?

    abstract fun applyPageInfo(
        pageInfo: UxPageInfo,
        items: MutableList<ListItemModel>,
    )

    abstract fun initPaging()

    /**
     * uxUIModel 을 상태로 갖는 컴포넌트 뷰모델을 찾아 반환한다.
     */
    override fun <T> findItemModel(uxUIModel: ListItemModel): T? {
        // Gives null while the list is not in Success state or when no component view model's
        // state equals uxUIModel.
        return (uxUiModelList.value as? AsyncState.Success<List<ListItemModel>>)
            ?.value
            ?.filterIsInstance<UxComponentViewModel<*>>()
            ?.firstOrNull { it.state.value == uxUIModel } as? T
    }

    override fun setAutoLoad(autoLoad: Boolean) {
        pagingStateHolder.setLoading(autoLoad)
    }

    override suspend fun fetchDdpComponents() {
        ddpBindingStateHolder.fetchDdpComponents()
    }

    override fun setQueryInput(queryInput: UxItemListQueryInput) {
        pageInputStateHolder.setQueryInput(queryInput)
    }

    override fun loadPage(index: Int) {
        // Without a page id there is no page to scroll-load, so scroll positions are ignored.
        if (queryInputFlow.value.pageId.isEmpty()) {
            return
        }
        pagingStateHolder.onScrollPositionChanged(index)
    }

    /**
     * Clears from index to the end, so with 5 items and index 2 it clears items 2, 3 and 4; an
     * index above the size makes subList throw.
     */
    override fun clearItemsFrom(index: Int) {
        (uxUiModelLiveData.value as? AsyncState.Success<List<ListItemModel>>)
            ?.value
            ?.let { it.subList(index, it.size) }
            ?.forEach { item -> (item as? Clearable)?.clear() }
    }

    override fun resetDdpFetchedState(index: Int) {
        ddpBindingStateHolder.resetDdpFetchedState(index)
    }

    protected fun refreshState() {
        uxUiModelList.reset()
    }

    override fun onStart() {
        super.onStart()
        reset(false)
    }

    /**
     * Clearing items and resetting the DDP flags both read the current list, so they run before
     * uxUiModelList.reset; isFetchRequired true leaves the fetch unstarted so that refreshOrLoad
     * will load, and false marks it started.
     */
    override fun reset(isFetchRequired: Boolean) {
        pageInputStateHolder.updatePageInfo(
            after = null,
        )
        clearAllItems()
        ddpBindingStateHolder.resetDdpFetchedState()
        uxUiModelList.reset()
        uxUiModelList.setFetchStarted(!isFetchRequired)
    }

    override fun clearAllItems() {
        (uxUiModelLiveData.value as? AsyncState.Success<List<ListItemModel>>)?.value
            ?.forEach { item -> (item as? Clearable)?.clear() }
    }

    /**
     * An empty list is only an empty state while no fetch has started; during the first load it is
     * not.
     */
    override fun isEmptyState(): Boolean {
        val items = (uxUiModelLiveData.value as? AsyncState.Success<List<ListItemModel>>)?.value
        return (items.isNullOrEmpty() && uxUiModelList.isFetchStarted().not())
    }

    /**
     * Empty with no fetch started means an initial load, empty with a fetch started means nothing
     * happens, and any items mean a refresh bounded by the preference timeout.
     */
    fun refreshOrLoad() {
        val items = (uxUiModelList.value as? AsyncState.Success<List<ListItemModel>>)?.value
        if (items.isNullOrEmpty()) {
            if (uxUiModelList.isFetchStarted().not()) {
                uxUiModelList.load()
            }
        } else {
            uxUiModelList.refresh(
                preference.homeRecommendAutoRefreshTimeout3,
            )
        }
    }

    @CallSuper
    override fun onActionEvent(action: StateAction) {
        super.onActionEvent(action)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun updateState(
        newState: AsyncState<List<ListItemModel>>,
        partial: Boolean,
    ) {
        // Only Success carries the isPartial flag, so other states are stored unchanged.
        uxUiModelList.value = (newState as? AsyncState.Success)?.copy(isPartial = partial) ?: newState
    }

    /**
     * Item view models made by the mapper report their events to this delegator.
     */
    fun setActionEventDelegator(actionEventDelegator: UxItemListEventHandler) {
        itemModelMapper.setDelegator(actionEventDelegator)
    }

    /**
     * DDP 컴포넌트 목록을 사용하는 페이지에 대한 parameters 초기화
     */
    fun setDdpMapperParameters(ddpMapperParameters: DDPUIModelMapper.Parameters) {
        itemModelMapper.initDdpMapper(ddpMapperParameters)
    }

    fun setPageListener(listener: UxItemListPageListener) {
        this.listener = listener
    }

    companion object {
        internal const val STABLE_FIELDS = 6
    }
}

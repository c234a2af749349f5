package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.UxPredictionChallengeItem
import com.dordedor.zigzag.presentation.model.PresentationModel
import com.dordedor.zigzag.presentation.model.PresentationModelBase
import com.dordedor.zigzag.presentation.model.PresentationModelGroup
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListLoadingStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxListStickyHeaderStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.HomeUxUIModelListStateHolder
import com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders.UxListLoadingStateHolder as UxListLoadingStatesOwner
import com.dordedor.zigzag.presentation.ui.ux_item_list.CommonUxListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch
import app.ux.state.StateAction
import uxlist.UxListState

open class HomeUxListViewModel(
    pageTab: Page.HomeTab,
    preference: ZigZagPreference,
    tag: String?,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
    private val stickyHeaderStateHolder: HomeUxListStickyHeaderStateHolder,
    private val uxItemListStateHolder: HomeUxUIModelListStateHolder
) : CommonUxListViewModel(
    preference, tag, uxItemListStateHolder, stickyHeaderStateHolder, ddpMapperParameters,
), UxListLoadingStatesOwner by HomeUxListLoadingStateHolder() {

    /**
     * Computed once from the tab passed in, so isHomeTabSelected never changes for this instance.
     */
    private val isHomeTab: Boolean = pageTab.info.type == HOME_TYPE
    protected open val isUpdatable: Boolean = true

    /**
     * True while a next page is loading, so its result is appended to the shown list; a refresh
     * or a filter change clears it.
     */
    protected var isAppending: Boolean = false
    private var isScrolledPastFirstPage: Boolean = false
    private val resetScrollPosition = MutableLiveData(false)
    private val pendingScrollToTop = MutableLiveData(false)

    /**
     * Whether the scroll-to-top button shows: true once the list is scrolled past its first page.
     */
    private val scrolledPastFirstPage = MutableLiveData(false)
    val backButtonVisible: LiveData<Boolean> get() = scrolledPastFirstPage

    /**
     * The finished results of the item list; loading states are not passed on.
     */
    private val listState = MediatorLiveData<UxListState>().apply {
        addSource(itemListState) { state ->
            when (state) {
                is AsyncState.Success -> value = UxListState.Success(state.item, isAppending)
                is AsyncState.Failure -> value = UxListState.Error(state.throwable)
                else -> Unit
            }
        }
    }

    /**
     * The sticky category list of the list header; a cleared header keeps the last one.
     */
    private val categoryList = MediatorLiveData<PresentationModel>().apply {
        addSource(headerState) { header -> header?.let { value = it } }
    }

    init {
        updatePageInfoInput(pageId = pageTab.info.id)
    }

    private fun refreshItems() {
        uxItemListStateHolder.pageInputStateHolder.updatePageInfo(subFilterIdList = listOf())
    }

    private fun applyAgeFilter(
        ageFilterId: Int
    ) {
        // Only a changed age filter updates the input and sends a request. Passing the current id
        // again does nothing.
        if (pageInfoInput.ageFilterId == null || pageInfoInput.ageFilterId != ageFilterId) {
            updatePageInfoInput(ageFilterId = ageFilterId)
            handleRequest(
                StateAction.RecommendFilterAction(
                    ageFilterId = ageFilterId
                )
            )
        }
    }

    private fun applyCategory(
        depth: Int?,
        categoryId: Int
    ) {
        if (pageInfoInput.categoryId == null || pageInfoInput.categoryId != categoryId) {
            // Switching category drops the selected sub filters and restarts paging before the new
            // query goes out.
            refreshItems()
            uxItemListStateHolder.initPaging()

            // Updatable pages apply the new query at once. Otherwise it is applied inside the
            // coroutine, after the category is selected and the filter request is sent.
            if (isUpdatable) {
                applyQueryInput(queryInput = pageInfoInput.cloneWithCategoryId(categoryId, depth))
            }

            viewModelScope.launch(context = Dispatchers.Main) {
                selectCategoryAtDepth(depth, categoryId)
                handleRequest(
                    StateAction.RecommendFilterAction(
                        categoryUpdateInfo = StateAction.RecommendFilterAction.CategoryUpdateInfo(
                            depth = depth,
                            categoryId = categoryId
                        )
                    )
                )
                if (!isUpdatable) {
                    applyQueryInput(queryInput = pageInfoInput.cloneWithCategoryId(categoryId, depth))
                }
            }
        }
    }

    private fun applyDepartment(
        departmentId: String
    ) {
        // With no null check, a stored null department always differs from the argument, so the
        // first department is always applied.
        if (pageInfoInput.departmentId != departmentId) {
            refreshItems()
            uxItemListStateHolder.initPaging()

            viewModelScope.launch(context = Dispatchers.Main) {
                setSearchKeyword(departmentId)
                handleRequest(StateAction.RecommendFilterAction(departmentId = departmentId))
                // A new department clears the selected category.
                updatePageInfoInput(departmentId = departmentId, categoryId = null, categoryList = null)
            }
        }
    }

    /**
     * Non-null arguments are applied in this fixed order, and a null one leaves that filter as it
     * is. depth is read only when categoryId is given.
     */
    fun setFilterIds(
        departmentId: String? = null,
        categoryId: Int? = null,
        depth: Int? = null,
        sortingId: Int? = null,
        ageFilterId: Int? = null,
        keyword: String? = null
    ) {
        isAppending = false
        departmentId?.let { applyDepartment(departmentId) }
        categoryId?.let { applyCategory(depth, categoryId) }
        sortingId?.let { applySorting(sortingId) }
        ageFilterId?.let { applyAgeFilter(ageFilterId) }
        keyword?.let { applyKeyword(keyword) }
    }

    private fun applySorting(
        sortingId: Int
    ) {
        // Same rule as the age filter: repeating the current sorting id sends no request.
        if (pageInfoInput.sortingId == null || pageInfoInput.sortingId != sortingId) {
            updatePageInfoInput(sortingId = sortingId)
            handleRequest(StateAction.RecommendFilterAction(sortingId = sortingId))
        }
    }

    /**
     * There is no change check here, so the keyword is toggled. Passing the same keyword twice
     * selects it and then clears it.
     */
    private fun applyKeyword(keyword: String) {
        handleRequest(StateAction.RecommendFilterAction(selectedCheckButtonId = keyword))
        updatePageInfoInput(subFilterIdList = uxItemListStateHolder.pageInputStateHolder.toggleSubFilterId(keyword))
    }

    override suspend fun setStickyHeaderState(firstVisibleItem: PresentationModelBase?, rowItem: PresentationModelGroup?) {
        stickyHeaderStateHolder.setStickyHeaderState(firstVisibleItem, rowItem)
    }

    fun listState(): LiveData<UxListState> = listState

    fun categoryList(): LiveData<PresentationModel> = categoryList

    fun segmentTab(): LiveData<PresentationModelGroup?> = itemState

    fun resetScrollPosition(): LiveData<Boolean> = resetScrollPosition

    fun setResetScrollPosition(reset: Boolean) {
        resetScrollPosition.value = reset
    }

    fun pendingScrollToTop(): LiveData<Boolean> = pendingScrollToTop

    fun setPendingScrollToTop(pending: Boolean) {
        pendingScrollToTop.value = pending
    }

    fun setScrolledPastFirstPage(scrolledPast: Boolean) {
        isScrolledPastFirstPage = scrolledPast
        if (scrolledPastFirstPage.value != scrolledPast) {
            scrolledPastFirstPage.value = scrolledPast
        }
    }

    /**
     * Reloads from the first page; the result replaces the shown list. refreshLayout (a pull to
     * refresh or layout reload) is handled by the fragment, the reload is the same. The reset
     * marks the list unfetched, as reloadItems alone refreshes only a list older than its timeout.
     */
    fun refreshList(refreshLayout: Boolean) {
        isAppending = false
        uxItemListStateHolder.reset(true)
        reloadItems()
    }

    override suspend fun loadNextPage() {
        isAppending = true
        super.loadNextPage()
    }

    /**
     * Runs after each loaded result has been shown; subclasses load what depends on the list.
     */
    open suspend fun onListLoaded() {}

    /**
     * Hands the list's loading, refreshing and empty states to the fragment for as long as the
     * caller collects (the fragment calls this while it is started). The loading state alone
     * drives the loader, so it is passed on from the start; the spinner and the empty view are
     * also set by the fragment's own load results, so those two states are passed on from the
     * first time they turn on and an idle state does not undo what a result showed.
     */
    suspend fun collectState(fragment: HomeUxListFragmentBase) {
        coroutineScope {
            launch { loadingState.asFlow().collect { fragment.showLoading(it) } }
            launch { refreshingState.asFlow().dropWhile { !it }.collect { fragment.showRefreshing(it) } }
            launch { emptyState.asFlow().dropWhile { !it }.collect { fragment.showEmpty(it) } }
        }
    }

    fun isSelectedId(id: String): Boolean {
        return uxItemListStateHolder.pageInputStateHolder.containsSubFilterId(id)
    }

    fun isHomeTabSelected(): Boolean = isHomeTab

    fun openPredictionChallenge(item: UxPredictionChallengeItem) {
        handleRequest(StateAction.PredictionChallengeAction(item))
    }

    /**
     * Open so subclasses can decide what counts as having no category.
     */
    open fun hasNoCategory(): Boolean {
        return pageInfoInput.categoryId == null
    }

    companion object {
        const val HOME_TYPE = "home"
    }
}

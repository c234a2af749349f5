/*
 * The view model for a category landing page's results, built on BaseSearchViewModel, which loads
 * pages and emits their AsyncState. Sorting and page info go to searchDelegate, filter keys go to
 * filterStore, and banner visibility goes to dimStore. resultState maps each base state, turns a
 * Success into a PageInfoResultWrapper with the current category flags, and pushes its item list
 * through setItems. hasError, logExtraState and hasResultState are all derived from these states.
 * Filter actions change inputManager, write the filter lists to savedStateHandle, drop filter UI
 * items and reload. The second init block registers doProcessFirstPage as the page loader.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page

import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPResultInitialData
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.SearchResultComponentStateHolderImpl
import com.dordedor.zigzag.presentation.ui.component.search.BaseSearchViewModel
import com.dordedor.zigzag.presentation.ui.component.search.BannerViewModel
import com.dordedor.zigzag.presentation.ui.component.search.DefaultSearchUxFilterHandler
import com.dordedor.zigzag.presentation.ui.component.search.DefaultSearchUxSortingFilterProvider
import com.dordedor.zigzag.presentation.ui.component.search.SearchBannerControl
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxSortingFilterProvider as SearchFilterCallbacks
import com.dordedor.zigzag.presentation.ui.component.search.SearchFilterKeyProvider
import com.dordedor.zigzag.presentation.ui.component.search.SearchFilterKeyStore
import com.dordedor.zigzag.presentation.ui.component.search.SearchItemDecorator
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.service.FilterOptions
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.StateFlow
import app.state.AsyncState
import java.util.HashMap

/**
 * Only the delegator from ddpMapperParameters reaches the base class; initialData and
 * savedStateHandle are kept as fields for category, logging and filter persistence.
 */
class CLPResultViewModel(
    private val initialData: CLPResultInitialData,
    inputManager: SearchInputManager,
    loadStateHolder: SearchResultComponentStateHolderImpl,
    itemModelMapper: UxUIModelShiftableMapper,
    preference: ZigZagPreference,
    bookmarkService: BookmarkService,
    ddpMapperParameters: DDPUIModelMapper.Parameters,
    private val savedStateHandle: SavedStateHandle,
) : BaseSearchViewModel(
    inputManager = inputManager,
    loadStateHolder = loadStateHolder,
    itemModelMapper = itemModelMapper,
    preference = preference,
    bookmarkService = bookmarkService,
    delegator = ddpMapperParameters.delegator
), SearchFilterCallbacks, SearchFilterKeyProvider, SearchBannerControl {
    /**
     * Holds selectedSorting and receives page info from applyPageInfo, so the selectedSorting
     * property here only forwards to it.
     */
    private val searchDelegate = DefaultSearchUxSortingFilterProvider(inputManager)
    /**
     * Backs filterKeyLiveData; setFilterKey writes into it.
     */
    private val filterStore = SearchFilterKeyStore()
    /**
     * Backs setBannerVisible and isBannerVisible; the transformer calls setBannerVisible through
     * sortingVisibilityListener.
     */
    private val dimStore = BannerViewModel()
    private val initialCategory get() = initialData.subCategory

    /**
     * Built on the first Success that resultState maps, through the filterAdapter getter.
     */
    private val lazyFilterAdapter by lazy {
        ClpPageInfoResultWrapperTransformer()
    }

    /**
     * Declared without a value and assigned in the first init block. It stays null when the root
     * is not "all", there is no initial sub category and the root has no sub categories.
     */
    private var selectedCategory: Category?

    private var categoryChanged: Boolean = false
    /**
     * Flipped by toggleRefresh and passed to the transformer as isExpanded.
     */
    private var isRefreshToggled: Boolean = false

    /**
     * Set by doProcessFirstPage and cleared by reset.
     */
    private var currentUbl: UxUbl? = null

    init {
        // isAll is a nullable Boolean, so null counts as false. Example: for a root that is not
        // "all", an initial sub category wins; without one, the root's first sub category is used.
        selectedCategory =
            if (rootCategory.isAll == true)
                rootCategory
            else
                initialCategory
                    ?: rootCategory.subCategories?.firstOrNull()
    }

    /**
     * Registered with setPageLoader. It records the page's ubl and hands the info to
     * searchDelegate, then returns the info unchanged.
     */
    private suspend fun doProcessFirstPage(info: UxPageInfo): UxPageInfo {
        currentUbl = info.ubl
        applyPageInfo(info)
        return info
    }

    private val filterAdapter get() = lazyFilterAdapter
    private val isSubCategoryEnabled: Boolean get() = initialData.isNewClpCategoryLayout
    private val rootCategoryName get() = initialData.clpType
    /**
     * Passes null to getItemKey whenever resultState does not hold a Success.
     */
    private val filtersLogValue
        get() = getItemKey(
            (resultState.value as? AsyncState.Success<PageInfoResultWrapper>)?.value?.itemList
        )

    private val rootCategory: Category
        get() = initialData.category

    /**
     * The id and name come from the initial category, or from the root if there is none. Example:
     * root "10" with no initial category and nothing else selected gives the root's first sub
     * category. A selected category "12" gives that category instead.
     */
    private val currentCategoryInfo: LogCategoryData
        get() {
            val categoryData = initialCategory ?: rootCategory
            val categoryId = categoryData.id
            val categoryName = categoryData.name
            val subCategoryBase = initialCategory?.subCategories?.firstOrNull { it.id == categoryData.id }

            val subCategoryCurrent = when {
                // 선택된 category가 초기의 category와 변경됐는지 체크한다.
                selectedCategory != null && selectedCategory?.id != categoryData.id -> selectedCategory
                // root category의 sub category를 선택하지 않았는지 체크한다.
                subCategoryBase == null -> {
                    if (categoryData.id == rootCategory.id) {
                        // 만약 sub category를 선택하지 않았으면 첫번째 sub category id로 로깅한다.
                        categoryData.subCategories?.firstOrNull()
                    } else {
                        // 초기 category가 root category가 아니면 root category로 로깅한다.
                        rootCategory
                    }
                }
                else -> subCategoryBase
            }

            return LogCategoryData(
                currentCategoryId = categoryId,
                currentCategoryName = categoryName,
                subCategory = subCategoryCurrent
            )
        }

    /**
     * Read from inputManager on each access, so it reflects the latest filter changes.
     */
    val searchResult: SearchResultInput get() = inputManager.input

    /**
     * Created on the first read of itemDecorator and given this view model as its delegate.
     */
    private val lazySearchHolder by lazy {
        DefaultSearchUxFilterHandler(
            inputManager = inputManager,
            delegate = this
        )
    }

    /**
     * A Success with no card items also counts as an error. Both error branches set
     * mutableErrorType before returning true, and this side effect only runs while the LiveData is
     * observed.
     */
    override val hasError = getStateLiveData().map {
        when (it) {
            is AsyncState.Success -> {
                if (hasNoCardItems(it.value)) {
                    mutableErrorType.value = loadStateHolder.getErrorType()
                    return@map true
                }

                false
            }
            is AsyncState.Failure -> {
                mutableErrorType.value = loadStateHolder.getErrorType(it.throwable)
                return@map true
            }
            else -> false
        }
    }

    override val isLoading = getStateLiveData().map {
        it.isLoading
    }

    /**
     * The transform parameters are read when each state arrives, so later changes to
     * selectedCategory or isRefreshToggled only apply to the next emission. Loading and Failure
     * are rebuilt without a value.
     */
    private val resultState = getStateLiveData().map {
        val result = when (it) {
            is AsyncState.Failure -> {
                AsyncState.Failure(it.throwable)
            }
            is AsyncState.Loading -> {
                AsyncState.Loading
            }
            is AsyncState.Success -> {
                val transformedItems = AsyncState.Success(
                    item =
                        filterAdapter.transform(
                            sourceList = it.value,
                            parameters = ClpPageInfoResultWrapperTransformer.Parameters(
                                clpType = rootCategoryName,
                                category = rootCategory,
                                initSubCategory = initialCategory,
                                selectedCategory = selectedCategory,
                                isExpanded = isRefreshToggled,
                                logIndexContext = itemModelMapper
                            ),
                            isChangedSubCategory = categoryChanged,
                            sortingVisibilityListener = this::setBannerVisible
                        ),
                    isPartial = it.isPartial
                )
                // Cleared once the flag has been consumed, so only the first result after
                // selectCategory reports a changed sub category.
                categoryChanged = false
                transformedItems
            }
        }
        // For Loading or Failure, setItems receives null.
        setItems((result as? AsyncState.Success)?.value?.itemList)
        result
    }

    /**
     * Rebuilt on each resultState emission while it is observed; getLogExtraData builds the data
     * directly when there is no value yet.
     */
    private val logExtraState = resultState.map {
        buildLogExtraData()
    }

    override val filterKeyLiveData: LiveData<Event2<String>> = filterStore.filterKeyLiveData

    override fun applyPageInfo(pageInfo: UxPageInfo) {
        searchDelegate.applyPageInfo(pageInfo)
    }

    /**
     * Sets the current state again so resultState runs the transform with the new isExpanded,
     * without reloading. Does nothing while there is no state.
     */
    fun toggleRefresh() {
        isRefreshToggled = !isRefreshToggled
        getStateLiveData().value?.let {
            setState(it)
        }
    }

    override val itemDecorator: SearchItemDecorator get() = lazySearchHolder

    /**
     * Each filter action keeps the same order: change the input, save it, drop the filter UI
     * models, then reload, so the saved lists match the input the reload uses.
     */
    fun onGoodsFilterChanged(filterData: GoodsFilter) {
        inputManager.removeFilter(filterData.key)
        saveFilterState()
        removeItemsOf(SearchFilterUIModelBase.SearchFilterUIModel::class)
        reloadPage()
    }

    fun onFilterSelected(filter: FilterOptions.FilterOption) {
        // toggleFilter takes the current sorting and returns the sorting to keep.
        selectedSorting = inputManager.toggleFilter(filter, selectedSorting)
        saveFilterState()
        removeItemsOf(SearchFilterUIModelBase.SearchFilterUIModel::class)
        reloadPage()
    }

    override var selectedSorting: String?
        get() = searchDelegate.selectedSorting
        set(value) {
            searchDelegate.selectedSorting = value
        }

    /**
     * Restores the page's default filters, whereas clearAllFilters empties them.
     */
    fun resetFilters() {
        inputManager.applyPageDefaults()
        saveFilterState()
        removeItemsOf(SearchFilterUIModelBase.SearchFilterUIModel::class)
        reloadPage()
    }

    fun clearAllFilters() {
        inputManager.clearFilters()
        saveFilterState()
        removeItemsOf(SearchFilterUIModelBase.SearchFilterUIModel::class)
        reloadPage()
    }

    /**
     * Local state is cleared before the base reset runs.
     */
    override fun reset() {
        currentUbl = null
        selectedSorting = null
        super.reset()
    }

    override fun onResume() {
        super.onResume()
        // Pushes the last result's items again without the filter UI models. Nothing happens when
        // no result has been produced yet.
        resultState.value?.let { value ->
            removeItemsOf(SearchFilterUIModelBase.SearchFilterUIModel::class)
            setItems((value as? AsyncState.Success)?.value?.itemList)
        }
    }

    /**
     * Example: with two CategoryDetailUIModel headers, a click at position 5 reaches the base as
     * position 3.
     */
    override fun onClickProductCard(position: Int, itemId: String?, checked: Boolean, type: Int) {
        // 상단 카테고리 상세 항목을 제외한 위치로 보정한다.
        val headerItems = (resultState.value as? AsyncState.Success)?.value?.itemList
            ?.filterIsInstance<CategoryDetailUIModel>()
        super.onClickProductCard(
            position - if (!headerItems.isNullOrEmpty()) headerItems.size else 0,
            itemId,
            checked,
            type
        )
    }

    /**
     * Selecting the category that is already selected does nothing. Otherwise categoryChanged is
     * set, so the next transformed result is flagged.
     */
    fun selectCategory(item: Filter) {
        val categoryId = item.id.toString()
        if (selectedCategory?.id == categoryId) return

        categoryChanged = true
        val newCategory = Category(
            id = categoryId,
            name = item.name,
            alias = item.alias,
            landingUrl = item.landingUrl,
            isAll = item.isAll,
        )

        // The filter lists passed here come from initialData.input, not from the current input,
        // and are null when there is no initial input.
        inputManager.setCategory(
            rootCategory.id,
            newCategory.id,
            initialData.input?.filterList,
            initialData.input?.filterIdList
        )

        // Assigned before reloadPage, so the transform for the new result sees the new category.
        selectedCategory = newCategory

        reloadPage()
    }

    override fun openSubFilter(subFilter: FilterOptions.FilterOption.SubCheckButtonOption) {
        inputManager.toggleSubFilter(subFilter)
        saveFilterState()
        removeItemsOf(SearchFilterUIModelBase.SearchFilterUIModel::class)
        reloadPage()
    }

    override fun setBannerVisible(hasAnchor: Boolean) {
        dimStore.setBannerVisible(hasAnchor)
    }

    override val isBannerVisible: LiveData<Boolean> = dimStore.isBannerVisible
    fun getSelectedCategory(): Category? = selectedCategory
    fun getSelectedCategoryName(): String = selectedCategory?.name.orEmpty()
    fun getResultState(): LiveData<AsyncState<PageInfoResultWrapper>> = resultState
    fun getLogExtraData(): HashMap<LogExtraKey, Any> = logExtraState.value ?: buildLogExtraData()

    fun getCurrentUbl(): UxUbl? = currentUbl

    /**
     * With the new category layout, the root category plus the selection are logged; otherwise
     * currentCategoryInfo is used. Root id and sub category entries are added only when present,
     * and a sub category with an empty id is left out.
     */
    private fun buildLogExtraData(): HashMap<LogExtraKey, Any> {
        val categoryInfo = if (isSubCategoryEnabled) initialLogCategory
        else currentCategoryInfo

        val categoryId = categoryInfo.currentCategoryId
        val categoryName = categoryInfo.currentCategoryName

        val data = createParamMap(
            LogParam.FILTERS to filtersLogValue,
            LogParam.ORDER to selectedSorting,
            LogParam.CATEGORY_ID to categoryId,
            LogParam.CATEGORY_NAME to categoryName,
        )
        initialData.rootCategoryId?.let {
            data[LogParam.ROOT_CATEGORY_ID] = it
        }
        categoryInfo.subCategory?.let {
            if (it.id.isNotEmpty()) {
                data[LogParam.SUB_CATEGORY_ID] = it.id
                data[LogParam.SUB_CATEGORY_NAME] = it.name
            }
        }
        return data
    }

    /**
     * Uses the root id, initialData's root name when given, and the selected category as the sub
     * category.
     */
    private val initialLogCategory
        get() = LogCategoryData(
            currentCategoryId = rootCategory.id,
            currentCategoryName = initialData.rootCategoryName ?: rootCategory.name,
            subCategory = selectedCategory
        )

    /**
     * Writes the same keys that savedFilterList and savedFilterIdList observe, so both flows emit
     * the new lists.
     */
    fun saveFilterState() {
        savedStateHandle[FILTER_ID_LIST_KEY] = inputManager.input.filterIdList
        savedStateHandle[FILTER_LIST_KEY] = inputManager.input.filterList
    }

    override fun setFilterKey(filterKey: String) {
        filterStore.setFilterKey(filterKey)
    }

    /**
     * refreshList and reloadPage both end in the base refresh.
     */
    override fun refreshList() {
        reloadPage()
    }

    fun reloadPage() {
        refresh()
    }

    /**
     * The transformed page: the display list, plus whether it follows a sub category change.
     */
    data class PageInfoResultWrapper(
        val itemList: List<ListItemModel>,
        val isChangedSubCategory: Boolean
    )

    /**
     * Each flow holds null until saveFilterState has written its key.
     */
    private val savedFilterList = savedStateHandle.getStateFlow<List<SearchFilterValueInput>?>(FILTER_LIST_KEY, null)
    private val savedFilterIdList = savedStateHandle.getStateFlow<List<String>?>(FILTER_ID_LIST_KEY, null)

    fun getSavedFilterIdListFlow(): StateFlow<List<String>?> = savedFilterIdList
    fun getSavedFilterListFlow(): StateFlow<List<SearchFilterValueInput>?> = savedFilterList

    /**
     * True once loading ends, whether it ends in success or failure; false while loading.
     */
    val hasResultState = resultState.map {
        when (it) {
            is AsyncState.Success<*>,
            is AsyncState.Failure -> true

            else -> false
        }
    }

    /**
     * Returns the index in the transformed list, headers included, of the first related item that
     * a product click inserted. Returns null when nothing was inserted or the item is not in the
     * list.
     */
    fun findSelectedIndex(): Int? {
        if (combineHelper.isChanged) {
            (resultState.value as? AsyncState.Success)?.value?.itemList?.forEachIndexed { index, item ->
                if (item == combineHelper.relatedItems?.firstOrNull()) {
                    return index
                }
            }
        }

        return null
    }

    companion object {
        const val PAGE_SIZE = 15

        /**
         * These keys link saveFilterState to the saved-state flows.
         */
        private const val FILTER_LIST_KEY = "SAVED_FILTER_LIST"
        private const val FILTER_ID_LIST_KEY = "SAVED_FILTER_ID_LIST"
    }

    /**
     * Runs after every property above has been initialized, so the loader and mapper settings
     * apply to a fully built view model.
     */
    init {
        itemModelMapper.setServerLogEnabled(true)
        itemModelMapper.setWrapItems(true)

        setPageLoader(::doProcessFirstPage)
    }

    /**
     * Category values gathered for one log entry.
     */
    private data class LogCategoryData(
        val currentCategoryId: String,
        val currentCategoryName: String,
        val subCategory: Category?
    )
}

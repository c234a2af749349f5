/*
 * Holds the state of a product review filter dialog with up to two tabs, product options and
 * custom info, and keeps a live count of the reviews that match it. setFilterState must be called
 * first. It stores the incoming filter and selections, then launches initFilters, which builds the
 * tabs, marks the dialog initialized, refreshes the count and maps both sections to UI models.
 * Each later edit writes the domain model in _filterInfo and the matching UI list together, then
 * calls refreshReviewCount, whose StateLiveData block rereads the current state. The saved custom
 * filter is fetched through the custom filter use case and written back by
 * applyMyCustomFilterState.
 */
package com.dordedor.zigzag.presentation.ui.review.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ReviewFilterTabItem
import com.dordedor.zigzag.domain.model.ReviewFilterType
import com.dordedor.zigzag.domain.model.UxReviewCustomFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewFilterComponent
import com.dordedor.zigzag.domain.model.UxReviewFilterInfo
import com.dordedor.zigzag.domain.model.UxReviewOptionDetail
import com.dordedor.zigzag.domain.model.UxReviewOptionInput
import com.dordedor.zigzag.domain.model.UxReviewRangeOption
import com.dordedor.zigzag.domain.usecase.GetUxReviewSearchListCountUseCase
import com.dordedor.zigzag.domain.usecase.UxReviewFilterUseCase
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.mapper.ProductReviewFilterListUIModelMapper
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.state.AsyncState
import resource.getResourceString

/**
 * Two copies of the filter are kept in step: the domain UxReviewFilterInfo, which feeds the count
 * request, and the UI model lists the dialog draws. Changing only one leaves the count and the
 * screen out of agreement.
 */
class ReviewFilterViewModel(
    val productId: String,
    private val initialFilterType: ReviewFilterType,
    private val filterListUIModelMapper: ProductReviewFilterListUIModelMapper,
    private val resourceProvider: ResourceProvider,
    private val getProductReviewCount: GetUxReviewSearchListCountUseCase,
    private val getMyCustomFilterInfo: UxReviewFilterUseCase,
) : DisposableViewModel() {

    private val _tabItems = MutableLiveData<List<ReviewFilterTabItem>>()
    private val _isInitialized = MutableLiveData(false)
    val isInitializedState: LiveData<Boolean> = _isInitialized
    /**
     * Shows the tab bar only when there is more than one tab; with a single section, or none, it
     * is hidden.
     */
    val showTabItems: LiveData<Boolean> = _tabItems.map { it.size > 1 }
    /**
     * A one-shot event carrying the tab position to jump to; it is emitted only during
     * initialization.
     */
    private val _showTabIndex = SingleLiveEvent<Int>()
    val tabIndexState: LiveData<Int> = _showTabIndex

    private val _productOptionFilterList = MutableLiveData<List<ReviewFilterListUIModel>>()
    val productOptionFilterList: LiveData<List<ReviewFilterListUIModel>> =
        _productOptionFilterList

    private val _customInfoFilterList = MutableLiveData<List<ReviewFilterListUIModel>>()
    val customInfoFilterList: LiveData<List<ReviewFilterListUIModel>> =
        _customInfoFilterList

    private val _filterInfo = MutableLiveData<UxReviewFilterInfo>()
    val filterInfo: LiveData<UxReviewFilterInfo> = _filterInfo

    /**
     * The same LiveData as [filterInfo], under a name of its own: the class's getFilterInfo()
     * function returns the current value instead.
     */
    val filterInfoState: LiveData<UxReviewFilterInfo>
        get() = _filterInfo
    private val _selectedTabIndex = MutableLiveData<Int?>()
    val selectedTabIndex: LiveData<Int?> = _selectedTabIndex
    /**
     * True while a saved custom filter request is running and false again once it ends, whether it
     * succeeded or failed.
     */
    private val _customFilterChecked = MutableLiveData(false)
    val customFilterChecked: LiveData<Boolean> = _customFilterChecked
    private val errorMessage = SingleLiveEvent<String?>()
    val errorMessageState: LiveData<String?> = errorMessage
    /**
     * Decides which section resetFilter clears; it starts at the constructor's filter type and
     * changes through selectTab.
     */
    private val selectedFilterType = MutableLiveData(initialFilterType)
    /**
     * A plain flag, not LiveData. setFilterState sets it, resetFilter clears it, and the count
     * request reads it.
     */
    private var customFilterCheckedState: Boolean = false
    var selectedTopic: List<String> = emptyList()
        private set

    fun setFilterState(
        selectedTabIndex: Int,
        filterInfo: UxReviewFilterInfo,
        selectedTopicList: List<String>,
        customFilterChecked: Boolean = false,
        autoSelectedComponentKeys: List<String>? = null,
        selectedProductCustomFilterIds: List<String>? = null,
    ) {
        // The plain fields are assigned before initFilters runs, because the count block reads
        // them when the refresh fires.
        this.selectedTopic = selectedTopicList
        customFilterCheckedState = customFilterChecked
        selectedCustomFilterIds = autoSelectedComponentKeys
        _selectedTabIndex.value = selectedTabIndex
        _filterInfo.value = filterInfo
        selectedProductCustomFilterIdsValue = selectedProductCustomFilterIds
        initFilters()
    }

    // The custom filter flag is only sent when it is set.
    private val _reviewTotalCountState =
        StateLiveData<Int> {
            // The block reads the view model's state at the moment it runs rather than capturing
            // it. A refresh therefore always reflects the latest filterInfo, topics and key lists.
            getProductReviewCount.getUxReviewSearchListCount(
                productId,
                getFilterInfo().myCustomFilterChecked,
                buildCustomFilterInputs(),
                buildProductOptionDetails(),
                selectedTopic,
                customFilterCheckedState.takeIf { it },
                selectedCustomFilterIds,
                selectedProductCustomFilterIdsValue,
            )
        }
    val reviewTotalCountState: LiveData<AsyncState<Int>> = _reviewTotalCountState
    /**
     * Loading and Failure both map to 0, so only a Success carries a real count.
     */
    val reviewCount: LiveData<Int> = reviewTotalCountState.map { result ->
        (result as? AsyncState.Success)?.value ?: 0
    }
    /**
     * Loading shows an empty label and Failure shows the formatted text with 0. For example,
     * Success(42) is formatted into the review count string with 42.
     */
    val reviewCountText: LiveData<String> = reviewTotalCountState.map { result ->
        when (result) {
            is AsyncState.Loading -> ""
            is AsyncState.Failure -> String.format(
                resourceProvider.getResourceString(R.string.review_filter_dialog_review_count),
                0,
            )
            is AsyncState.Success -> {
                String.format(
                    resourceProvider.getResourceString(R.string.review_filter_dialog_review_count),
                    result.value,
                )
            }
        }
    }

    val isLoading: LiveData<Boolean> = reviewTotalCountState.map {
        it is AsyncState.Loading
    }
    val hasError: LiveData<Boolean> = reviewTotalCountState.map {
        it is AsyncState.Failure
    }

    private var selectedCustomFilterIds: List<String>? = null
    private var selectedProductCustomFilterIdsValue: List<String>? = null
    val selectedCustomKeysOrNull: List<String>?
        get() = selectedCustomFilterIds
    val selectedProductKeysOrNull: List<String>?
        get() = selectedProductCustomFilterIdsValue

    /**
     * Recomputed whenever filterInfo or selectedTabIndex emits. It holds the loaded custom
     * filter's title, or an empty string when there is none.
     */
    val selectedFilterSummary: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(filterInfo) { value = getCustomTitle() }
        addSource(selectedTabIndex) { value = getCustomTitle() }
    }

    /**
     * Recomputed from isApplyEnabled whenever hasError or isInitializedState emits.
     */
    val canApply: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(hasError) { value = isApplyEnabled() }
        addSource(isInitializedState) { value = isApplyEnabled() }
    }

    private fun isApplyEnabled(): Boolean {
        return hasError.value == true || isInitializedState.value != true
    }

    fun getTabItemCount(): Int = _tabItems.value?.size ?: 0

    fun getTabItem(index: Int): ReviewFilterTabItem? = _tabItems.value?.getOrNull(index)

    /**
     * A position outside the tab list is ignored, and selectedFilterType keeps its value.
     */
    fun selectTab(position: Int) {
        val tab = _tabItems.value?.getOrNull(position) ?: return
        selectedFilterType.value = tab.type
    }

    fun getCustomFilterCheckedState(): Boolean = customFilterCheckedState

    private fun getCustomTitle(): String = getFilterInfo().customFilter?.loadCustomFilterTitle?.title.orEmpty()

    /**
     * Returns an empty string when no filter info or loaded custom filter title is present.
     */
    fun getLoadedFilterId(): String = _filterInfo.value?.customFilter?.loadCustomFilterTitle?.filterId.orEmpty()

    fun hasCustomFilterOptions(): Boolean {
        return buildCustomFilterInputs().isNotEmpty()
    }

    fun hasProductOptions(): Boolean {
        return buildProductOptionDetails().isNotEmpty()
    }

    /**
     * Skips any component that is not a UxReviewFilterComponent, as well as those with no selected
     * values. For example, components A with values [S, M] and B with none yield one detail, for
     * A.
     */
    private fun buildProductOptionDetails(): List<UxReviewOptionDetail> {
        return getFilterInfo().productOptionFilter?.componentList?.mapNotNull { component ->
            (component as? UxReviewFilterComponent)?.toOptionDetail()?.takeIf { it.valueList.isNotEmpty() }
        }.orEmpty()
    }

    /**
     * Fetches the saved custom filter for the current product option selection and merges it into
     * the state. The checked argument picks where the checked flag comes from. When it is true,
     * the flag follows whether a saved filter exists. Otherwise the current flag is kept.
     */
    fun loadMyCustomFilter(checked: Boolean, onLoaded: ((Boolean) -> Unit)? = null): Job = viewModelScope.launch {
        // Raised before the request and lowered after it. runCatching absorbs failures, so the
        // flag is always lowered.
        _customFilterChecked.value = true
        runCatching {
            val mySelectedCustomOptionList = buildProductOptionInputs()
            val myCustomFilterInfo = getMyCustomFilterInfo.invoke(productId, mySelectedCustomOptionList)
            val current = _filterInfo.value
            // Only myCustomFilterExists changes here. If no filter info was set, the value stays
            // null.
            _filterInfo.value = current?.copy(
                myCustomFilterExists = myCustomFilterInfo.myCustomFilterExists,
            )
            _selectedTabIndex.value = if (!myCustomFilterInfo.myCustomFilterExists) 0 else requestReviewCount()
            val myCustomFilterChecked = if (checked) {
                myCustomFilterInfo.myCustomFilterExists
            } else {
                _filterInfo.value?.myCustomFilterChecked ?: false
            }
            // When checked, the server's custom filter replaces the local one. When not, the
            // current local custom filter is kept.
            val modelList = if (myCustomFilterChecked) {
                myCustomFilterInfo.customFilter
            } else {
                _filterInfo.value?.customFilter
            }
            applyMyCustomFilterState(myCustomFilterInfo.myCustomFilterExists, myCustomFilterChecked, modelList)
            // Called only on success. On failure, only errorMessage is emitted.
            onLoaded?.invoke(myCustomFilterInfo.myCustomFilterExists)
        }.onFailure { error -> errorMessage.value = error.getErrorMessage() }
        _customFilterChecked.value = false
    }

    fun toggleMyCustomFilter() {
        // The current flag counts as false when no filter info is set, so the first toggle checks
        // it.
        val nextChecked = !isMyCustomFilterCheckedNow()
        updateMyCustomFilterChecked(nextChecked)
    }

    fun isMyCustomFilterCheckedNow(): Boolean {
        return _filterInfo.value?.myCustomFilterChecked ?: false
    }

    fun isMyCustomFilterExistsNow(): Boolean {
        return _filterInfo.value?.myCustomFilterExists ?: false
    }

    /**
     * Unchecking is local: it writes the flag, refreshes the count and makes no request. Checking
     * fetches the saved custom filter and applies it.
     */
    private fun updateMyCustomFilterChecked(nextChecked: Boolean): Job = viewModelScope.launch {
        val current = _filterInfo.value
        _filterInfo.value = current?.copy(myCustomFilterChecked = nextChecked)
        if (!nextChecked) {
            refreshReviewCount()
            return@launch
        }

        _customFilterChecked.value = true
        runCatching {
            val productCustomFilters = buildProductOptionInputs()
            val data = getMyCustomFilterInfo.invoke(productId, productCustomFilters)
            applyMyCustomFilterState(
                data.myCustomFilterExists,
                data.myCustomFilterChecked,
                data.customFilter,
            )
        }.onFailure { error ->
            val latest = _filterInfo.value
            // A failed fetch reverts the flag to false, so the switch does not stay on without a
            // loaded filter.
            _filterInfo.value = latest?.copy(myCustomFilterChecked = false)
            errorMessage.value = error.getErrorMessage()
        }
        _customFilterChecked.value = false
    }

    /**
     * When nothing has been set, a new default UxReviewFilterInfo is returned on each call.
     * Callers that copy it and assign the result to _filterInfo create the value from that
     * default.
     */
    fun getFilterInfo(): UxReviewFilterInfo {
        return _filterInfo.value ?: UxReviewFilterInfo()
    }

    /**
     * initTabItemList suspends through its delays, so the count refresh and both UI lists are set
     * only after isInitialized has already turned true.
     */
    private fun initFilters(): Job = viewModelScope.launch {
        initTabItemList()
        refreshReviewCount()
        _productOptionFilterList.value = getProductOptionFilterUIModelList()
        _customInfoFilterList.value = getCustomFilterUIModelList()
    }

    private suspend fun getProductOptionFilterUIModelList(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): List<ReviewFilterListUIModel> {
        // Mapping runs on the given dispatcher, Default unless overridden, and the result is
        // assigned back on the view model scope's context.
        return withContext(dispatcher) {
            filterListUIModelMapper.map(getFilterInfo().productOptionFilter?.componentList)
        }
    }

    private suspend fun getCustomFilterUIModelList(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ): List<ReviewFilterListUIModel> {
        return withContext(dispatcher) {
            filterListUIModelMapper.map(getFilterInfo().customFilter?.componentList)
        }
    }

    /**
     * Adds a tab for each section whose component list is non-empty, product options first and
     * custom info second. Each tab's dot shows whether that section has any selected values.
     */
    private suspend fun initTabItemList() {
        val tabItemList = mutableListOf<ReviewFilterTabItem>()
        val filterInfo = getFilterInfo()

        filterInfo.productOptionFilter?.takeIf {
            it.componentList.isNotEmpty()
        }?.let {
            tabItemList += ReviewFilterTabItem(
                type = ReviewFilterType.PRODUCT_OPTION,
                filterId = it.title.filterId,
                title = it.title.title,
                isVisibleDot = hasProductOptions(),
            )
        }

        filterInfo.customFilter?.takeIf {
            it.componentList.isNotEmpty()
        }?.let {
            tabItemList += ReviewFilterTabItem(
                type = ReviewFilterType.CUSTOM_INFO,
                filterId = it.title.filterId,
                title = it.title.title,
                isVisibleDot = hasCustomFilterOptions(),
            )
        }
        _tabItems.value = tabItemList

        if (initialFilterType == ReviewFilterType.CUSTOM_INFO) {
            // The ordinal of CUSTOM_INFO is used as its tab position. The jump is emitted only
            // when the tab list has more entries than that index.
            val customInfoIndex = ReviewFilterType.CUSTOM_INFO.ordinal
            if ((_tabItems.value?.size ?: 0) > customInfoIndex) {
                _showTabIndex.value = customInfoIndex
                delay(TAB_DELAY_MILLIS)
            }
        }
        // Initialization is marked complete only after this pause, plus the tab pause when a jump
        // was emitted.
        delay(UPDATE_DELAY_MILLIS)
        _isInitialized.value = true
    }

    /**
     * Clears only the section chosen by selectedFilterType, and a null type clears neither. Both
     * paths then reset the custom checked flag and the selected custom keys before the count
     * refresh.
     */
    fun resetFilter() {
        when (selectedFilterType.value) {
            ReviewFilterType.CUSTOM_INFO -> {
                clearCustomInfoFilter()
            }

            ReviewFilterType.PRODUCT_OPTION -> {
                clearProductOptionFilter()
            }

            else -> Unit
        }
        customFilterCheckedState = false
        selectedCustomFilterIds = null
        refreshReviewCount()
    }

    private fun clearCustomInfoFilter() {
        val current = getFilterInfo()
        // clearSelectedAll is applied to the domain section. A null custom filter stays null, and
        // the checked flag is cleared with it.
        val updatedInfo = current.customFilter?.clearSelectedAll()
        _filterInfo.value = current.copy(myCustomFilterChecked = false, customFilter = updatedInfo)
        val currentModels = _customInfoFilterList.value
        // Each UI model is reset by its own subtype. A null list, meaning the UI has not been
        // mapped yet, stays null.
        val updatedModels = currentModels?.map { model ->
            when (model) {
                is ReviewFilterListUIModel.ReviewFilterOptionListUIModel -> model.withReset()
                is ReviewFilterListUIModel.ReviewFilterRangeUIModel -> model.withReset()
            }
        }
        _customInfoFilterList.value = updatedModels
        refreshReviewCount()
    }

    private fun clearProductOptionFilter() {
        val current = getFilterInfo()
        val updatedInfo = current.productOptionFilter?.clearSelectedAll()
        _filterInfo.value = current.copy(productOptionFilter = updatedInfo)
        val currentModels = _productOptionFilterList.value
        val updatedModels = currentModels?.map { model ->
            when (model) {
                is ReviewFilterListUIModel.ReviewFilterOptionListUIModel -> model.withReset()
                is ReviewFilterListUIModel.ReviewFilterRangeUIModel -> model.withReset()
            }
        }
        _productOptionFilterList.value = updatedModels
        refreshReviewCount()
    }

    /**
     * Resets only the section whose key matches sectionKey, in both the domain model and the UI
     * list; other sections keep their selections.
     */
    fun clearCustomInfoFilterItem(sectionKey: String) {
        val current = getFilterInfo()
        val updatedInfo = current.customFilter?.clearSelected(sectionKey)
        // Any edit to custom info unchecks the saved custom filter flag. Product option edits
        // leave the flag alone.
        _filterInfo.value = current.copy(myCustomFilterChecked = false, customFilter = updatedInfo)
        val currentModels = _customInfoFilterList.value
        val updatedModels = currentModels?.map { model ->
            if (model.key != sectionKey) {
                return@map model
            }
            when (model) {
                is ReviewFilterListUIModel.ReviewFilterOptionListUIModel -> model.withReset()
                is ReviewFilterListUIModel.ReviewFilterRangeUIModel -> model.withReset()
            }
        }
        _customInfoFilterList.value = updatedModels
        refreshReviewCount()
    }

    fun clearProductOptionFilterItem(sectionKey: String) {
        val current = getFilterInfo()
        val updatedInfo = current.productOptionFilter?.clearSelected(sectionKey)
        _filterInfo.value = current.copy(productOptionFilter = updatedInfo)
        val currentModels = _productOptionFilterList.value
        val updatedModels = currentModels?.map { model ->
            if (model.key != sectionKey) {
                return@map model
            }
            when (model) {
                is ReviewFilterListUIModel.ReviewFilterOptionListUIModel -> model.withReset()
                is ReviewFilterListUIModel.ReviewFilterRangeUIModel -> model.withReset()
            }
        }
        _productOptionFilterList.value = updatedModels
        refreshReviewCount()
    }

    /**
     * A segment tap becomes a range from the first to the last value of the item's range. An empty
     * range returns without any change.
     */
    fun updateRangeItem(item: ReviewFilterRangeSegmentItemUIModel) {
        val componentKey = item.key
        val start = item.range.firstOrNull() ?: return
        val end = item.range.lastOrNull() ?: return

        updateCustomFilterRange(componentKey, start, end) { rangeUiModel ->
            rangeUiModel.updateSegments(item)
        }
    }

    /**
     * A slider change sets the range to start..end and marks every segment of that component
     * unselected.
     */
    fun updateRangeOption(
        item: ReviewFilterListUIModel.ReviewFilterRangeUIModel.RangeAction.RangeChange,
        start: Int,
        end: Int,
    ) {
        updateCustomFilterRange(item.key, start, end) { rangeUiModel ->
            rangeUiModel.segmentList.map { it.unselected() }
        }
    }

    /**
     * The toggle is applied to the domain section first. Then only the option list model with a
     * matching key is updated, and range models are left as they are.
     */
    fun toggleProductOption(item: ReviewFilterOptionListItem) {
        val current = getFilterInfo()
        val updatedInfo = current.productOptionFilter?.toggleSelected(
            item.sectionKey,
            item.value,
        )
        _filterInfo.value = current.copy(productOptionFilter = updatedInfo)

        val currentModels = _productOptionFilterList.value
        val updatedModels = currentModels?.map { model ->
            if (model !is ReviewFilterListUIModel.ReviewFilterOptionListUIModel || model.key != item.sectionKey) {
                return@map model
            }
            model.withSelectedOption(item.value)
        }
        _productOptionFilterList.value = updatedModels
        refreshReviewCount()
    }

    fun toggleCustomOption(item: ReviewFilterOptionListItem) {
        val current = getFilterInfo()
        val updatedInfo = current.customFilter?.toggleSelected(
            item.sectionKey,
            item.value,
        )
        // Unlike toggleProductOption, this also clears the saved custom filter checked flag.
        _filterInfo.value = current.copy(myCustomFilterChecked = false, customFilter = updatedInfo)

        val currentModels = _customInfoFilterList.value
        val updatedModels = currentModels?.map { model ->
            if (model !is ReviewFilterListUIModel.ReviewFilterOptionListUIModel || model.key != item.sectionKey) {
                return@map model
            }
            model.withSelectedOption(item.value)
        }
        _customInfoFilterList.value = updatedModels
        refreshReviewCount()
    }

    /**
     * Replaces the custom filter wholesale and remaps its UI list from the new components. When no
     * filter info is set, _filterInfo stays null, but the UI list is still remapped.
     */
    private fun applyMyCustomFilterState(
        myCustomFilterExists: Boolean,
        myCustomFilterChecked: Boolean,
        customFilterInfo: UxReviewCustomFilterInfo?,
    ) {
        val current = _filterInfo.value
        _filterInfo.value = current?.copy(
            myCustomFilterExists = myCustomFilterExists,
            myCustomFilterChecked = myCustomFilterChecked,
            customFilter = customFilterInfo,
        )
        // Mapped on the calling thread, unlike the Default dispatcher used in initFilters.
        _customInfoFilterList.value = filterListUIModelMapper.map(customFilterInfo?.componentList)
        refreshReviewCount()
    }

    /**
     * Uses the same filtering as buildProductOptionDetails but produces inputs: wrong-typed
     * components and components with empty values are dropped.
     */
    private fun buildProductOptionInputs(): List<UxReviewOptionInput> {
        return getFilterInfo().productOptionFilter?.componentList?.mapNotNull { component ->
            (component as? UxReviewFilterComponent)?.toOptionInput()?.takeIf {
                it.valueList.isNotEmpty()
            }
        }.orEmpty()
    }

    /**
     * Builds the custom info inputs for the count request. Wrong-typed components and components
     * with no selected values are dropped.
     */
    private fun buildCustomFilterInputs(): List<UxReviewOptionInput> {
        return getFilterInfo().customFilter?.componentList?.mapNotNull { component ->
            (component as? UxReviewFilterComponent)?.toOptionInput()?.takeIf { it.valueList.isNotEmpty() }
        }.orEmpty()
    }

    /**
     * Every edit path ends here. The running state is cancelled before a new refresh is asked for.
     */
    fun refreshReviewCount() {
        _reviewTotalCountState.cancel()
        _reviewTotalCountState.refresh()
    }

    private fun updateCustomFilterRange(
        componentKey: String,
        start: Int,
        end: Int,
        buildSegments: (ReviewFilterListUIModel.ReviewFilterRangeUIModel) -> List<ReviewFilterRangeSegmentItemUIModel>,
    ) {
        // Equal ends mean no range is selected. For example, start 3 and end 3 give an empty list,
        // while start 1 and end 5 give [1, 5].
        val selectedRange =
            if (start == end) {
                emptyList()
            } else {
                listOf(start, end)
            }

        val current = getFilterInfo()
        // Only UxReviewRangeOption components with a matching key get the new range; every other
        // component passes through unchanged.
        val updatedInfo = current.customFilter?.let { customInfo ->
            val updatedComponents = customInfo.componentList.map { component ->
                if (component is UxReviewRangeOption && component.key == componentKey) {
                    component.copy(selectedRange = selectedRange)
                } else {
                    component
                }
            }
            customInfo.copy(componentList = updatedComponents)
        }
        _filterInfo.value = current.copy(myCustomFilterChecked = false, customFilter = updatedInfo)

        val currentModels = _customInfoFilterList.value
        val updatedModels = currentModels?.map { model ->
            if (model is ReviewFilterListUIModel.ReviewFilterRangeUIModel && model.key == componentKey) {
                model.copy(
                    selectedRange = selectedRange,
                    segmentList = buildSegments(model),
                )
            } else {
                model
            }
        }
        _customInfoFilterList.value = updatedModels
        refreshReviewCount()
    }

    /**
     * A one-off count request outside the StateLiveData. It passes true for the custom flag and an
     * empty custom input list, along with the current product option details, topics and selected
     * product ids.
     */
    private suspend fun requestReviewCount(): Int {
        val selectedProductOptions = selectedProductCustomFilterIdsValue
        return getProductReviewCount.getUxReviewSearchListCount(
            productId,
            true,
            emptyList(),
            buildProductOptionDetails(),
            selectedTopic,
            groupProductIdList = selectedProductOptions,
        )
    }

    companion object {
        /**
         * Pause after emitting the custom info tab jump, before the initialization pause.
         */
        private const val TAB_DELAY_MILLIS = 100L
        /**
         * Pause before isInitialized is set to true.
         */
        private const val UPDATE_DELAY_MILLIS = 100L
    }
}

package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPTopComponentStateHolderImpl
import com.dordedor.zigzag.util.throwableToTtiType
import com.pelribex.logger.tti.TtiLogType
import com.pelribex.logger.tti.TtiTracker
import kotlinx.coroutines.launch

/**
 * View model of [FilteredCategorizedGoodsActivity]. The page's top component (its categories and
 * banners) comes from the category landing top component state holder: the top categories are the
 * title choices, the tabs are the categories (or the selected category's sub categories) that the
 * holder builds for the selection.
 */
class FilteredCategoriesViewModel(
    initData: FilteredCategoriesIdentifier?,
    initialInput: SearchResultInput,
    isShowFilter: Boolean?,
    private val ttiTracker: TtiTracker?,
    val clpType: String?,
    searchRepository: SearchRepository,
    pageInfoUxMapper: UxItemModelMapper,
    clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
) : DisposableViewModel() {

    private val delegate = CLPTopComponentStateHolderImpl(
        CLPIdentifier(
            initData?.pageId ?: initialInput.pageId,
            initData?.ddpComponentId,
            initData?.selectedCategoryId,
            initData?.selectedSubCategoryId,
        ),
        initialInput,
        searchRepository,
        pageInfoUxMapper,
        clpCategoryUIModelMapper,
        clpType,
    )

    /** The filter screen is asked for once, by the first page that opens. */
    private var showFilterPending: Boolean = isShowFilter == true

    private val tabCategoryState = MediatorLiveData<AsyncState<List<CLPCategoryUIModel>>>().apply {
        addSource(delegate.categoryTabsResource) { state ->
            if (state is AsyncState.Success) {
                selectedTabCategoryPosition = delegate.filterState.findSelectedIndexOrDefault()
            }
            if (state is AsyncState.Failure) {
                ttiTracker?.setResult(TtiLogType.TtiResult.FailureResult(state.throwable.throwableToTtiType()))
                ttiTracker?.finish()
            }
            value = state
        }
    }

    /** The category tabs of the pager. */
    val tabCategoryResult: LiveData<AsyncState<List<CLPCategoryUIModel>>> = tabCategoryState

    /** Whether the categories failed to load; the error view shows. */
    val hasError: LiveData<Boolean> = tabCategoryResult.map { it is AsyncState.Failure }

    private val titleCategoryState = MutableLiveData<List<UxClpCategory>>()

    /** The top categories the title offers, without the "all" entries. */
    val titleCategoryResult: LiveData<List<UxClpCategory>> = titleCategoryState

    private val currentCategoryAll = MutableLiveData<Boolean>()

    /** Whether the selected top category is the "all" category. */
    val isCurrentCategoryAll: LiveData<Boolean> = currentCategoryAll

    /** The banners above the tabs. */
    val fullWidthBannerGroupResult: LiveData<FullWidthImageBannerOldUIModel> = delegate.uiState.stateLive

    /**
     * Whether the tabs are the sub categories of one top category (the title names it) rather than
     * the top categories themselves.
     */
    val isNewClpCategoryLayout: LiveData<Boolean> = delegate.filterState.isFirstLoad.map { it == true }

    private val tabDropdownState = MutableLiveData(false)
    val isShowTabCategoryDropdown: LiveData<Boolean> = tabDropdownState

    private val titleDropdownState = MutableLiveData(false)
    val isShowTitleCategoryDropdown: LiveData<Boolean> = titleDropdownState

    /** Whether a divider shows under the tabs; the drop-down then opens without its own. */
    val isShowTabCategoryDivider: LiveData<Boolean> = delegate.tabState.secondFlag

    var showTabCategoryDropdown: Boolean
        get() = tabDropdownState.value == true
        @JvmName("putShowTabCategoryDropdown")
        set(value) {
            tabDropdownState.value = value
        }

    var selectedTabCategoryPosition: Int = 0
        private set

    /** Index of the selected top category among [titleCategoryResult]; 0 when there is none. */
    val selectedTitleCategoryPosition: Int
        get() = delegate.selectedCategoryId?.let { id ->
            titleCategoryState.value.orEmpty().indexOfFirst { it.id == id }.takeIf { it >= 0 }
        } ?: 0

    init {
        updateTabCategories()
    }

    fun updateTabCategories() {
        viewModelScope.launch {
            delegate.fetchCategories(::publishTitleCategories)
        }
    }

    /** Loads the categories again (the error view's retry). */
    fun getCategoryList() = updateTabCategories()

    private fun publishTitleCategories(list: List<UxClpCategory>) {
        val selected = list.firstOrNull { it.id == delegate.selectedCategoryId }
        currentCategoryAll.value = selected?.isAll == true
        titleCategoryState.value = list.filter { it.isAll != true }
    }

    fun getPageId(): String = delegate.landingUrl

    /** The tab bar hides while it offers no choice (one tab or none). */
    fun shouldHideTabCategory(): Boolean = tabCategories().size <= 1

    fun getTabCategoryName(position: Int): String? = tabCategories().getOrNull(position)?.category?.name

    fun getTabCategoryId(position: Int): String? = tabCategories().getOrNull(position)?.category?.id

    fun getTitleCategory(position: Int): UxClpCategory? = titleCategoryState.value?.getOrNull(position)

    /**
     * Whether a tab's landing URL is opened instead of selecting the tab: a customized landing page,
     * or any URL while the tabs are sub categories.
     */
    fun shouldCategoryLandingWithUrl(landingUrl: String): Boolean =
        landingUrl.contains("customed_clp") || (isNewClpCategoryLayout.value == true && landingUrl.isNotEmpty())

    fun setShowTabCategoryDropdown(show: Boolean) {
        tabDropdownState.value = show
    }

    fun setShowTitleCategoryDropdown(show: Boolean) {
        titleDropdownState.value = show
    }

    /** Selects a tab from the drop-down: the pager is set up again at that tab. */
    fun setSelectedTabCategoryPosition(position: Int) {
        selectedTabCategoryPosition = position
        tabCategoryState.value?.let { tabCategoryState.value = it }
    }

    /** Selects a top category from the title drop-down and loads its tabs. */
    fun setSelectedTitleCategoryPosition(position: Int) {
        getTitleCategory(position)?.let(::setSelectedCategory)
    }

    fun setSelectedCategory(category: UxClpCategory) {
        delegate.selectCategory(category.id, null, true)
        updateTabCategories()
    }

    /** True once, for the first page that asks, when the screen was opened with its filter. */
    fun takeShowFilter(): Boolean = showFilterPending.also { showFilterPending = false }

    val input: SearchResultInput
        get() = delegate.input.value

    private fun tabCategories(): List<CLPCategoryUIModel> =
        (tabCategoryState.value as? AsyncState.Success)?.item.orEmpty()
}

/*
 * Backs the category landing screen: most of its state and actions are forwarded to one
 * CLPTopComponentStateHolderImpl built from the constructor arguments, while visibility lives in a
 * separate DefaultVisibilityHolder. Construction starts a category fetch in viewModelScope, and
 * the delegate's callback hands the loaded list to a filter that drops "all" entries and publishes
 * the rest as categoryList. Index lookups, the subtitle and getCategoryAt all read that filtered
 * list. hasMore instead counts the delegate's own category tabs, so the two lists can differ in
 * size.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPCategoryComponentStateHolder
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPTopComponentStateHolder
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPTopComponentStateHolderImpl
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CategoryLandingStateHolder
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.DefaultVisibilityHolder
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.DualFlagState
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.VisibilityHolder
import com.pelribex.logger.tti.TtiLogger
import app.state.AsyncState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CategoryLandingViewModel constructor(
    initialIdentifier: CLPIdentifier,
    initialInput: SearchResultInput,
    private val searchRepository: SearchRepository,
    private val pageInfoUxMapper: UxItemModelMapper,
    private val clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
    private val customType: String?,
    val ttiLogger: TtiLogger?,
) : DisposableViewModel(), CLPTopComponentStateHolder, VisibilityHolder {

    /**
     * Holds the selected category, the input, the identifier and the loading state. Every override
     * below that reads or changes these goes through this one instance, so there is a single copy
     * of that state.
     */
    private val delegate = CLPTopComponentStateHolderImpl(
        initialIdentifier,
        initialInput,
        searchRepository,
        pageInfoUxMapper,
        clpCategoryUIModelMapper,
        customType,
    )

    /**
     * Kept apart from the delegate: setVisible and isVisible touch only this holder, while
     * setLoading goes to the delegate.
     */
    private val loadingStateHolder = DefaultVisibilityHolder()


    private val categoryListLiveData = MutableLiveData<List<UxClpCategory>>()
    val categoryList: LiveData<List<UxClpCategory>> = categoryListLiveData

    /**
     * Starts as false and changes only through setEmpty.
     */
    private val mutableEmpty: MutableLiveData<Boolean?> = MutableLiveData(false)
    val empty: LiveData<Boolean?> = mutableEmpty

    /**
     * The fields declared above must already be set, because the launched block can run at once on
     * the main dispatcher and write categoryListLiveData.
     */
    init {
        fetchCategoryList()
    }

    // Publishes the list without "all" entries, only once the selected category is in it with a known isAll flag
    private fun filterOutAllCategory(list: List<UxClpCategory>) {
        // Returns without publishing when selectedCategoryId is null, matches no entry, or the
        // match has a null isAll, so categoryList keeps its earlier value. The flag's value itself
        // does not affect the filter.
        val isAll = list.firstOrNull { it.id == selectedCategoryId }?.isAll ?: return
        // Only entries whose isAll is exactly false survive. For ids a(true), b(false) and c(null)
        // with b selected, the published list is [b].
        categoryListLiveData.value = list.filter { it.isAll == false }
    }


    fun fetchCategoryList() {
        // Each call launches a new coroutine and calls are not deduplicated, so several fetches
        // can run at once and the last callback to finish sets the list.
        viewModelScope.launch {
            fetchCategories {
                filterOutAllCategory(it)
            }
        }
    }

    override val categoryIdFlow: StateFlow<String?>
        get() = delegate.categoryIdFlow
    override val uiState: CategoryLandingStateHolder
        get() = delegate.uiState
    /**
     * Read from the separate visibility holder, unlike isLoading, which comes from the delegate.
     */
    override val isVisible: Boolean
        get() = loadingStateHolder.isVisible
    override fun setLoading(isLoading: Boolean) {
        delegate.setLoading(isLoading)
    }

    override fun setVisible(isShow: Boolean) {
        loadingStateHolder.setVisible(isShow)
    }

    override val tabState: DualFlagState
        get() = delegate.tabState

    /**
     * Whether the category drop-down is open; it is the first flag of [tabState].
     */
    val isExpanded: LiveData<Boolean>
        get() = tabState.firstFlag
    override val selectedCategoryId: String?
        get() = delegate.selectedCategoryId
    /**
     * Position of the selected category in the filtered list. With list [a, b, c] and b selected
     * it is 1; a null or empty id, an id not in the list, or a list not yet loaded all give 0.
     */
    val selectedIndex: Int
        get() = selectedCategoryId.takeUnless { it.isNullOrEmpty() }?.let { id ->
            categoryListLiveData.value.orEmpty().indexOfFirst { category -> category.id == id }.takeIf { it >= 0 }
        } ?: 0

    override fun createCategoryUiModel(
        category: UxClpCategory,
        list: List<UxClpCategory>?,
        index: Int,
    ): CLPCategoryUIModel {
        return delegate.createCategoryUiModel(category, list, index)
    }

    override val toolbarTitle: LiveData<String?>
        get() = delegate.toolbarTitle
    override val categoryTabsResource: LiveData<AsyncState<List<CLPCategoryUIModel>>>
        get() = delegate.categoryTabsResource
    override val subCategoryId: String?
        get() = delegate.subCategoryId
    override val selectedPosition: Int
        get() = delegate.selectedPosition
    override val filterState: CLPCategoryComponentStateHolder
        get() = delegate.filterState
    override val identifierFlow: StateFlow<CLPIdentifier?>
        get() = delegate.identifierFlow
    override val hasError: LiveData<Boolean>
        get() = delegate.hasError
    override val input: StateFlow<SearchResultInput>
        get() = delegate.input

    override fun updateInput(searchResultInput: SearchResultInput) {
        delegate.updateInput(searchResultInput)
    }

    override val navigationEvent: LiveData<Event2<Unit>>
        get() = delegate.navigationEvent

    override fun selectCategory(categoryId: String, subCategoryId: String?, isSelected: Boolean) {
        delegate.selectCategory(categoryId, subCategoryId, isSelected)
    }

    override val isLoading: LiveData<Boolean>
        get() = delegate.isLoading

    override fun selectSubCategory(subCategoryId: String) {
        delegate.selectSubCategory(subCategoryId)
    }

    override val landingUrl: String
        get() = delegate.landingUrl

    override fun loadIdentifier(initData: CLPIdentifier) {
        delegate.loadIdentifier(initData)
    }

    /**
     * The same LiveData as toolbarTitle, exposed under a second name.
     */
    val titleLiveData: LiveData<String?>
        get() = delegate.toolbarTitle

    /** More than one category tab was loaded, so there is a choice to show. */
    val hasMore: Boolean
        get() = (delegate.filterState.categoryState.value as? AsyncState.Success)?.value.orEmpty().size > 1

    /** The tab area is hidden while there is no choice of category (loading, failure, one tab). */
    fun isTabAreaHidden(): Boolean = !hasMore

    override suspend fun fetchCategories(callback: (clpCategories: List<UxClpCategory>) -> Unit) {
        delegate.fetchCategories(callback)
    }

    /**
     * Returns the logger only for the currently selected category. Any other category, or a null
     * selection compared against a non-null id, gets null.
     */
    fun getTtiLoggerForCategory(category: Category): TtiLogger? {
        val selectedCategoryId = this.selectedCategoryId
        return if (selectedCategoryId == category.id)
            ttiLogger
        else
            null
    }

    /**
     * Indexes the filtered list, so positions skip removed "all" entries; returns null before the
     * first load or when the index is out of range.
     */
    fun getCategoryAt(index: Int): UxClpCategory? {
        return categoryListLiveData.value?.getOrNull(index)
    }

    fun setEmpty(value: Boolean) {
        mutableEmpty.value = value
    }
    /**
     * True when the URL contains "customed_clp". Otherwise it is true only while the filter state
     * is loading and the URL is non-empty, so "x" while loading gives true and "" never does.
     */
    fun isCustomedLandingUrl(landingUrl: String): Boolean {
        return (landingUrl.contains("customed_clp")) || ((filterState.isLoading.value == true) && (landingUrl.length > 0))
    }

    /**
     * Three cases yield true: customType is exactly "customed_clp"; customType is null and the
     * filter state's current category has isAll true; or more than one tab is loaded. Any other
     * non-null customType depends only on hasMore.
     */
    fun shouldShowAllCategory(): Boolean {
        return customType == "customed_clp" || (
                if (customType == null) {
                    // findCategoryIndex and getCategoryAt come from the filter state, not from
                    // this class's filtered list, so an "all" entry can match here.
                    val selectedCategory = filterState.getCategoryAt(filterState.findCategoryIndex())
                    selectedCategory?.isAll == true
                } else {
                    false
                }) || (hasMore)
    }

    /**
     * The selected category's name, shown under the title while the drop-down is open; null
     * until the list is loaded or while no category of it is selected.
     */
    val subtitle: LiveData<String?> = androidx.lifecycle.MediatorLiveData<String?>().apply {
        // Either source recomputes the name. A new list looks up the current selection, and a new
        // selected id is looked up in the latest list, so whichever arrives second fills the name
        // in.
        addSource(categoryListLiveData) { list ->
            val selectedId = delegate.selectedCategoryId
            value = list?.firstOrNull { it.id == selectedId }?.name
        }
        // asLiveData collects the flow only while subtitle itself has an active observer.
        addSource(delegate.categoryIdFlow.asLiveData()) { selectedId ->
            value = categoryListLiveData.value?.firstOrNull { it.id == selectedId }?.name
        }
    }
}

package com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPTopComponentStateHolder
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.CLPTopComponentStateHolderImpl
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.DefaultVisibilityHolder
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.DualFlagState
import com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders.VisibilityHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * View model of the expandable category landing page, shared by its activity, its fragment and the
 * category tab fragment. The category tabs come from the top component state holder (display type
 * "expandable"); the sub categories of the selected tab are offered as [filters].
 */
class ExpandableClpViewModel(
    initialIdentifier: CLPIdentifier?,
    initialInput: SearchResultInput,
    searchRepository: SearchRepository,
    pageInfoUxMapper: UxItemModelMapper,
    clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
) : DisposableViewModel(), VisibilityHolder, DualFlagState {

    sealed class Event {
        /** A category tab was chosen: the result list is rebuilt for it. */
        data object CategorySelected : Event()

        /** A sub category chip was chosen: the result list selects it. */
        data class SubCategorySelected(val filter: Filter) : Event()
    }

    /**
     * Without an identifier in the intent, the page id of the search input identifies the page and
     * no category is selected yet.
     */
    private val delegate = CLPTopComponentStateHolderImpl(
        initialIdentifier ?: CLPIdentifier(initialInput.pageId, null, null, null),
        initialInput,
        searchRepository,
        pageInfoUxMapper,
        clpCategoryUIModelMapper,
        DISPLAY_TYPE,
    )

    private val visibilityHolder = DefaultVisibilityHolder()

    val topComponentState = TopComponentState(delegate)

    val clpCategories: LiveData<AsyncState<List<CLPCategoryUIModel>>>
        get() = delegate.categoryTabsResource

    val hasError: LiveData<Boolean>
        get() = delegate.hasError

    private val mutableFilters = MutableLiveData<List<Filter>?>()

    /**
     * The sub categories of the selected tab, with the selected sub category marked.
     */
    val filters: LiveData<List<Filter>?> = mutableFilters

    private val mutableEventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<Event> = mutableEventFlow

    /**
     * The search input's page id: the result fragment is created with it and the page logs it as
     * PAGE_ID.
     */
    val searchQuery: String
        get() = delegate.landingUrl

    /**
     * The selected top category's id, the entry the fragment looks up among the loaded categories.
     */
    val title: String?
        get() = delegate.selectedCategoryId

    val selectedCategoryId: String?
        get() = delegate.subCategoryId

    /**
     * The index of the selected tab among the loaded categories; 0 when there is none.
     */
    val selectedCategoryIndex: Int
        get() = delegate.selectedPosition

    init {
        fetchCategoryList()
    }

    fun fetchCategoryList() {
        viewModelScope.launch {
            delegate.fetchCategories { _ ->
                updateSubCategories(delegate.selectedPosition)
            }
        }
    }

    private val searchKeyword: LiveData<String?> = delegate.categoryName.asLiveData(viewModelScope.coroutineContext)

    /**
     * The selected category's name, which the toolbar's search menu searches for; null until the
     * categories are loaded.
     */
    fun getSearchKeyword(): LiveData<String?> = searchKeyword

    /**
     * Selects the tab at [position]; the sub category selection is dropped with it.
     */
    fun onChangeCategory(position: Int) {
        val categoryId = topComponentState.categoryIdAt(position) ?: return
        if (categoryId == delegate.selectedCategoryId && delegate.subCategoryId == null) return
        delegate.selectCategory(categoryId, null, false)
        mutableEventFlow.tryEmit(Event.CategorySelected)
    }

    /**
     * Offers the sub categories of the tab at [position] as filters.
     */
    fun updateSubCategories(position: Int) {
        val state = delegate.categoryTabsResource.value as? AsyncState.Success ?: return
        val category: Category? = state.value.getOrNull(position)?.category
        mutableFilters.value = category?.subCategories?.mapIndexed { index, subCategory ->
            subCategory.toFilter(index, subCategory.id == delegate.subCategoryId)
        }
    }

    fun onSubCategorySelected(subCategoryId: String) {
        delegate.selectSubCategory(subCategoryId)
        mutableFilters.value = mutableFilters.value?.map { it.copy(selected = it.strId == subCategoryId) }
    }

    fun onChangeSubCategory(filter: Filter) {
        mutableEventFlow.tryEmit(Event.SubCategorySelected(filter))
    }

    override val isVisible: Boolean
        get() = visibilityHolder.isVisible

    override fun setVisible(visible: Boolean) {
        visibilityHolder.setVisible(visible)
    }

    override fun getFirstFlag(): LiveData<Boolean> = delegate.tabState.firstFlag

    override fun getSecondFlag(): LiveData<Boolean> = delegate.tabState.secondFlag

    override fun setFirstFlag(flag: Boolean) {
        delegate.tabState.setFirstFlag(flag)
    }

    override fun setSecondFlag(flag: Boolean) {
        delegate.tabState.setSecondFlag(flag)
    }

    private fun Category.toFilter(position: Int, selected: Boolean): Filter = Filter(
        id = id.toIntOrNull() ?: position,
        strId = id,
        name = name,
        selected = selected,
        imageUrl = iconUrl,
        position = position,
        isAll = isAll,
        landingUrl = landingUrl,
        alias = alias,
    )

    /**
     * The category tabs as the tab fragment reads them.
     */
    class TopComponentState(private val holder: CLPTopComponentStateHolder) {
        val categoryModels: LiveData<AsyncState<List<CLPCategoryUIModel>>>
            get() = holder.categoryTabsResource

        /**
         * Whether the result list uses the category layout with sub categories; the holder sets it
         * for every category list of the "expandable" display type.
         */
        val isExpanded: LiveData<Boolean?>
            get() = holder.filterState.isFirstLoad

        fun getCategoryTitle(index: Int): String = holder.filterState.getCategoryTitleAt(index)

        fun categoryIdAt(index: Int): String? = holder.filterState.getCategoryIdAt(index)
    }

    companion object {
        private const val DISPLAY_TYPE = "expandable"
    }
}

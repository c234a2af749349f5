/*
 * Holds the state of a category landing page's top section: the selected identifier and search
 * input as StateFlows, and the category tab list as LiveData of AsyncState. fetchCategories
 * queries the repository with the current input and identifier, hands the returned items to
 * uiState and builds the tab list through filterState. selectCategory and selectSubCategory
 * rewrite the identifier and input, then either emit a navigation event or re-mark the selected
 * tab in place. isLoading and hasError are derived from the tab state, and findSelectedIndex and
 * markSelected only act on a Success state, so they depend on a completed fetch.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.CLPTopComponent
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.domain.model.UxClpCategoryList
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPIdentifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.state.AsyncState

class CLPTopComponentStateHolderImpl(
    private val initialIdentifier: CLPIdentifier,
    private val initialInput: SearchResultInput,
    private val searchRepository: SearchRepository,
    private val pageInfoUxMapper: UxItemModelMapper,
    private val clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
    private val displayType: String?,
) : CLPTopComponentStateHolder {
    private val _identifier = MutableStateFlow(initialIdentifier)
    private val _input = MutableStateFlow(initialInput)
    private val _categoryName = MutableStateFlow<String?>(null)
    private val _categories = MutableLiveData<AsyncState<List<CLPCategoryUIModel>>>()
    private val _event = MutableLiveData<Event2<Unit>>()

    /**
     * Set to true by buildSingleCategoryState and to false by buildSubCategoryState; this class
     * reads it only through getIsFirstLoad.
     */
    private var firstLoad: Boolean = false

    /**
     * Kept apart from the identifier so categoryIdFlow collectors see category changes only;
     * selectSubCategory never writes it.
     */
    private val _categoryId = MutableStateFlow(initialIdentifier.selectedCategoryId)

    override val categoryIdFlow: StateFlow<String?> = _categoryId

    override val selectedCategoryId: String?
        get() = identifierFlow.value.selectedCategoryId

    override val subCategoryId: String?
        get() = identifierFlow.value.selectedSubCategoryId

    override val identifierFlow: StateFlow<CLPIdentifier> = _identifier
    override val input: StateFlow<SearchResultInput> = _input
    val categoryName: StateFlow<String?> = _categoryName
    override val categoryTabsResource: LiveData<AsyncState<List<CLPCategoryUIModel>>> = _categories
    override val navigationEvent: LiveData<Event2<Unit>> = _event
    /**
     * Shares this holder's tab LiveData and identifier flow, so it reads the same states that
     * fetchCategories and markSelected write here.
     */
    override val filterState: CLPCategoryComponentStateHolder = CLPCategoryComponentStateHolderImpl(
        categoryState = categoryTabsResource,
        clpCategoryUIModelMapper = clpCategoryUIModelMapper,
        identifier = identifierFlow,
    )
    override val uiState: CategoryLandingStateHolder = CLPBannerComponentStateHolderImpl(pageInfoUxMapper)
    override val tabState: DualFlagState = DefaultDualFlagState()

    private val _title = MutableLiveData<String?>(null)
    private val _subtitle = MutableLiveData<String?>(null)

    override val toolbarTitle: LiveData<String?> = _title
    val subtitle: LiveData<String?> = _subtitle
    /**
     * Both flags follow every write to the tab state. For example, Loading gives true here and
     * false for hasError, and Failure gives the reverse.
     */
    override val isLoading: LiveData<Boolean> = categoryTabsResource.map { it is AsyncState.Loading }
    override val hasError: LiveData<Boolean> = categoryTabsResource.map { it is AsyncState.Failure }

    override val landingUrl: String
        get() = input.value.pageId

    /**
     * Replaces the whole identifier, dropping any earlier selection, and keeps the category flow
     * in step with it.
     */
    override fun loadIdentifier(initData: CLPIdentifier) {
        _identifier.value = initData
        _categoryId.value = initData.selectedCategoryId
    }

    fun getIsFirstLoad(): Boolean {
        return firstLoad
    }

    fun setFirstLoad(isFirstLoad: Boolean) {
        firstLoad = isFirstLoad
    }

    override fun createCategoryUiModel(
        category: UxClpCategory,
        list: List<UxClpCategory>?,
        index: Int
    ): CLPCategoryUIModel {
        return clpCategoryUIModelMapper.toCategoryUiModel(category, list, index)
    }

    override val selectedPosition: Int
        get() = findSelectedIndex()

    /**
     * Gives the tab position of the selected category. With a Success list of ids [a, b, c] and
     * selection b it returns 1. A null or empty selection, a missing id, or a non-Success state
     * all fall back to 0.
     */
    fun findSelectedIndex(): Int {
        if (!selectedCategoryId.isNullOrEmpty()) {
            categoryTabsResource.value?.let { state ->
                if (state is AsyncState.Success) {
                    val index = state.value.indexOfFirst { it.category.id == selectedCategoryId }
                    if (index > -1) return index
                }
            }
        }

        return 0
    }

    /**
     * Loading of the category list is shown by the category component.
     */
    override fun setLoading(isLoading: Boolean) {
        filterState.setLoading(isLoading)
    }

    override fun updateInput(searchResultInput: SearchResultInput) {
        _input.value = searchResultInput
    }

    /**
     * Resets the displayed ids to the category alone, so a previous sub category stops filtering
     * the input. With emitEvent the tab list is left as is and only the navigation event fires.
     */
    override fun selectCategory(categoryId: String, subCategoryId: String?, emitEvent: Boolean) {
        _identifier.value = identifierFlow.value.copy(
            selectedCategoryId = categoryId,
            selectedSubCategoryId = subCategoryId,
        )
        _categoryId.value = categoryId

        _input.value = input.value.copy(displayCategoryIdList = listOf(categoryId))

        if (emitEvent) {
            _event.value = Event2(Unit)
        } else {
            markSelected(categoryId)
        }
    }

    /**
     * With category 10 selected and sub category 20, the input gets [10, 20]. With no selected
     * category, only the identifier changes and the input is kept.
     */
    override fun selectSubCategory(subCategoryId: String) {
        _identifier.value = identifierFlow.value.copy(selectedSubCategoryId = subCategoryId)
        selectedCategoryId?.let { categoryId ->
            _input.value = input.value.copy(displayCategoryIdList = listOf(categoryId, subCategoryId))
        }
        markSelected(subCategoryId)
    }

    /**
     * Reads the input and identifier when called. A later select call therefore needs a new fetch
     * before the tabs reflect it.
     */
    override suspend fun fetchCategories(applyTitleCategoryState: (List<UxClpCategory>) -> Unit) {
        _categories.value = AsyncState.Loading

        runCatching {
            searchRepository.getCLPTopComponentList(
                input.value.pageId,
                identifierFlow.value.ddpComponentId,
                input.value.displayCategoryIdList
            )
        }.onSuccess { response: CLPTopComponent ->
            pageInfoUxMapper.reset()
            uiState.setItems(response.uiItemList)
            // The category name is taken from the raw response, before any narrowing done by
            // buildCategoryState.
            val selectedCategory = findCategory(response.categoryList.categoryList, selectedCategoryId)
            _categoryName.value = selectedCategory?.name
            _categories.value = buildCategoryState(response.categoryList)
            applyTitleCategoryState(response.categoryList.categoryList)
        }.onFailure {
            // runCatching also catches coroutine cancellation. Rethrowing it lets cancellation
            // propagate instead of showing up as a Failure state.
            if (it is CancellationException) throw it
            _categories.value = AsyncState.Failure(it)
        }
    }

    /**
     * An empty list returns early, so neither filterState's first-load flag nor the title and
     * subtitle change.
     */
    private fun buildCategoryState(response: UxClpCategoryList): AsyncState<List<CLPCategoryUIModel>> {
        if (response.categoryList.isEmpty()) {
            return AsyncState.Success(emptyList())
        }

        val selectedCategory = findCategory(list = response.categoryList, selectedCategoryId)

        // isAll != null is true whether isAll is true or false. It is false only when no category
        // is selected or its isAll is unset.
        filterState.setFirstLoad(
            selectedCategory?.isAll != null || displayType == "lowest_price_clp" || displayType == "expandable"
        )

        return buildSubCategoryState(selectedCategory, response.categoryList)
    }

    private fun findCategory(list: List<UxClpCategory>, id: String?): UxClpCategory? {
        return list.firstOrNull { it.id == id }
    }

    private fun buildSingleCategoryState(category: UxClpCategory): AsyncState<List<CLPCategoryUIModel>> {
        val uiModel = mutableListOf(createCategoryUiModel(category, null, 0)).apply {
            filterState.markSelectedCategory(categoryUIModelList = this)
        }
        setFirstLoad(true)

        return AsyncState.Success(uiModel)
    }

    /**
     * Takes one of three paths. isAll false with sub categories shows those sub categories. isAll
     * false without them shows the single category. isAll true, null, or no selection shows the
     * full list.
     */
    private fun buildSubCategoryState(
        selectedCategory: UxClpCategory?,
        list: List<UxClpCategory>,
    ): AsyncState<List<CLPCategoryUIModel>> {
        return if (selectedCategory?.isAll != null && selectedCategory.isAll != true) {
            // Without usable sub categories only the selected category itself is shown
            selectedCategory.subCategoryList?.takeIf { it.isNotEmpty() && displayType != "customed_clp" }?.let {
                // The title is the alias, or else the name, of the first category whose isAll is
                // true. It becomes null when no such category exists.
                _title.value = list.firstOrNull { category -> category.isAll == true }?.let { category ->
                    category.alias ?: category.name
                }
                _subtitle.value = selectedCategory.name

                setFirstLoad(false)
                filterState.createCategoryState(it)
            } ?: buildSingleCategoryState(selectedCategory.copy(isAll = null))
        } else {
            // Loading is passed true only when the selected category is the one with isAll set to
            // true.
            filterState.setLoading(selectedCategory?.isAll == true)

            setFirstLoad(false)
            filterState.createCategoryState(list)
        }
    }

    /**
     * Does nothing unless the tabs are a non-empty Success list. Each item is rebuilt so that only
     * those whose category id equals selectedId are selected.
     */
    private fun markSelected(selectedId: String?) {
        val source = _categories.value
            .let { it as? AsyncState.Success }
            ?.value
            ?.takeIf { categories -> categories.isNotEmpty() }
            ?: return

        _categories.value = AsyncState.Success(source.map { item ->
            item.copy(selected = item.category.id == selectedId)
        })
    }
}

package com.dordedor.zigzag.presentation.ui.categorized_goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.mapper.CLPCategoryUIModelMapper
import com.dordedor.zigzag.service.models.GoodsFiltersExtra
import kotlinx.coroutines.launch

/**
 * View model of [CategorizedGoodsActivity]: the category the screen was opened for (by id or by
 * name) and one tab per sub category, each a page of that sub category's goods under the screen's
 * search input. The categories come from the category landing top component of the "srp_category"
 * page.
 */
class CategorizedGoodsViewModel(
    private val identifier: CategorizedGoodsIdentifier?,
    goodsFiltersExtra: GoodsFiltersExtra?,
    private val filterFormId: String?,
    private val searchRepository: SearchRepository,
    private val clpCategoryUIModelMapper: CLPCategoryUIModelMapper,
) : DisposableViewModel() {

    /** The pages' search input: the page id and the filter ids the screen was opened with. */
    private val input = SearchResultInput(
        pageId = PAGE_ID,
        filterIdList = goodsFiltersExtra?.filterIdList?.toList(),
    )

    private val categoryState = MutableLiveData<AsyncState<List<CategorizedGoodsTab>>>()
    val categoryResult: LiveData<AsyncState<List<CategorizedGoodsTab>>> = categoryState

    /** Whether the categories failed to load; the error view shows. */
    val hasError: LiveData<Boolean> = categoryState.map { it is AsyncState.Failure }

    private val categoryNameState = MutableLiveData<String>()
    val categoryName: LiveData<String> = categoryNameState

    private val initialPositionState = MutableLiveData<Int>()
    val initialPosition: LiveData<Int> = initialPositionState

    init {
        fetch()
    }

    fun fetch() {
        categoryState.value = AsyncState.Loading
        viewModelScope.launch {
            runCatching {
                searchRepository.getCLPTopComponentList(
                    PAGE_ID,
                    null,
                    identifier?.categoryId?.let { listOf(it) },
                )?.categoryList?.categoryList.orEmpty()
            }.onSuccess(::applyCategories)
                .onFailure { categoryState.value = AsyncState.Failure(it) }
        }
    }

    private fun applyCategories(categories: List<UxClpCategory>) {
        val uxCategory = findCategory(categories)
        if (uxCategory == null) {
            categoryState.value = AsyncState.Failure(NoDataException())
            return
        }
        val category = clpCategoryUIModelMapper.toCategoryUiModel(uxCategory, categories, 0).category
        // Each sub category is a tab; a category without sub categories is its own single tab.
        val tabs = category.subCategories?.takeIf { it.isNotEmpty() }
            ?.map { sub -> CategorizedGoodsTab(input, category, sub, filterFormId) }
            ?: listOf(CategorizedGoodsTab(input, category, null, filterFormId))
        categoryNameState.value = category.name
        categoryState.value = AsyncState.Success(tabs)
        initialPositionState.value = tabs.indexOfFirst { tab ->
            val sub = tab.subCategory ?: return@indexOfFirst false
            (identifier?.subCategoryId != null && sub.id == identifier.subCategoryId) ||
                (identifier?.subCategoryName != null && sub.name == identifier.subCategoryName)
        }.coerceAtLeast(0)
    }

    /**
     * The category named by the identifier's id or name; by a sub category it holds when only that
     * is given.
     */
    private fun findCategory(categories: List<UxClpCategory>): UxClpCategory? {
        val id = identifier?.categoryId
        val name = identifier?.categoryName
        return categories.firstOrNull { (id != null && it.id == id) || (name != null && it.name == name) }
            ?: categories.firstOrNull { category ->
                category.subCategoryList.orEmpty().any { sub ->
                    (identifier?.subCategoryId != null && sub.id == identifier.subCategoryId) ||
                        (identifier?.subCategoryName != null && sub.name == identifier.subCategoryName)
                }
            }
    }

    private fun tabAt(position: Int): CategorizedGoodsTab? =
        (categoryState.value as? AsyncState.Success)?.item?.getOrNull(position)

    fun getCategoryName(position: Int): String? = tabAt(position)?.let { it.subCategory?.name ?: it.category.name }

    fun getCategoryId(position: Int): String? = tabAt(position)?.let { it.subCategory?.id ?: it.category.id }

    fun getCategory(position: Int): Category? = tabAt(position)?.category

    fun getSubCategory(position: Int): Category? = tabAt(position)?.subCategory

    companion object {
        const val PAGE_ID = "srp_category"
    }
}

/**
 * One tab of the categorized goods screen: the page of [category]'s goods, narrowed to
 * [subCategory] when there is one. [filterKey] names the filter the page opens with.
 */
data class CategorizedGoodsTab(
    val input: SearchResultInput,
    val category: Category,
    val subCategory: Category?,
    val filterKey: String?,
)

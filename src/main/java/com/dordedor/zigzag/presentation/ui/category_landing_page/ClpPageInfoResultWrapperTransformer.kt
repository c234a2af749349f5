/*
 * Builds the page-info wrapper for a category landing page list. transform copies the incoming
 * items, hides the divider on the first check-button and sorting model, tells an optional listener
 * whether a search-filter item is present, and puts a sub-category filter section in front when
 * one can be built. buildFilterSection gets its categories from pickCategories and turns them into
 * Filter entries with toFilters, returning null whenever a step yields nothing. No state is kept
 * between calls.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page

import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase

class ClpPageInfoResultWrapperTransformer {

    data class Parameters(
        val clpType: String?,
        val category: Category,
        val initSubCategory: Category?,
        val selectedCategory: Category?,
        val isExpanded: Boolean,
        val logIndexContext: LogIndexContextBinding
    )

    fun transform(
        sourceList: List<ListItemModel>,
        parameters: Parameters,
        isChangedSubCategory: Boolean,
        sortingVisibilityListener: ((Boolean) -> Unit)? = null
    ): CLPResultViewModel.PageInfoResultWrapper {
        /**
         * The work happens on a copy, so the caller's list keeps its original elements even though
         * selectCheckButton replaces one in place.
         */
        val mutable = sourceList.toMutableList()
        selectCheckButton(mutable)
        /**
         * The listener runs before the filter section is added, so the check covers only the
         * source items.
         */
        sortingVisibilityListener?.invoke(hasSortingSection(mutable))

        /**
         * When a filter section exists it is always the first element, ahead of every source item.
         */
        val modelList = ArrayList<ListItemModel>().apply {
            buildFilterSection(parameters)?.let { add(it) }
            addAll(mutable)
        }

        return CLPResultViewModel.PageInfoResultWrapper(
            modelList,
            isChangedSubCategory
        )
    }

    private fun hasSortingSection(items: List<ListItemModel>): Boolean =
        items.any { it is SearchFilterUIModelBase.SearchFilterUIModel }

    private fun buildFilterSection(params: Parameters): CategoryDetailUIModel? {
        // These CLP types never show the sub-category filter section
        val forceDisable = params.clpType == "customed_clp" ||
            params.clpType == "lowest_price_clp" ||
            params.clpType == "expandable"

        if (forceDisable) {
            return null
        }

        // A null result at any step below means the page gets no filter section at all.
        val categories = pickCategories(params.category, params.initSubCategory)
        if (categories.isEmpty()) {
            return null
        }

        val filters = toFilters(categories, params.category, params.selectedCategory)
        if (filters.isEmpty()) {
            return null
        }

        return CategoryDetailUIModel(
            filters,
            15,
            params.isExpanded,
            false,
            null,
            true,
            null,
            params.logIndexContext.createProxy(0)
        )
    }

    private fun pickCategories(category: Category, initSubCategory: Category?): List<Category> {
        // For an "all" category, its siblings are listed. Otherwise initSubCategory's
        // sub-categories take priority over the category's own, and each null falls through to the
        // next option, ending in an empty list.
        return when {
            category.isAll == true -> category.siblingCategories ?: emptyList()
            else -> initSubCategory?.subCategories ?: category.subCategories ?: emptyList()
        }
    }

    private fun selectCheckButton(items: MutableList<ListItemModel>) {
        // Only the first matching model is changed; any later ones keep their divider.
        val index = items.indexOfFirst { it is CheckButtonAndSortingUiModel }
        if (index >= 0) {
            val model = items[index] as CheckButtonAndSortingUiModel
            items[index] = model.copy(isHiddenDivider = true)
        }
    }

    private fun toFilters(
        list: List<Category>,
        category: Category,
        selectedCategory: Category?
    ): List<Filter> {
        val selectedItem = selectedCategory?.id
        // Entries marked isAll are dropped before indexing, so position counts only the items that
        // remain.
        val excludedAll = list.filter { it.isAll != true }
        return ArrayList<Filter>().apply {
            excludedAll.forEachIndexed { index, item ->
                val key = item.id.toIntOrNull() ?: return@forEachIndexed
                add(
                    Filter(
                        id = key,
                        name = item.name,
                        selected = ((category.isAll == true) && item.landingUrl != null) || item.id == selectedItem,
                        position = index,
                        isAll = item.isAll,
                        landingUrl = item.landingUrl,
                        alias = item.alias
                    )
                )
            }
        }
    }
}

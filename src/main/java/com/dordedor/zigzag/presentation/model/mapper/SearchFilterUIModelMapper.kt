/*
 * Turns search filters into UI models for a filter panel. mapFilters walks the filter list, gives
 * each filter a SearchFilterItemViewModel whose items come from mapComponents, and wraps it in a
 * FilterUIModel with expansion state and padding. mapComponents folds a filter's components into
 * one list: list, chip, breadcrumb and store components each become one container, while search
 * box, range slider and message components each become one model. The mapper passes itself to each
 * view model, so the same mapping stays reachable after construction. mapSelectedFilters
 * separately turns selected filters into SelectedFilterUIModel entries.
 */
package com.dordedor.zigzag.presentation.model.mapper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.Padding
import com.dordedor.zigzag.domain.model.SearchBreadcrumbFilterComponent
import com.dordedor.zigzag.domain.model.SearchChipFilterComponent
import com.dordedor.zigzag.domain.model.SearchFilter
import com.dordedor.zigzag.domain.model.SearchFilterComponent
import com.dordedor.zigzag.domain.model.SearchListFilterComponent
import com.dordedor.zigzag.domain.model.SearchMessageFilterComponent
import com.dordedor.zigzag.domain.model.SearchRangeSliderFilterComponent
import com.dordedor.zigzag.domain.model.SearchSearchBoxFilterComponent
import com.dordedor.zigzag.domain.model.SearchStoreFilterComponent
import com.dordedor.zigzag.domain.model.SelectedSearchFilter
import com.dordedor.zigzag.domain.usecase.GetSearchFilterUseCase
import com.dordedor.zigzag.extension.uxBadgeNormalToBadgeElement
import badge.BadgeElementMapper
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.model.FilterUIModel
import com.dordedor.zigzag.presentation.model.SelectedFilterUIModel
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterConfig
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterItemViewModel
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterListener
import com.dordedor.zigzag.presentation.util.ResourceUtils
import search.filter.SearchFilterService

class SearchFilterUIModelMapper(
    private val filterConfig: SearchFilterConfig,
    private val getSearchFilterUseCase: GetSearchFilterUseCase,
    private val service: SearchFilterService,
) {
    companion object {
        /**
         * Top and bottom padding for filters without breadcrumb, list or range slider components.
         */
        private const val VERTICAL_PADDING = 16
        /**
         * Passed as the grid span count for list components, so their items lay out in two
         * columns.
         */
        private const val DIVIDER_SPACING = 2
    }

    /**
     * Builds the per-filter view model; filterKey is taken from the first component and falls back
     * to an empty string when the filter has no components. The initial items are mapped with no
     * listener, so search box models made here carry a null listener.
     */
    private fun SearchFilter.createComponentState(position: Int) = SearchFilterItemViewModel(
        filterKey = componentList.firstOrNull()?.key ?: "",
        filterIndex = position,
        itemList = mapFilterComponents(this, position, null),
        getFilter = getSearchFilterUseCase,
        mapper = this@SearchFilterUIModelMapper,
        service = service,
    )

    /**
     * True when any component is a breadcrumb, list or range slider; chip, store, search box and
     * message components alone do not count.
     */
    private fun List<SearchFilterComponent>.hasInteractiveComponent() = any { component ->
        component is SearchBreadcrumbFilterComponent ||
            component is SearchListFilterComponent ||
            component is SearchRangeSliderFilterComponent
    }

    private fun SearchFilter.mapComponents(position: Int, listener: SearchFilterListener?): List<FilterItemUIModel> {
        // Folds in componentList order, and each component of the seven handled kinds adds exactly
        // one entry to acc, so a filter with three components yields three models.
        return componentList.fold(mutableListOf<FilterItemUIModel>()) { acc, it ->
            when (it) {
                is SearchListFilterComponent -> it.itemList.map { gridItem ->
                    FilterItemUIModel.GridUIModel(
                        parentId = it.key,
                        name = gridItem.value,
                        isDisabled = gridItem.disabled,
                        count = gridItem.count,
                        isSelected = gridItem.selected,
                        input = gridItem.input,
                        ubl = gridItem.ubl,
                    )
                }.run {
                    // All items of one list component go into a single grid container, even when
                    // itemList is empty.
                    acc.add(FilterItemUIModel.GridListUIModel(spanCount = DIVIDER_SPACING, itemList = this))
                }

                is SearchChipFilterComponent -> it.itemList.map { chipItem ->
                    FilterItemUIModel.ChipUIModel(
                        parentId = it.key,
                        name = chipItem.valueHighlighted ?: chipItem.value,
                        count = chipItem.count,
                        isSelected = chipItem.selected,
                        isDisabled = chipItem.isDisabled,
                        icon = chipItem.icon,
                        input = chipItem.input,
                        ubl = chipItem.ubl,
                    )
                }.run {
                    // The empty message exists only when maxRows is set; inside let, it is maxRows
                    // and unused, and the title comes from the enclosing SearchFilter, not from
                    // the component.
                    val noResultsText = it.maxRows?.let {
                        ResourceUtils.getResourceProvider()
                            .getString(R.string.search_box_no_data, this@mapComponents.title)
                    }
                    acc.add(
                        FilterItemUIModel.ChipListUIModel(
                            title = it.name,
                            itemList = this,
                            maxLine = it.maxRows,
                            emptyMessage = noResultsText,
                        ),
                    )
                }

                is SearchBreadcrumbFilterComponent -> it.itemList.map { breadcrumbItem ->
                    FilterItemUIModel.BreadcrumbItemUIModel(
                        id = breadcrumbItem.id,
                        name = breadcrumbItem.value,
                        input = breadcrumbItem.input,
                        isDisabled = breadcrumbItem.isDisabled,
                        textColorRes = if (breadcrumbItem.selected) R.color.gray_900 else R.color.gray_400,
                        ubl = breadcrumbItem.ubl,
                    )
                }.run {
                    // Selected breadcrumbs got the darker gray_900 text color and the rest got
                    // gray_400; the whole trail becomes a single model.
                    acc.add(FilterItemUIModel.BreadcrumbUIModel(this))
                }

                is SearchStoreFilterComponent -> it.itemList.map { storeItem ->
                    FilterItemUIModel.StoreUIModel(
                        storeName = storeItem.name,
                        count = storeItem.count,
                        isSelected = storeItem.selected,
                        isDisabled = storeItem.disabled,
                        input = storeItem.input,
                        typicalImageUrl = storeItem.typicalImageUrl,
                        styleList = storeItem.styleList,
                        badgeList = storeItem.badgeList.map { badge -> BadgeElementMapper.map(badge.uxBadgeNormalToBadgeElement()) },
                        ubl = storeItem.ubl,
                    )
                }.run {
                    // The store list is titled with the component name; each badge was converted
                    // to a badge element before being mapped.
                    acc.add(FilterItemUIModel.StoreListUIModel(it.name, this))
                }

                is SearchSearchBoxFilterComponent -> acc.add(
                    FilterItemUIModel.SearchBoxUIModel(
                        placeHolder = it.placeholder,
                        name = it.name,
                        text = it.value,
                        input = it.input,
                        parentPosition = position,
                        listener = listener,
                        ubl = it.ubl,
                    ),
                )

                is SearchRangeSliderFilterComponent -> acc.add(
                    FilterItemUIModel.RangeBarUIModel(
                        min = it.min,
                        max = it.max,
                        interval = it.interval,
                        selectedMin = it.selectedMin,
                        selectedMax = it.selectedMax,
                        input = it.input,
                        rangeTextReplacement = it.rangeTextReplacement,
                        contentDescriptionTitle = title,
                        ubl = it.ubl,
                    ),
                )

                is SearchMessageFilterComponent -> acc.add(
                    FilterItemUIModel.MessageUIModel(
                        text = it.text,
                    ),
                )
            }
            // The when is a statement, so a component of any other type falls through and adds
            // nothing.
            acc
        }
    }

    /**
     * Public wrapper over the private extension, used by createComponentState and available to any
     * caller holding this mapper.
     */
    fun mapFilterComponents(filter: SearchFilter, position: Int, listener: SearchFilterListener?): List<FilterItemUIModel> {
        return filter.mapComponents(position, listener)
    }

    /**
     * Copies name, icon, tag and ubl one to one and keeps the input order; an empty list gives an
     * empty result.
     */
    fun mapSelectedFilters(from: List<SelectedSearchFilter>) = from.map { selectedFilter ->
        SelectedFilterUIModel(selectedFilter.name, selectedFilter.icon, tag = selectedFilter.tag, ubl = selectedFilter.ubl)
    }

    /**
     * A null list gives an empty result. When filterConfig is not collapsible, every filter is
     * expanded; otherwise only the one whose index equals expandedStateIndex is, so with position
     * 2 only the third filter opens.
     */
    fun mapFilters(filters: List<SearchFilter>?, expandedStateIndex: Int): List<FilterUIModel> = filters?.mapIndexed { index, filter ->
        val componentState = filter.createComponentState(index)
        // componentState is built first so that hasSelectedItem can read its hasInitialItems.
        FilterUIModel(
            title = filter.title,
            isCollapsible = filterConfig.isCollapsible,
            isExpanded = !filterConfig.isCollapsible || index == expandedStateIndex,
            padding = if (filter.componentList.hasInteractiveComponent()) {
                // Interactive components get no padding here, while other filters get
                // VERTICAL_PADDING in the second and fourth Padding slots.
                Padding(0, 0, 0, 0)
            } else {
                Padding(0, VERTICAL_PADDING, 0, VERTICAL_PADDING)
            },
            viewModel = componentState,
            hasSelectedItem = componentState.hasInitialItems,
        )
    } ?: emptyList()
}

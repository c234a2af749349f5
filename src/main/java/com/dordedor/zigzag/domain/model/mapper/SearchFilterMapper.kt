/*
 * Turns filter-section responses into SearchFilter models, one per section, in input order.
 * mapToModel walks each section's components and hands each one to mapToSingleModel. That method
 * parses the component's type string into SearchFilterType and builds the matching component
 * class. A component with a null or unknown type, or one missing a field its type needs, comes
 * back as null and is left out of its section. The breadcrumb, list and chip types copy their
 * value entries one by one. The range slider gets its interval from mapToDecimalUnitNumber, which
 * fills in a default when none is sent.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.model.DecimalUnitNumber
import com.dordedor.zigzag.data.response.model.SearchFilterComponentResponse
import com.dordedor.zigzag.data.response.model.SearchFilterItemResponse
import com.dordedor.zigzag.domain.model.BreadcrumbFilter
import com.dordedor.zigzag.domain.model.ListFilter
import com.dordedor.zigzag.domain.model.PlaceHolder
import com.dordedor.zigzag.domain.model.SearchBreadcrumbFilterComponent
import com.dordedor.zigzag.domain.model.SearchChipFilter
import com.dordedor.zigzag.domain.model.SearchChipFilterComponent
import com.dordedor.zigzag.domain.model.SearchFilter
import com.dordedor.zigzag.domain.model.SearchFilterComponent
import com.dordedor.zigzag.domain.model.SearchFilterType
import com.dordedor.zigzag.domain.model.SearchListFilterComponent
import com.dordedor.zigzag.domain.model.SearchMessageFilterComponent
import com.dordedor.zigzag.domain.model.SearchRangeFilter
import com.dordedor.zigzag.domain.model.SearchRangeSliderFilterComponent
import com.dordedor.zigzag.domain.model.SearchSearchBoxFilterComponent

class SearchFilterMapper : Mapper<List<SearchFilterItemResponse>, List<SearchFilter>> {
    override fun mapToModel(from: List<SearchFilterItemResponse>): List<SearchFilter> {
        val list = arrayListOf<SearchFilter>()

        // Every section yields exactly one SearchFilter, even when all its components are dropped
        // and its row list is empty.
        for (item in from) {
            val name = item.name
            val sectionFilterComponentItems = item.componentList
            val rowItems = arrayListOf<SearchFilterComponent>()

            // Kept components stay in their response order, because rejected ones are skipped
            // rather than replaced.
            for (filterComponentItem in sectionFilterComponentItems) {
                mapToSingleModel(filterComponentItem)?.let {
                    rowItems.add(it)
                }
            }

            list.add(SearchFilter(name, rowItems))
        }

        return list
    }

    private fun mapToSingleModel(
        filterComponentItem: SearchFilterComponentResponse
    ): SearchFilterComponent? {
        val typeString = filterComponentItem.type
        // valueOf needs the exact enum constant name. "LIST" parses, while "list" or an unknown
        // name throws IllegalArgumentException, which is turned into null.
        val parsedType =
            if (typeString != null) {
                try {
                    SearchFilterType.valueOf(typeString)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }

        // A null type falls to the else branch, as does any enum constant without a branch here,
        // so those components are discarded.
        return when (parsedType) {
            SearchFilterType.BREADCRUMB -> {
                val list = arrayListOf<BreadcrumbFilter>()
                val valueList = filterComponentItem.valueList

                // A null value list still produces the component, with an empty item list. The
                // same holds for the LIST and CHIP_BUTTON branches.
                if (valueList != null) {
                    for (filterValue in valueList) {
                        // A missing id or path becomes an empty string. Other fields pass through
                        // as they are.
                        list.add(
                            BreadcrumbFilter(
                                value = filterValue.value,
                                selected = filterValue.isSelected,
                                id = filterValue.id ?: "",
                                path = filterValue.path ?: "",
                                input = filterValue.input,
                                isDisabled = filterValue.isDisabled,
                                ubl = filterValue.ubl
                            )
                        )
                    }
                }

                // parsedType is smart-cast to non-null here, because this branch matched a
                // constant.
                SearchBreadcrumbFilterComponent(
                    key = filterComponentItem.key,
                    name = filterComponentItem.name,
                    type = parsedType,
                    itemList = list
                )
            }
            SearchFilterType.LIST -> {
                val list = arrayListOf<ListFilter>()
                val valueList = filterComponentItem.valueList

                if (valueList != null) {
                    for (filterValue in valueList) {
                        // Unlike breadcrumbs, list entries also carry the count, and the disabled
                        // flag goes to a field named disabled instead of isDisabled.
                        list.add(
                            ListFilter(
                                count = filterValue.count,
                                value = filterValue.value,
                                selected = filterValue.isSelected,
                                id = filterValue.id ?: "",
                                path = filterValue.path ?: "",
                                input = filterValue.input,
                                disabled = filterValue.isDisabled,
                                ubl = filterValue.ubl
                            )
                        )
                    }
                }

                SearchListFilterComponent(
                    key = filterComponentItem.key,
                    name = filterComponentItem.name,
                    type = parsedType,
                    itemList = list
                )
            }
            SearchFilterType.CHIP_BUTTON -> {
                val list = arrayListOf<SearchChipFilter>()
                val valueList = filterComponentItem.valueList

                if (valueList != null) {
                    for (filterValue in valueList) {
                        // Chip entries take icon and valueHighlighted but no id or path, unlike
                        // the other two list-like types.
                        list.add(
                            SearchChipFilter(
                                count = filterValue.count,
                                isDisabled = filterValue.isDisabled,
                                value = filterValue.value,
                                selected = filterValue.isSelected,
                                icon = filterValue.icon,
                                input = filterValue.input,
                                valueHighlighted = filterValue.valueHighlighted,
                                ubl = filterValue.ubl
                            )
                        )
                    }
                }

                // maxRows passes through unchanged. Only this component type receives it.
                SearchChipFilterComponent(
                    key = filterComponentItem.key,
                    name = filterComponentItem.name,
                    type = parsedType,
                    itemList = list,
                    maxRows = filterComponentItem.maxRows
                )
            }
            SearchFilterType.RANGE_SLIDER -> {
                // The elvis return exits mapToSingleModel itself, so a slider without input is
                // dropped, not built with a default.
                val input = filterComponentItem.input ?: return null
                // A missing min or max becomes 0, while the selected bounds may stay null. For
                // example, a component with only max 100 gets the range 0 to 100 and no selection.
                SearchRangeSliderFilterComponent(
                    key = filterComponentItem.key,
                    name = filterComponentItem.name,
                    type = parsedType,
                    min = filterComponentItem.min ?: 0,
                    max = filterComponentItem.max ?: 0,
                    selectedMin = filterComponentItem.selectedMin,
                    selectedMax = filterComponentItem.selectedMax,
                    interval = mapToDecimalUnitNumber(filterComponentItem.interval),
                    input = input,
                    rangeTextReplacement = filterComponentItem.rangeTextReplacement,
                    ubl = filterComponentItem.ubl,
                )
            }
            SearchFilterType.SEARCH_BOX -> {
                // A search box without input is dropped the same way as a slider.
                val input = filterComponentItem.input ?: return null
                // A missing placeholder is replaced by PlaceHolder(false, ""), so the component
                // always has one.
                SearchSearchBoxFilterComponent(
                    key = filterComponentItem.key,
                    name = filterComponentItem.name,
                    type = parsedType,
                    placeholder = filterComponentItem.placeholder ?: PlaceHolder(false, ""),
                    value = filterComponentItem.value,
                    input = input,
                    ubl = filterComponentItem.ubl
                )
            }
            // The elvis return runs while the constructor arguments are evaluated. A message
            // without text returns null before any component is created.
            SearchFilterType.MESSAGE -> SearchMessageFilterComponent(
                key = filterComponentItem.key,
                name = filterComponentItem.name,
                type = parsedType,
                text = filterComponentItem.text ?: return null
            )
            else -> null
        }
    }

    /**
     * A range slider always gets an interval. A null input is replaced by a fixed default
     * DecimalUnitNumber, and a non-null one is wrapped as it is.
     */
    private fun mapToDecimalUnitNumber(
        decimalUnitNumberItem: DecimalUnitNumber?
    ): SearchRangeFilter {
        return if (decimalUnitNumberItem == null) {
            SearchRangeFilter(DecimalUnitNumber(0, "", false, 1, ""))
        } else {
            SearchRangeFilter(decimalUnitNumberItem)
        }
    }

    companion object {
        const val TYPE_SEARCH_BOX = "SEARCH_BOX"
    }
}

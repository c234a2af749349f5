/*
 * Converts a list of search filter responses into domain SearchFilter models, one per response
 * item. mapToModel walks each item and turns every raw component into a typed domain component
 * through the chipComponent extension, which picks the domain class by the component's type name.
 * A component whose type is missing or unhandled, or that lacks a field its kind needs, becomes
 * null and is dropped. This means an item can end up with fewer components than it arrived with.
 * rangeFilter supplies the range slider interval.
 */
package com.dordedor.zigzag.data.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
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
import com.dordedor.zigzag.domain.model.SearchStoreFilter
import com.dordedor.zigzag.domain.model.SearchStoreFilterComponent
import com.dordedor.zigzag.domain.model.mapper.Mapper

@StabilityInferred(parameters = 1)
class ChipItem : Mapper<List<SearchFilterItemResponse>, List<SearchFilter>> {

    /**
     * Wraps the given interval, or a fixed default DecimalUnitNumber built here when it is null,
     * so a range slider always gets a non-null interval.
     */
    private fun rangeFilter(decimalUnitNumber: DecimalUnitNumber?): SearchRangeFilter {
        return decimalUnitNumber?.let { SearchRangeFilter(it) } ?: SearchRangeFilter(
            DecimalUnitNumber(0, "", false, 1, "")
        )
    }

    private fun SearchFilterComponentResponse.chipComponent(): SearchFilterComponent? {
        // A missing or unknown type yields no component
        val type = try {
            // requireNotNull throws IllegalArgumentException on a null type, the same exception
            // valueOf throws for an unrecognised name, so the single catch turns both into a null
            // result.
            SearchFilterType.valueOf(requireNotNull(type))
        } catch (e: IllegalArgumentException) {
            return null
        }
        // Only the seven types below are mapped, and any other enum value falls to else and is
        // skipped. Inside a branch, a `?: return null` leaves the whole method, so the component
        // is discarded rather than built with a missing field.
        return when (type) {
            // A search box needs input. A missing placeholder becomes a non-HTML placeholder with
            // empty text.
            SearchFilterType.SEARCH_BOX -> SearchSearchBoxFilterComponent(
                key = key,
                name = name,
                type = type,
                placeholder = placeholder ?: PlaceHolder(isHtml = false, text = ""),
                value = value,
                input = input ?: return null,
                ubl = ubl
            )

            // A null valueList gives an empty item list. Each value's isSelected feeds selected,
            // and the other fields copy across as they are.
            SearchFilterType.CHIP_BUTTON -> SearchChipFilterComponent(
                key = key,
                name = name,
                type = type,
                itemList = this.valueList?.map {
                    SearchChipFilter(
                        count = it.count,
                        isDisabled = it.isDisabled,
                        value = it.value,
                        selected = it.isSelected,
                        icon = it.icon,
                        input = it.input,
                        valueHighlighted = it.valueHighlighted,
                        ubl = it.ubl
                    )
                } ?: emptyList(),
                maxRows = this.maxRows,
            )

            // A missing id or path on a breadcrumb value becomes an empty string, so
            // BreadcrumbFilter never receives null for them.
            SearchFilterType.BREADCRUMB -> SearchBreadcrumbFilterComponent(
                key = key,
                name = name,
                type = type,
                itemList = this.valueList?.map {
                    val path = it.path ?: ""
                    BreadcrumbFilter(
                        value = it.value,
                        selected = it.isSelected,
                        id = it.id ?: "",
                        path = path,
                        input = it.input,
                        isDisabled = it.isDisabled,
                        ubl = it.ubl,
                    )
                } ?: emptyList(),
            )

            // Uses the same id and path defaults as breadcrumbs and also carries count. Here
            // isDisabled becomes disabled.
            SearchFilterType.LIST -> SearchListFilterComponent(
                key = key,
                name = name,
                type = type,
                itemList = this.valueList?.map {
                    val path = it.path ?: ""
                    ListFilter(
                        value = it.value,
                        count = it.count,
                        selected = it.isSelected,
                        id = it.id ?: "",
                        path = path,
                        disabled = it.isDisabled,
                        input = it.input,
                        ubl = it.ubl,
                    )
                } ?: emptyList(),
            )

            SearchFilterType.RANGE_SLIDER -> {
                // Input is checked before anything else is built, and without it the slider is
                // dropped.
                val currentInput = input ?: return null
                // A missing min or max falls back to 0, so min 5 with no max maps to min 5, max 0.
                // Selected bounds pass through as received, and the interval goes through
                // rangeFilter.
                SearchRangeSliderFilterComponent(
                    key = key,
                    name = name,
                    type = type,
                    min = this.min ?: 0,
                    max = this.max ?: 0,
                    selectedMin = selectedMin,
                    selectedMax = selectedMax,
                    interval = rangeFilter(interval),
                    input = currentInput,
                    rangeTextReplacement = rangeTextReplacement,
                    ubl = ubl,
                )
            }

            SearchFilterType.SEARCHED_STORE_LIST -> SearchStoreFilterComponent(
                key = key,
                name = name,
                type = type,
                itemList = this.valueList?.map {
                    // Both value and name take the value's text. A missing image URL becomes an
                    // empty string, and missing style or badge lists become empty lists.
                    SearchStoreFilter(
                        id = it.id ?: "",
                        value = it.value,
                        count = it.count,
                        disabled = it.isDisabled,
                        name = it.value,
                        selected = it.isSelected,
                        input = it.input,
                        ubl = it.ubl,
                        typicalImageUrl = it.typicalImageUrl ?: "",
                        styleList = it.styleList ?: emptyList(),
                        badgeList = it.badgeList ?: emptyList(),
                    )
                } ?: emptyList(),
            )

            // A message without text is dropped.
            SearchFilterType.MESSAGE -> {
                SearchMessageFilterComponent(
                    key = key,
                    name = name,
                    type = type,
                    text = text ?: return null,
                )
            }

            else -> null
        }
    }

    /**
     * Keeps the order and count of the input items, producing one SearchFilter for each, titled by
     * the item's name. Components pass through mapNotNull, so an item with three components, one
     * of them an unknown type, yields two.
     */
    override fun mapToModel(from: List<SearchFilterItemResponse>): List<SearchFilter> {
        return from.map {
            SearchFilter(
                title = it.name,
                componentList = it.componentList.mapNotNull { it.chipComponent() },
            )
        }
    }

    companion object {
        const val SEARCH_BOX_TYPE = "SEARCH_BOX"
    }
}

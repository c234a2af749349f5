/*
 * Turns one page of categorized items into domain data. Each raw UI item is matched on its
 * response type and is either built here, handed to pageInfoUxMapper, or dropped, and the
 * surviving items keep the response's order. Filter lists are first stripped of entries missing
 * their key id and then numbered by mapFilters, so the positions have no gaps. A category or
 * selection section whose required list ends up empty is removed, and the paging cursor and
 * has-next flag are copied through unchanged.
 */
package com.dordedor.zigzag.data.response.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.data.model.mapper.ResponseMapper
import com.dordedor.zigzag.data.response.model.UxCategoryResponse
import com.dordedor.zigzag.data.response.model.UxFullWidthImageBannerGroupResponse
import com.dordedor.zigzag.data.response.model.UxItemFilterResponse
import com.dordedor.zigzag.data.response.model.UxSelectionAndCheckBoxAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxTextAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxTextTitleResponse
import com.dordedor.zigzag.data.response.model.ZigzinCategorizedDataInfoResponse
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.model.UxSortingStyle
import com.dordedor.zigzag.domain.model.UxTextAndSorting
import com.dordedor.zigzag.domain.model.ZigzinCategorizedData
import com.dordedor.zigzag.extension.uxCommonTextToTextElement

/**
 * The only dependency is pageInfoUxMapper, which builds banner, title and goods items, and no
 * state is kept between calls.
 */
@StabilityInferred(parameters = 1)
class ZigZinCategorizedItemsMapper(
    private val pageInfoUxMapper: PageInfoUxMapper,
) : ResponseMapper<ZigzinCategorizedDataInfoResponse, ZigzinCategorizedData> {

    /**
     * Position is the index in the already filtered list, so dropped entries leave no gaps: from
     * [null id, B, C], B gets position 0 and C position 1. A missing id becomes 0 and a missing selected
     * flag becomes false.
     */
    private fun mapFilters(filters: List<UxItemFilterResponse>) = filters.mapIndexed { index, filter ->
        with(filter) {
            // Children are not filtered, so a child's position counts every sibling, and a null
            // children list stays null rather than becoming empty.
            Filter(
                id = id ?: 0,
                strId = strId.orEmpty(),
                name = name.orEmpty(),
                selected = selected ?: false,
                description = description,
                children = children?.mapIndexed { childIndex, filter ->
                    Filter(
                        id = filter.id ?: 0,
                        name = filter.name.orEmpty(),
                        selected = filter.selected ?: false,
                        description = filter.description,
                        position = childIndex,
                    )
                },
                imageUrl = imageUrl,
                position = index,
                htmlName = htmlName,
                ubl = ubl,
            )
        }
    }

    /**
     * endCursor and hasNext stay null when the categorized items are absent.
     */
    override fun mapResponse(data: ZigzinCategorizedDataInfoResponse) = ZigzinCategorizedData(
        itemList = buildList {
            // A null container or a null uiItemList gives an empty itemList, and mapNotNull
            // removes every item that a branch below maps to null, including any type that falls
            // through to else.
            addAll(data.zigzinCategorizedItems?.uiItemList.orEmpty().mapNotNull { item ->
                when (item) {
                    is UxCategoryResponse -> {
                        // Categories are keyed on strId, while every other section is keyed on id.
                        // For example, entries [A, null strId, C] give two filters, A at position
                        // 0 and C at position 1.
                        val filterItems = item.filterItemList.filter { it.strId != null }

                        // A category with no usable filters is left out of the list entirely
                        // instead of being shown empty.
                        if (filterItems.isEmpty()) null
                        else {
                            UxCategory(
                                fixed = item.fixed ?: false,
                                items = mapFilters(filterItems),
                            )
                        }
                    }
                    is UxFullWidthImageBannerGroupResponse, is UxTextTitleResponse, is UxItemGoodsResponse -> {
                        // These three types are passed to pageInfoUxMapper as they are, with no
                        // filtering here.
                        pageInfoUxMapper.toItem(item)
                    }
                    is UxTextAndSortingResponse -> {
                        val textSortingItems = item.textSortingItemList.filter { it.id != null }

                        // Unlike a category, this section is always kept, even when no sorting
                        // entry has an id; a missing main title becomes a UxText with empty text.
                        UxTextAndSorting(
                            mainTitle = item.mainTitle?.toDomain() ?: UxText("", false, null),
                            subTitle = item.subTitle?.toDomain(),
                            sortingList = mapFilters(textSortingItems)
                        )
                    }
                    is UxSelectionAndCheckBoxAndSortingResponse -> {
                        // The checkbox list may itself be null, while the selection and sorting
                        // lists are filtered directly.
                        val checkButtonItemList = item.checkButtonItemList?.filter { it.id != null }
                        val selectionItems = item.selectionItemList.filter { it.id != null }
                        val sortingItemList = item.sortingItemList.filter { it.id != null }

                        // Only the checkbox list decides whether the section survives, so a
                        // section with selection or sorting items but no checkbox item with an id
                        // is dropped.
                        if (checkButtonItemList.isNullOrEmpty()) null
                        else{
                            // Selection and sorting lists may be empty here, and missing styles
                            // default to COMPACT and ARROW_DOWN.
                            UxSelectionAndCheckBoxAndSorting(
                                fixed = item.fixed ?: false,
                                selectionItems = mapFilters(selectionItems),
                                sortingItems = mapFilters(sortingItemList),
                                checkboxButtonList = mapFilters(checkButtonItemList),
                                updateText = item.updateText?.uxCommonTextToTextElement(),
                                updateTooltip = item.updateTooltipInfo?.let {
                                    // The tooltip's id and text are passed on without checks, and
                                    // no tooltip is built when updateTooltipInfo is null.
                                    UxOneOffNotificationInfo(id = it.id, uxCommonText = it.text)
                                },
                                selectionBottomSheetStyle = item.selectionBottomSheetStyle ?: UxSelectionBottomSheetStyle.COMPACT,
                                uxSortingStyle = item.uxSortingStyle ?: UxSortingStyle.ARROW_DOWN
                            )
                        }
                    }
                    else -> null
                }
            })
        },
        endCursor = data.zigzinCategorizedItems?.endCursor,
        hasNext = data.zigzinCategorizedItems?.hasNext,
    )
}

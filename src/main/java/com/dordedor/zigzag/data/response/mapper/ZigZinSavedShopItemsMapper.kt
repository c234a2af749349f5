/*
 * Converts a saved-shop response into domain data. Each UI item in the response list is matched by
 * its runtime type and turned into a goods card, a category, a text-and-sorting header or a
 * selection, checkbox and sorting bar. Items that fail their type's checks, or whose type is not
 * handled, are dropped by mapNotNull. In each branch, filter entries first pass an id or strId
 * check and then go through the private toFilters extension, which builds Filter objects with
 * positions. The paging fields and the theme name are copied next to the list.
 */
package com.dordedor.zigzag.data.response.mapper

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.data.model.mapper.ResponseMapper
import com.dordedor.zigzag.data.response.model.UxCategoryResponse
import com.dordedor.zigzag.data.response.model.UxItemFilterResponse
import com.dordedor.zigzag.data.response.model.UxSelectionAndCheckBoxAndSortingResponse
import com.dordedor.zigzag.data.response.model.UxTextAndSortingResponse
import com.dordedor.zigzag.data.response.model.ZigzinSavedShopDataInfoResponse
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.domain.model.UxSelectionAndCheckBoxAndSorting
import com.dordedor.zigzag.domain.model.UxSelectionBottomSheetStyle
import com.dordedor.zigzag.domain.model.UxSortingStyle
import com.dordedor.zigzag.domain.model.UxTextAndSorting
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.domain.model.ZigzinSavedShopData
import com.dordedor.zigzag.extension.uxCommonTextToTextElement

class ZigZinSavedShopItemsMapper : ResponseMapper<ZigzinSavedShopDataInfoResponse, ZigzinSavedShopData> {
    /**
     * If zigzinSavedShopItems is null, the list is empty and endCursor, hasNext and storeHomeTheme are
     * null.
     */
    override fun mapResponse(data: ZigzinSavedShopDataInfoResponse): ZigzinSavedShopData {
        return ZigzinSavedShopData(
            itemList = data.zigzinSavedShopItems?.uiItemList?.mapNotNull {
                when (it) {
                    is UxItemGoodsResponse -> {
                        // A goods item without a product URL is dropped from the list instead of
                        // becoming a card.
                        if (it.productUrl != null) {
                            it.convertToUxGoodsCard()
                        } else {
                            null
                        }
                    }
                    is UxCategoryResponse -> {
                        // Categories keep only entries that have a strId, so an entry with a null
                        // numeric id is still kept and toFilters gives it id 0. For example,
                        // entries with strIds "a" and null give one Filter, at position 0.
                        val filters = it.filterItemList.filter { item ->
                            item.strId != null
                        }.toFilters()
                        // A category with no usable entries is left out completely rather than
                        // shown empty.
                        if (filters.isNotEmpty()) {
                            UxCategory(
                                fixed = it.fixed ?: false,
                                items = filters,
                            )
                        } else {
                            null
                        }
                    }
                    is UxTextAndSortingResponse -> {
                        // This branch never drops its item. A missing main title falls back to a
                        // placeholder UxText, and sorting entries without an id are removed before
                        // positions are assigned.
                        UxTextAndSorting(
                            mainTitle = it.mainTitle?.toDomain() ?: UxText("", false, null),
                            subTitle = it.subTitle?.toDomain(),
                            sortingList = it.textSortingItemList.filter { item ->
                                item.id != null
                            }.toFilters(),
                        )
                    }
                    is UxSelectionAndCheckBoxAndSortingResponse -> {
                        // Unlike the other two lists, the check-button list is nullable, and a
                        // null list stays null here instead of becoming empty.
                        val checkButtons = it.checkButtonItemList?.filter { item ->
                            item.id != null
                        }?.toFilters()
                        val selection = it.selectionItemList.filter { item ->
                            item.id != null
                        }.toFilters()
                        val sorting = it.sortingItemList.filter { item ->
                            item.id != null
                        }.toFilters()
                        // Only the check buttons decide whether this bar is kept. If that list was
                        // null or lost every entry to the id filter, the item is dropped even when
                        // the selection or sorting lists have entries.
                        if (checkButtons.isNullOrEmpty()) {
                            null
                        } else {
                            // When the response omits a style, the bottom sheet defaults to
                            // COMPACT and sorting defaults to ARROW_DOWN.
                            UxSelectionAndCheckBoxAndSorting(
                                fixed = it.fixed ?: false,
                                checkboxButtonList = checkButtons,
                                sortingItems = sorting,
                                selectionItems = selection,
                                updateText = it.updateText?.let { text ->
                                    text.uxCommonTextToTextElement()
                                },
                                updateTooltip = it.updateTooltipInfo?.let { info ->
                                    UxOneOffNotificationInfo(
                                        id = info.id,
                                        uxCommonText = info.text,
                                    )
                                },
                                selectionBottomSheetStyle = it.selectionBottomSheetStyle ?: UxSelectionBottomSheetStyle.COMPACT,
                                uxSortingStyle = it.uxSortingStyle ?: UxSortingStyle.ARROW_DOWN,
                            )
                        }
                    }
                    else -> null
                }
            } ?: listOf(),
            endCursor = data.zigzinSavedShopItems?.endCursor,
            hasNext = data.zigzinSavedShopItems?.hasNext,
            storeHomeTheme = data.zigzinSavedShopItems?.storeHomeTheme.let {
                // Because let is used without a safe call, a null theme also reaches this block
                // and is passed on as an empty name. Any name that is not a ZigzagTheme constant
                // makes valueOf throw IllegalArgumentException. The catch turns that into a null
                // theme, so one bad value does not fail the whole mapping.
                try {
                    ZigzagTheme.valueOf(it ?: "")
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
        )
    }

    /**
     * A null id becomes 0, and null names and strIds become empty strings. Children are mapped
     * only one level deep, with positions counted within their parent's own children list.
     * Children get no strId, imageUrl, htmlName or ubl.
     */
    private fun List<UxItemFilterResponse>.toFilters(): List<Filter> {
        // position is the index after the caller's filtering, so removed entries leave no
        // gaps: [a, no id, b] gives a=0, b=1.
        return mapIndexed { index, it ->
            Filter(
                id = it.id?.toInt() ?: 0,
                strId = it.strId ?: "",
                name = it.name ?: "",
                selected = it.selected ?: false,
                description = it.description,
                children = it.children?.mapIndexed { childrenIndex, childrenIt ->
                    Filter(
                        id = childrenIt.id?.toInt() ?: 0,
                        name = childrenIt.name ?: "",
                        selected = childrenIt.selected ?: false,
                        description = childrenIt.description,
                        position = childrenIndex,
                    )
                },
                position = index,
                imageUrl = it.imageUrl,
                htmlName = it.htmlName,
                ubl = it.ubl,
            )
        }
    }
}

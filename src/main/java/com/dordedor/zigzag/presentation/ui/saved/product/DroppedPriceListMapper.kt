/*
 * Builds the dropped-price list for saved products. Each item becomes a card tagged new or old,
 * depending on whether it came up to the last item updated after the list was last seen. A divider
 * separates the two groups, and an info row and header rows come before all the cards.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import app.analytics.ContentType
import com.dordedor.zigzag.domain.model.UxSavedProductDroppedPriceList
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.SavedProductUiModel

fun SavedProductViewModel.createDroppedPriceItemList(
    droppedPriceList: UxSavedProductDroppedPriceList,
    logSectionIndex: Int
): Result<List<SavedProductUiModel>> {
    // If anything in the mapping throws, the exception comes back as a failed Result instead of
    // propagating.
    return runCatching {
        // Index of the last item updated after the list was last seen, -1 if there is none
        var dateLastSeenIdx = -1
        // A null dateLastSeen compares against 0, so any item with a positive dateUpdated counts;
        // the last match wins, so every card up to that index is tagged new.
        droppedPriceList.itemList.forEachIndexed { index, uxSavedProductDroppedPriceListItem ->
            if (uxSavedProductDroppedPriceListItem.dateUpdated > (droppedPriceList.dateLastSeen
                    ?: 0L)
            ) dateLastSeenIdx = index
        }
        val droppedPriceListUIModelList: MutableList<SavedProductUiModel> =
            droppedPriceList.itemList
                .mapIndexed { index, droppedPriceListItem ->
                    SavedProductUiModel.DroppedPriceCardUiModel(
                        droppedPriceListItem,
                        LogIndex(logSectionIndex, index),
                        if (index <= dateLastSeenIdx) ContentType.NEW_DROPPED_PRICE else ContentType.OLD_DROPPED_PRICE
                    )
                }
                .toMutableList()
        // The divider goes in only when there are both new and old cards; for example, four items
        // with index 1 as the last match put the divider at position 2, before the two old cards.
        if (dateLastSeenIdx != -1 && dateLastSeenIdx != droppedPriceList.itemList.lastIndex) droppedPriceListUIModelList.add(dateLastSeenIdx + 1, SavedProductUiModel.DividerUiModel)

        val uiModelsList: MutableList<SavedProductUiModel> = mutableListOf()
        uiModelsList.add(SavedProductUiModel.InfoUiModel(droppedPriceList.totalCount))
        // addHeaderItems appends to this same list, so header rows land after the info row and
        // before the cards.
        addHeaderItems(uiModelsList)
        uiModelsList.addAll(droppedPriceListUIModelList)
        uiModelsList.toList()
    }
}

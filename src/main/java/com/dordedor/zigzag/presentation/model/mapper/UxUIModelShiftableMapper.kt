/*
 * Maps UX items into list models for a grid of `spanCount` columns, holding back the items of an
 * unfinished row so that they can follow a full-span item instead of sitting beside it. The public
 * `shiftItems` merges any held-back items with the new page and passes them to `distributeItems`,
 * which sums span sizes row by row. When a full-span item arrives mid-row, `fillRemainingItems`
 * handles it. Two pieces of state persist between calls: `pendingItems`, the raw items of the open
 * row, and `lastCompleteSpanIndexInfo`, a snapshot of the base class's index values. The private
 * `shiftItems` writes that snapshot back, and `applyOffsets` resets both.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import androidx.annotation.IntRange
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.util.oneoff.OneOffManager

@StabilityInferred(parameters = 0)
class UxUIModelShiftableMapper(
    @IntRange(from = 1) private val spanCount: Int,
    preference: ZigZagPreference,
    networkHelper: NetworkChecker,
    oneOff: OneOffManager,
) : UxItemModelMapper(
        preference = preference,
        networkHelper = networkHelper,
        oneOff = oneOff,
    ) {
    /**
     * When false, shiftItems hands the list to super.mapItems with no row shifting and
     * no pending items.
     */
    private var shiftable: Boolean = true

    /**
     * Assigned in `init`, so it is set before any public call.
     */
    private lateinit var lastCompleteSpanIndexInfo: LastCompleteSpanIndexInfo

    /**
     * Holds items that need to be shifted to the next row
     * when a target conditions is met like full span
     */
    private val pendingItems = mutableListOf<UxItem>()

    init {
        restoreLastSpanIndex()
    }

    fun shiftItems(
        itemList: List<UxItem>?,
        isLastId: Boolean,
    ): List<ListItemModel> {
        // With shifting off, `pendingItems` is neither read nor changed.
        if (shiftable.not()) return super.mapItems(itemList)
        (itemList.orEmpty()).any {
            if (it is UxCategory) true.also {
                pendingItems.clear()
            } else false
        }
        // Held-back items come first, so the open row from the previous page continues with this
        // page's items.
        val orphans = pendingItems + itemList.orEmpty()
        // When there is nothing to map, the call returns before any state is touched.
        if (orphans.isEmpty()) return emptyList()
        val resultList = mutableListOf<ListItemModel>()
        // This is cleared before distribution because `distributeItems` refills it with whatever
        // row stays open.
        pendingItems.clear()
        distributeItems(resultList, orphans, isLastId)
        return resultList.toList()
    }

    private fun distributeItems(
        resultList: MutableList<ListItemModel>,
        itemList: List<UxItem>,
        isLastId: Boolean,
    ) {
        // The count restarts at 0 each call. Held-back items are counted again because they lead
        // `itemList`.
        var currentSpanCount = 0

        // The snapshot is taken from the base class's current values, with position 0.
        restoreLastSpanIndex()

        val currentItems = mutableListOf<ListItemModel>()
        itemList.forEachIndexed { index, item ->
            val mappedModel = mapItem(item) ?: return@forEachIndexed
            // With `spanCount` 2 and cards of span 1, the count goes 1 (row open), then 2 (row
            // complete).
            currentSpanCount += mappedModel.getSpanSize(spanCount)

            // Example with `spanCount` 2: a card (span 1) followed by a full-span banner (span 2)
            // gives 3, and 3 % 2 is not 0. The banner would start mid-row, so the open row is
            // moved after it.
            if (mappedModel.isFullSpan() && currentSpanCount % spanCount != 0) {
                fillRemainingItems(
                    resultList = resultList,
                    orphans = itemList,
                    currentIndex = index,
                    currentItem = item,
                    currentItems = currentItems,
                )
                return@forEachIndexed
            }

            if (currentSpanCount % spanCount == 0) {
                // Records index + 1, the item just after the completed row, along with the current
                // base values.
                restoreLastSpanIndex(index + 1)
                resultList += currentItems
                resultList += mappedModel
                currentItems.clear()
                pendingItems.clear()
            } else {
                // The raw item is kept so it can be carried over or remapped, and its mapped model
                // waits in `currentItems` until the row closes.
                pendingItems += item
                currentItems += mappedModel
            }
        }

        // Callers pass hasNext as isLastId, so on the last page the unfinished row is emitted now.
        if (isLastId.not() && currentItems.isNotEmpty()) {
            resultList += currentItems
            return
        }

        // This is reached only when the row is still open and was not emitted above. The items
        // stay in `pendingItems` for the next call, and the base class's values are set back to
        // the snapshot.
        if (pendingItems.isNotEmpty()) {
            shiftItems()
        }
    }

    private fun fillRemainingItems(
        resultList: MutableList<ListItemModel>,
        orphans: List<UxItem>,
        currentIndex: Int,
        currentItem: UxItem,
        currentItems: MutableList<ListItemModel>,
    ) {
        // The base class's values are set back to the snapshot before the full-span item and the
        // shifted items are mapped again.
        shiftItems()
        // The saved position is the first item after the last complete row.
        val startShiftIndex =
            lastCompleteSpanIndexInfo.goodsCardPosition
        val endShiftIndex = currentIndex
        // These are the items between the last complete row and the full-span item, with an empty
        // list when the start is not before the end. With a saved position of 2 and `currentIndex`
        // 3, only `orphans[2]` moves.
        val shiftedItems = if (startShiftIndex < endShiftIndex) orphans.subList(startShiftIndex, endShiftIndex) else listOf()
        // The full-span item is emitted ahead of the open row's items, which are placed after it.
        mapItem(currentItem)?.let {
            resultList += it
            // Records one past resultList.size as the new position after the full-span item is added.
            restoreLastSpanIndex(resultList.size + 1)
        }
        if (shiftedItems.isNotEmpty()) {
            // The models already mapped for the open row are dropped and rebuilt from the shifted
            // items, which then wait in `currentItems` and `pendingItems` as the new open row.
            currentItems.clear()
            pendingItems.apply {
                clear()
                addAll(shiftedItems)
            }
            shiftedItems.forEach { shiftedItem ->
                mapItem(shiftedItem)?.let { currentItems += it }
            }
        }
    }

    /**
     * Each field of the snapshot is passed to the base class setter paired with it here.
     */
    private fun shiftItems() {
        setSpanOffsetValue(lastCompleteSpanIndexInfo.bannerGroupPosition)
        setSpanCountValue(lastCompleteSpanIndexInfo.componentIndex)
        setColumnIndexValue(lastCompleteSpanIndexInfo.adBannerIndex)
        setRowIndexValue(lastCompleteSpanIndexInfo.uxItemIndex)
    }

    /**
     * The snapshot captures the base class's `startIndex`, `selectedIndex`, `currentIndex` and
     * `endIndex` together with the given position.
     */
    private fun restoreLastSpanIndex(index: Int = 0) {
        lastCompleteSpanIndexInfo =
            LastCompleteSpanIndexInfo(
                startIndex,
                index,
                selectedIndex,
                currentIndex,
                endIndex,
            )
    }

    override fun applyOffsets(
        setStartIndex: Int?,
        setEndIndex: Int?,
        setCurrentIndex: Int?,
        selectIndex: Int?,
    ) {
        super.applyOffsets(setStartIndex, setEndIndex, setCurrentIndex, selectIndex)
        // Once the base class's offsets change, held-back items and the old snapshot no longer
        // apply, so both are reset.
        pendingItems.clear()
        restoreLastSpanIndex()
    }

    /**
     * This takes effect on the next `shiftItems` call. Items already held in `pendingItems` are
     * kept.
     */
    fun setShiftable(value: Boolean) {
        shiftable = value
    }
}

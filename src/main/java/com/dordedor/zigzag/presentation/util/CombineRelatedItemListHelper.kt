/*
 * Splices a batch of related items into a grid list just after the row holding a given position,
 * and remembers that batch in relatedItems. combine inserts a new batch, drops any earlier one and
 * raises isChanged until clearChanged or reset; removeCombined takes the remembered batch out
 * again.
 */
package com.dordedor.zigzag.presentation.util

import com.dordedor.zigzag.presentation.model.ListItemModel

class CombineRelatedItemListHelper {
    var relatedItems: List<ListItemModel>? = null
        private set

    var isChanged: Boolean = false
        private set

    // Number of positions from index to the end of its unfinished row, plus one.
    private fun computeInsertOffset(itemList: List<ListItemModel>, index: Int): Int = itemList.subList(0, index + 1).fold(
        initial = listOf<ListItemModel>(),
        operation = { related, item ->
            when (item.isFullSpan()) {
                // A full-span item closes its row, so the pending group restarts empty.
                true -> listOf<ListItemModel>()
                else -> (related + item).let { group ->
                    when (group.size % group.last().spanCount) {
                        // A group that exactly fills spanCount is a finished row and is dropped.
                        0 -> listOf<ListItemModel>()
                        else -> group
                    }
                }
            }
        },
    ).run {
        when {
            // Example: spanCount 2, three half-span items, index 2: one item is left over, so 2 -
            // 1 % 2 = 1, plus one is 2, and the batch goes in at 4, after item 3 completes that
            // row.
            this.isNotEmpty() -> this.last().spanCount.let { quantity -> quantity - this.size % quantity }
            else -> 0
        }
    } + 1

    private fun excludeItems(itemList: List<ListItemModel>, items: List<ListItemModel>?) : List<ListItemModel> = items?.let {
        itemList.filter { inner_item ->
            it.none { item -> item.areContentsTheSame(inner_item) }
        }
    } ?: itemList

    fun combine(index: Int, originList: List<ListItemModel>, items: List<ListItemModel>?) : List<ListItemModel> {
        // An out-of-range index returns the list unchanged and leaves relatedItems and isChanged
        // as they were.
        if (index + 1 > originList.size) {
            return originList
        }

        // Snapshot taken before relatedItems is overwritten below, so the previous batch can still
        // be filtered out of the result.
        val oldRelatedItems = relatedItems?.toMutableList() ?: mutableListOf()
        val itemList = originList.toMutableList()
        if (!items.isNullOrEmpty()) {
            val offsetIndex = index + computeInsertOffset(itemList, index)
            if (offsetIndex >= itemList.size) {
                itemList.addAll(items)
            } else {
                itemList.addAll(offsetIndex, items)
            }
            isChanged = true
            relatedItems = items
        }

        return when {
            // The start is recomputed against originList and capped at its size; items of the old
            // batch are filtered from both sides of the new batch by content match.
            items != null && items.isNotEmpty() -> (index + computeInsertOffset(originList, index)).coerceAtMost(originList.size).let { start ->
                excludeItems(itemList.take(start), oldRelatedItems) + items + excludeItems(itemList.drop(start + items.size), oldRelatedItems)
            }
            else -> itemList
        }
    }

    fun removeCombined(itemList: List<ListItemModel>) : List<ListItemModel> {
        val relatedItems = this.relatedItems
        if (relatedItems.isNullOrEmpty()) {
            return itemList
        }

        val startIndex = itemList.indexOfFirst { it.areContentsTheSame(relatedItems.first()) }
        // The batch is forgotten even when it is not found in the list.
        this.relatedItems = listOf()
        if (startIndex == -1) {
            return itemList
        }
        // Removal happens only if the whole batch sits contiguously and in order from its first
        // match.
        val isValidItem = relatedItems.indices.all { index ->
            val listIndex = startIndex + index
            when (listIndex >= itemList.size) {
                true -> false
                else -> relatedItems[index].areContentsTheSame(itemList[listIndex])
            }
        }
        return when (isValidItem) {
            true -> itemList.take(startIndex) + itemList.drop(startIndex + relatedItems.size)
            else -> itemList
        }
    }

    fun clearChanged() {
        isChanged = false
    }

    /**
     * Forgets the combined batch and the changed flag, as if nothing had been combined.
     */
    fun reset() {
        relatedItems = null
        isChanged = false
    }
}

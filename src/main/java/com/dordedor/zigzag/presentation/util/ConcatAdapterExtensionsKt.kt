/*
 * Extensions that read a ConcatAdapter's children as one flat list, turning a flat position into a
 * child and an offset by summing child sizes in adapter order. Each child is cast unchecked to
 * DataBindingAdapter, so any other child type throws.
 */
package com.dordedor.zigzag.presentation.util

import androidx.recyclerview.widget.ConcatAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter

fun <T> ConcatAdapter.currentItems(): List<T> {

    val items = mutableListOf<T>()
    for (adapter: Any in this.adapters) {
        items.addAll((adapter as DataBindingAdapter<T>).currentList)
    }

    return items
}

fun ConcatAdapter.findAdapterByItem(target: Any): DataBindingAdapter<*>? {

    val adapter =
        this.adapters.find {
            it as DataBindingAdapter<*>
            it.currentList.contains(target)
        } ?: return null

    return adapter as DataBindingAdapter<*>
}

private fun <T> ConcatAdapter?.getItemByPosition(position: Int): T? {

    if (this == null) {
        return null
    }

    // A position equal to the total passes here but matches no child, so it still ends in null.
    if (position > this.getTotalItemCount()) {
        return null
    }

    // (adapter index, item count) for each child adapter
    val adapterItemCounts = this.adapters.mapIndexed { index, adapter -> index to adapter.itemCount }

    var itemCount = 0
    adapterItemCounts.forEach { (index, count) ->
        val nextItemCount = itemCount + count
        // Example: counts 3 and 2, position 4: itemCount is 3 after the first child, 3 + 2 > 4, so
        // item 1 of the second child is returned.
        if (nextItemCount > position) {
            return (this.adapters[index] as DataBindingAdapter<T>).currentList[position - itemCount]
        }
        itemCount = nextItemCount
    }

    return null
}

fun <T> ConcatAdapter.getItem(position: Int): T? = getItemByPosition(position)

@Suppress("UNCHECKED_CAST")
fun ConcatAdapter.indexOfItem(block: (Any?) -> Boolean): Int? {

    var itemCount = 0
    this.adapters.forEach { adapter ->
        adapter as DataBindingAdapter<Any?>
        // Null items are skipped, so block never receives null.
        val index = adapter.currentList.indexOfFirst { it != null && block(it) }
        if (index >= 0) {
            return itemCount + index
        }
        itemCount += adapter.currentList.size
    }
    return null
}

/**
 * With no children, reduce throws instead of returning 0.
 */
fun ConcatAdapter.getTotalItemCount(): Int = this.adapters.map { it.itemCount }.reduce { acc, i -> acc + i }

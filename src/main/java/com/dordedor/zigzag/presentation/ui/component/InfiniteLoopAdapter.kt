/*
 * Makes a short list look endless. Once it holds more items than loopThreshold, it reports
 * Int.MAX_VALUE positions and maps each position back onto the real list by modulo. Both
 * submitList overloads store the list reference here first, so the count, item lookup and
 * getCurrentList all see the new list at once. Callers scroll to initialPosition so the user can
 * move in both directions.
 */
package com.dordedor.zigzag.presentation.ui.component

import actions.ActionMediator
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

open class InfiniteLoopAdapter<T, VH>(
    private val listener: ActionMediator? = null,
    viewHolderClass: Class<VH>? = null,
    private val loopThreshold: Int = 1
) : ComponentAdapter<T, VH>(listener, viewHolderClass)
  where
    T : StringResourceItem,
    T : ItemDiffCallback.DiffItem,
    VH : DataBindingViewHolder<T>
{
    private var items: List<T> = emptyList()

    private val hasItems get() = items.isNotEmpty()

    val realItemCount get() = items.size

    override fun getItemCount(): Int {
        // With the default threshold of 1, a single item is not looped, and two or more are.
        return if (isLoopEnabled) MAX_COUNT else items.size
    }

    override fun getItemViewType(position: Int): Int =
        getItem(position).stringRes

    override fun getCurrentList(): List<T> {
        return items
    }

    override fun submitList(list: MutableList<T>?) {
        items = list ?: emptyList()
        super.submitList(list)
    }

    override fun submitList(list: MutableList<T>?, commitCallback: Runnable?) {
        items = list ?: emptyList()
        super.submitList(list, commitCallback)
    }

    override val bindingHandler: ActionMediator? get() {
        return listener
    }

    open val isLoopEnabled: Boolean get() = items.size > loopThreshold

    // compute index that in the middle of the items
    // this equation ensure the value will be divisible by item size
    val initialPosition: Int get() {
        return if (hasItems) {
            // Example: with 3 items, itemCount is 2147483647, center is 1073741823, and 1073741823
            // % 3 = 0, so the start maps to item 0. With looping off, itemCount is the list size.
            val center = itemCount / 2
            center - center % items.size
        } else 0
    }

    override fun getItem(position: Int): T {
        return if (hasItems) {
            // Modulo folds any looped position back into the real index range.
            items[position % items.size]
        } else {
            items[position]
        }
    }

    companion object {
        const val MAX_COUNT = Int.MAX_VALUE
    }
}

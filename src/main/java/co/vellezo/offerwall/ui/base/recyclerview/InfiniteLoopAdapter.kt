/*
 * Makes a ListAdapter repeat its list endlessly: with two or more items it reports Int.MAX_VALUE
 * positions, and getItem maps each position back onto the real list.
 */
package co.vellezo.offerwall.ui.base.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteLoopAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    override fun getItemCount(): Int {
        return if (currentList.size > 1) Int.MAX_VALUE else super.getItemCount()
    }

    override fun getItem(position: Int): T {
        return super.getItem(toDataPosition(position))
    }

    fun toDataPosition(position: Int): Int {
        // Positions wrap by modulo, so with 3 items position 7 maps to index 1; a list of zero or
        // one item maps every position to 0.
        return if (currentList.size > 1) position % currentList.size else 0
    }

    fun getLoopItemCount(): Int {
        // This is a multiple of the list size, so it maps back to index 0; it is 0 for fewer than
        // two items.
        return if (currentList.size > 1) currentList.size * 200 else 0
    }
}

/*
 * Maps a long virtual run of pages onto a short item list so that paging appears to loop. With
 * more than one item getCount reports VIRTUAL_COUNT and every position is reduced modulo the item
 * count. Each page is the View returned by the subclass's createView, and that same View is the
 * page key. replaceItems calls the onBeforeReplace hook before swapping the data, while setItems
 * swaps it without the hook.
 */
package com.dordedor.zigzag.ui.widgets.viewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class RollingPagerAdapter<T> : PagerAdapter() {
    private val items: MutableList<T> = mutableListOf()

    open fun onRangeChanged(start: Int, end: Int) = Unit
    open fun onBeforeReplace() = Unit
    open fun onPageChanged(position: Int) = Unit
    open fun onPositionSelected(position: Int) = Unit

    abstract fun createView(container: ViewGroup, position: Int): View

    /**
     * The empty check avoids a modulo by zero.
     */
    fun getItemOrNull(position: Int): T? {
        if (items.isEmpty()) return null

        return items.getOrNull(position % items.count())
    }

    /**
     * With no items, the modulo by zero throws.
     */
    fun getItem(position: Int): T = items[position % items.count()]
    fun getItemCount() = items.count()
    fun hasMultipleItems() = getItemCount() > 1
    /**
     * Rounds the centre down to a multiple of the item count so it maps to item 0: with 3 items,
     * 500000 becomes 499998. With no items, the modulo by zero throws.
     */
    fun getMiddlePosition(): Int {
        val middle = count / 2
        return middle - (middle % getItemCount())
    }

    /**
     * instantiateItem returns the View itself, so the key and the page are the same object.
     */
    override fun isViewFromObject(v: View, any: Any): Boolean {
        return v == any
    }

    override fun getItemPosition(item: Any): Int {
        // Page objects are views, never items, so a miss gives POSITION_NONE and the pages are
        // rebuilt after the data changes.
        return items.indexOf<Any?>(item).takeIf { index -> index >= 0 } ?: POSITION_NONE
    }

    override fun getCount(): Int {
        return if (hasMultipleItems()) VIRTUAL_COUNT else getItemCount()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        createView(container, position)

    /**
     * Only View keys are removed from the container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        if (any is View) container.removeView(any)
    }

    fun replaceItems(newItems: List<T>?) {
        onBeforeReplace()
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<T>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The page count reported when there are two or more items.
         */
        private const val VIRTUAL_COUNT = 1000000
    }
}

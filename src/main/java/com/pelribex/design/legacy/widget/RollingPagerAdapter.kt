package com.pelribex.design.legacy.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * adapter for the [RollingViewPager2]
 */
abstract class RollingPagerAdapter<T : Any>(context: Context) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)
    private var items = mutableListOf<T>()

    fun hasMultipleItems(): Boolean = items.size > 1

    /**
     * get start position
     */
    fun getStartPosition(): Int {
        // Rounds the middle of `count` down to a multiple of the item count so the pager starts on
        // item 0. With 4 items, 1073741823 becomes 1073741820, and 1073741820 % 4 = 0. An empty
        // list divides by zero.
        val halfCount: Int = count / 2
        val halfItemCount: Int = halfCount % items.size
        return halfCount - halfItemCount
    }

    /**
     * @return [LayoutInflater]
     */
    fun getInflater(): LayoutInflater {
        return inflater
    }

    /**
     * removes the page view from the container
     *
     * @param container view
     * @param position current page
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // `instantiateItem` returns the page view itself, so the object here is that view.
        val view = item as? View
        view?.let {
            container.removeView(it)
        }
    }

    /**
     * @return data size
     */
    fun getRealCount(): Int {
        return items.size
    }

    /**
     * getting actual data
     *
     * @param index index
     * @return data
     */
    fun getItem(index: Int): T {
        // Maps the virtual position onto the list by modulo, for example 1073741821 % 4 = 1.
        // Throws on an empty list.
        return items[index % items.size]
    }

    /**
     * setting data
     *
     * @param itemList Data list
     */
    fun setItems(itemList: List<T>?) {
        items.clear()
        itemList?.let {
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }

    /**
     * for endless loop
     *
     * @return total data size
     */
    override fun getCount(): Int {
        // With two or more items the count is `Int.MAX_VALUE`, so paging feels endless. With zero
        // or one item there is no looping.
        return when {
            hasMultipleItems() -> Int.MAX_VALUE
            else -> items.size
        }
    }

    /**
     * @return [POSITION_NONE] for [ViewPager] when the object is not in the item list
     */
    override fun getItemPosition(`object`: Any): Int {
        // The cast is unchecked because T is erased, so any non-null object reaches `indexOf`. A
        // miss gives POSITION_NONE, so `ViewPager` rebuilds the page after the data changes.
        val item: T? = `object` as? T
        item?.let {
            return items.indexOf(item).takeIf { index -> index >= 0 } ?: POSITION_NONE
        }
        return POSITION_NONE
    }

    /**
     * @param position position
     * @return created view
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return createItemView(container, position)
    }

    /**
     * @param position position
     * @return created view
     */
    abstract fun createItemView(container: ViewGroup, position: Int): View

    /**
     * called in [ViewPager]
     *
     * @return return true if it equals item
     */
    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }
}

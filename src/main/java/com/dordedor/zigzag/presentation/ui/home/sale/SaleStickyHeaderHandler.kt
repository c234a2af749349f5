/*
 * Pins a bound copy of one sale list row in headerContainer while that row is scrolled past.
 * setItemClass picks the row type, and attachHeader inflates or rebinds the copy and adds it.
 * onScrolled, as the list's scroll listener, shows or hides the container, and each time hands the
 * horizontal scroll or selected tab between the copy and the row. setItemClass must run before
 * attachHeader so that a type change inflates a new holder.
 */
package com.dordedor.zigzag.presentation.ui.home.sale

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.SaleChipFilterViewHolderBinding
import com.dordedor.zigzag.databinding.SaleQuickMenuViewHolderBinding
import com.dordedor.zigzag.databinding.SaleSegmentTabViewHolderBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.dordedor.zigzag.util.visibleRange
import kotlin.reflect.KClass

class SaleStickyHeaderHandler(
    private val headerContainer: ViewGroup,
    private val originViewGroup: ViewGroup,
    private val salePageAdapter: SaleFilterAdapter
) : RecyclerView.OnScrollListener() {

    /**
     * Binding of the pinned copy, assigned only in attachHeader.
     */
    private var headerBinding: ViewDataBinding? = null
    /**
     * Binding of the row inside the list, captured while that row is on screen and kept after it
     * scrolls away.
     */
    private var scrolledBinding: ViewDataBinding? = null

    /**
     * Makes the next createHeaderBinding inflate a new holder instead of rebinding headerBinding,
     * and is cleared after that one use.
     */
    private var shouldCreateHolder = false
    /**
     * Type of row to pin; while null no row matches, so onScrolled stops early and nothing is
     * shown.
     */
    private var itemClass: KClass<out SaleListItem>? = null

    /**
     * Index of the first row whose class equals itemClass exactly, or -1 if there is none.
     */
    private fun findHeaderPosition() : Int {
        return salePageAdapter.currentList.indexOfFirst { it::class == itemClass }
    }

    /**
     * Copies the first visible item and its pixel offset to another list; item 4 with its left
     * edge at -30 px puts item 4 at -30 px in the target. Nothing happens if the source lacks a
     * LinearLayoutManager or a laid-out first item, and the target must use a LinearLayoutManager.
     */
    private fun copyScrollPosition(fromRecycler : RecyclerView, toRecycler : RecyclerView) {
        val fromLayoutManager = fromRecycler.layoutManager as? LinearLayoutManager

        fromLayoutManager?.also {
            val itemFirstVisible = it.findFirstVisibleItemPosition()
            val view = it.findViewByPosition(itemFirstVisible) ?: return
            // The chip and quick menu lists scroll horizontally, so the offset is the left edge.
            val offset : Int = if (it.orientation == RecyclerView.HORIZONTAL) it.getDecoratedLeft(view) else it.getDecoratedTop(view)
            val toLayoutManager = toRecycler.layoutManager as LinearLayoutManager
            toLayoutManager.scrollToPositionWithOffset(itemFirstVisible, offset)
        }
    }

    /**
     * Returns without change unless both bindings are chip filter bindings with a recycler.
     */
    private fun syncFirstRecycler(scrolledBinding : ViewDataBinding?, headerBinding: ViewDataBinding?) {
        val scrolledVD = scrolledBinding as? SaleChipFilterViewHolderBinding ?: return
        val scrolledRecycler = scrolledVD.recyclerView ?: return

        val headerVD = headerBinding as? SaleChipFilterViewHolderBinding ?: return
        val headerRecycler = headerVD.recyclerView ?: return
        copyScrollPosition(scrolledRecycler, headerRecycler)
    }

    /**
     * Same as syncFirstRecycler, for the quick menu's menuRecyclerView.
     */
    private fun syncSecondRecycler(scrolledBinding: ViewDataBinding?, headerBinding: ViewDataBinding?) {
        val scrolledVD = scrolledBinding as? SaleQuickMenuViewHolderBinding ?: return
        val scrolledRecycler = scrolledVD.menuRecyclerView ?: return

        val headerVD = headerBinding as? SaleQuickMenuViewHolderBinding ?: return
        val headerRecycler = headerVD.menuRecyclerView ?: return
        copyScrollPosition(scrolledRecycler, headerRecycler)
    }

    /**
     * Gives the target the source's selected tab index and horizontal scroll; if getTabAt gives
     * null, only scrollX is copied.
     */
    private fun syncSegmentFilter(scrolledBinding: ViewDataBinding?, headerBinding: ViewDataBinding?) {
        val scrolled = scrolledBinding as? SaleSegmentTabViewHolderBinding ?: return
        val scrolledSegmentFilter = scrolled.segmentFilterView ?: return

        val header = headerBinding as? SaleSegmentTabViewHolderBinding ?: return
        val headerSegmentFilter = header.segmentFilterView ?: return

        // The target's own tab at the source's selected position is applied to the target
        val selectedTab = headerSegmentFilter.getTabAt(scrolledSegmentFilter.selectedTabPosition)
        selectedTab?.select()
        headerSegmentFilter.scrollX = scrolledSegmentFilter.scrollX
    }

    /**
     * Picks the sync for the current itemClass; null or any other type does nothing.
     */
    private fun syncHeaderScroll(scrolledBinding: ViewDataBinding?, headerBinding: ViewDataBinding?) {
        when(itemClass) {
            SaleListItem.ChipFilterListItem::class -> syncFirstRecycler(scrolledBinding, headerBinding)
            SaleListItem.QuickMenuItem::class -> syncSecondRecycler(scrolledBinding, headerBinding)
            SaleListItem.SaleSegmentTabItem::class -> syncSegmentFilter(scrolledBinding, headerBinding)
        }
    }

    /**
     * The main list must use a LinearLayoutManager. Example: with the row at index 2, the copy
     * shows when the first visible index reaches 2 and hides when it drops back to 1.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = findHeaderPosition()
        if (headerPosition == RecyclerView.NO_POSITION) return

        val range = layoutManager.visibleRange()

        // The list's own view holder can only be looked up while the row lies in the visible
        // range.
        if(range.contains(headerPosition)) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(headerPosition)
            scrolledBinding = (viewHolder as? DataBindingViewHolder<*>)?.binding
        }

        // Show the sticky copy once the original item scrolls past the top, hide it when it comes back
        if (headerContainer.visibility == View.GONE && firstVisibleItemPosition >= headerPosition) {
            // Showing: the list row is the source and the freshly bound copy is the target.
            syncHeaderScroll(scrolledBinding, createHeaderBinding())
            headerContainer.visibility = View.VISIBLE
        } else if(headerContainer.visibility == View.VISIBLE && firstVisibleItemPosition < headerPosition){
            // Hiding: the arguments are swapped so the copy's state flows back into the list row.
            syncHeaderScroll(createHeaderBinding(), scrolledBinding)
            headerContainer.visibility = View.GONE
        }
    }

    /**
     * Fills the binding with the matching row, copied with selected = true, plus the adapter's
     * bindingHandler. Returns null if the binding type doesn't fit itemClass. The position must
     * not be -1.
     */
    private fun bindToHeader(rootVd: ViewDataBinding?) : ViewDataBinding? {
        val position = findHeaderPosition()

        // The header copy of the item is always bound as selected
        if(itemClass == SaleListItem.ChipFilterListItem::class) {
            val vDataBinding = rootVd as? SaleChipFilterViewHolderBinding ?: return null
            vDataBinding.chipFilter = (salePageAdapter.currentList[position] as SaleListItem.ChipFilterListItem?)?.copy(selected = true)
            vDataBinding.category = salePageAdapter.bindingHandler

            return vDataBinding
        } else if(itemClass == SaleListItem.QuickMenuItem::class) {
            val vDataBinding = rootVd as? SaleQuickMenuViewHolderBinding ?: return null
            vDataBinding.model = (salePageAdapter.currentList[position] as SaleListItem.QuickMenuItem?)?.copy(selected = true)
            vDataBinding.state = salePageAdapter.bindingHandler

            return vDataBinding
        } else if(itemClass == SaleListItem.SaleSegmentTabItem::class) {
            val vDataBinding = rootVd as? SaleSegmentTabViewHolderBinding ?: return null
            vDataBinding.segmentFilterItem = (salePageAdapter.currentList[position] as SaleListItem.SaleSegmentTabItem?)?.copy(selected = true)
            vDataBinding.itemViewModel = salePageAdapter.bindingHandler

            return vDataBinding
        }

        return null
    }

    private fun createHeaderBinding() : ViewDataBinding? {
        val position = findHeaderPosition()

        return if (position != RecyclerView.NO_POSITION) {
            // Only the first call after a type change inflates, using originViewGroup as parent
            // and the row's view type.
            if(shouldCreateHolder) {
                shouldCreateHolder = false
                val holder = salePageAdapter.onCreateViewHolder(originViewGroup, salePageAdapter.getItemViewType(position))
                return bindToHeader(holder.binding)
            } else {
                // Rebinds the existing copy, which is still null before attachHeader has stored
                // one.
                bindToHeader(headerBinding)
            }
        } else {
            null
        }
    }

    /**
     * Setting the same type again keeps the existing copy for reuse.
     */
    fun setItemClass(newItemClass : KClass<out SaleListItem>?) {
        if(itemClass != newItemClass) {
            itemClass = newItemClass
            shouldCreateHolder = true
        } else {
            shouldCreateHolder = false
        }
    }

    /**
     * Replaces the container's content with the copy; its visibility is left to onScrolled.
     */
    fun attachHeader() : ViewDataBinding? {
        if(headerContainer.childCount != 0) {
            headerContainer.removeAllViews()
        }

        headerBinding = createHeaderBinding()
        if(headerBinding != null) {
            headerContainer.addView(headerBinding?.root)
        }

        return headerBinding
    }
}

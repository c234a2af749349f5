/*
 * Configures the nested lists inside the category bottom sheet and wires visibility tracking for
 * them. After the base adapter builds a holder, the binding type decides the setup: the
 * top-category container gets a horizontal linear list, the grid container gets a five-column
 * grid, and each gets its own spacing decoration and a fresh nested adapter. Every nested list
 * then gets a ViewHolderTracker, stored in its tag and driven by the scroll events of the
 * enclosing list.
 */
package com.dordedor.zigzag.presentation.ui.category_bottomsheet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.decoration.HorizontalSpacingItemDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.CategoryBottomSheetGridCategoryContainerBinding
import com.dordedor.zigzag.databinding.CategoryBottomSheetTopCategoryContainerBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents

class CategoryBottomSheetAdapter(private val statsEvents: StatsEvents? = null) :
    ComponentAdapter<CategoryBottomSheetItem, CategoryBottomSheetViewHolder>(
        null,
        CategoryBottomSheetViewHolder::class.java,
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<CategoryBottomSheetItem> {
        // Only the two container bindings need extra setup; divider and item holders are returned
        // exactly as the base adapter built them.
        val holder = super.onCreateViewHolder(parent, viewType)
        when (val binding = holder.binding) {
            is CategoryBottomSheetTopCategoryContainerBinding -> {
                binding.list.run {
                    layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                    addItemDecoration(
                        HorizontalSpacingItemDecoration(
                            parent.context.resolveDimensionPixelSize(R.dimen.spacing_16),
                            parent.context.resolveDimensionPixelSize(R.dimen.spacing_2)
                        )
                    )
                    // Each container holder gets its own adapter instance, so the nested lists
                    // share no item state.
                    adapter = CategoryBottomSheetAdapter()
                    // Inside run, this is the nested RecyclerView, but setUpTracking belongs to
                    // the outer adapter, so the tracker uses this adapter's statsEvents rather
                    // than the nested adapter's.
                    setUpTracking(this)
                }
            }
            is CategoryBottomSheetGridCategoryContainerBinding -> {
                binding.categoryList.run {
                    // A span count of 5 lays the grid categories out in rows of five cells.
                    layoutManager = GridLayoutManager(parent.context, 5)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            parent.context.resolveDimensionPixelSize(R.dimen.spacing_0),
                            parent.context.resolveDimensionPixelSize(R.dimen.spacing_16),
                        )
                    )
                    adapter = CategoryBottomSheetAdapter()
                    setUpTracking(this)
                }
            }
        }
        return holder
    }

    // Tracks item visibility of the nested list while its parent list scrolls.
    private fun setUpTracking(view: RecyclerView) {
        val tracker = ViewHolderTracker(view, statsEvents)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // getGlobalVisibleRect returns true when any part of the nested list is on screen,
                // so the tracker counts items only while the list is at least partly visible.
                tracker.setEnabled(view.getGlobalVisibleRect(Rect()))
                tracker.recheckPending()
            }
        }
        // The parent RecyclerView is found only once the view is attached, because a freshly
        // created holder view has no parent yet.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                view.findParentRecyclerView()?.addOnScrollListener(scrollListener)
            }
            override fun onViewDetachedFromWindow(v: View) {
                // Tracking is turned off before the listener is removed, so a detached list
                // records nothing until it is attached and scrolled again.
                tracker.setEnabled(false)
                view.findParentRecyclerView()?.removeOnScrollListener(scrollListener)
            }
        })
        // The tag is read back by refreshTracking in the bindings file to restart tracking after a
        // new list is committed.
        view.tag = tracker
    }
}

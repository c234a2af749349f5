/*
 * A RecyclerView that lays out ComponentItem product cards in a three-column grid through its own
 * ProductGridListAdapter, and refuses any other adapter. Callers push data through setItems and
 * wire clicks through setListener. The impression tracker, built from this view by
 * setProductTracker, is reset before each new list and restarted once the diff has been committed.
 * Visibility changes reach the tracker through refresh and onDetachedFromWindow.
 */
package com.dordedor.zigzag.component.presentation.view.product_grid

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.design.DesignResources
import app.ui.decoration.ProductGridItemDecoration
import tracking2.Refreshable

class ProductGridRecyclerview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Refreshable {

    /**
     * Declared before the init block, so it already exists when init calls the overridden
     * setAdapter, which accepts only this type.
     */
    private val adapter = ProductGridListAdapter(null, null)

    private var productTracker: ImpressionTracker? = null

    init {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        setAdapter(adapter)
        // Removing the item animator makes list updates apply with no change animations.
        this.itemAnimator = null
        addItemDecoration(
            ProductGridItemDecoration(
                SPAN_COUNT,
                context.resources.getDimensionPixelSize(DesignResources.Dimen.productGridHorizontalSpacing),
                context.resources.getDimensionPixelSize(DesignResources.Dimen.productGridVerticalSpacing)
            )
        )
    }

    /**
     * List equality is element-wise, so passing equal content again skips the submit and the
     * tracker reset. Null input differs from currentList, which ListAdapter reports as empty, so
     * null goes through and clears the grid.
     */
    fun setItems(componentGroupCardItems: List<ComponentItem>?, scrollListener: RecyclerViewScrollListener?) {
        val currentList = adapter.currentList

        if (currentList == componentGroupCardItems) return

        productTracker?.reset()
        // The commit callback runs after the new list has been applied, so the restart and the
        // scroll notification both see the new items.
        adapter.submitList(componentGroupCardItems) {
            onRendered(this, scrollListener)
        }
    }

    private fun onRendered(recyclerView: RecyclerView, scrollListener: RecyclerViewScrollListener?) {
        productTracker?.restart()
        // Reports a scroll with the new content in place, even though no real scroll happened.
        scrollListener?.onRecyclerViewScrolled(recyclerView)
    }

    /**
     * Throws for any other adapter, including null; super is reached only for
     * ProductGridListAdapter.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter !is ProductGridListAdapter) throw UnsupportedOperationException("Not allowed")
        super.setAdapter(adapter)
    }

    fun setListener(listener: ProductGridListAdapter.ItemClickListener?) {
        adapter.listener = listener
    }

    /**
     * The factory gets this view and is called at once; a null factory, or one that returns null,
     * clears the tracker.
     */
    fun setProductTracker(tracker: ((RecyclerView) -> ImpressionTracker?)?) {
        productTracker = tracker?.invoke(this)
    }

    fun setRenderedListener(listener: ResultCallback?) {
        adapter.renderedListener = listener
    }

    /**
     * Once the view leaves the window, the tracker is marked invisible and its logger is reset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        productTracker?.setVisible(false)
        productTracker?.resetLogger()
    }

    /**
     * getGlobalVisibleRect returns whether any part of the view is on screen; that result sets the
     * tracker's visibility before pending items are checked.
     */
    override fun refresh() {
        productTracker?.setVisible(getGlobalVisibleRect(Rect()))
        productTracker?.checkPendingItems()
    }

    companion object {
        const val SPAN_COUNT = 3
    }
}

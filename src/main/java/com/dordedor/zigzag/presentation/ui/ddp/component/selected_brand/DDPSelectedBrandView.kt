/*
 * Shows a titled horizontal carousel of SelectedBrandItemUiModel items. Child views are looked up
 * in onFinishInflate, so initialize, setStatsEvents, state saving and the setters all need
 * inflation to have finished first. Once stats events are set, a view tracker watches the
 * carousel's rows. While the view is attached, scrolling of the enclosing RecyclerView switches
 * that tracker on or off according to on-screen visibility. Scroll position is saved and restored
 * through the layout manager's instance state.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridEdgeItemDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents

class DDPSelectedBrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselContract, AtfEventListener {

    /**
     * A single adapter lives as long as the view; setItemList replaces its content through
     * submitList.
     */
    private val adapter = ComponentAdapter<SelectedBrandItemUiModel, BindingItemViewHolder<SelectedBrandItemUiModel>>(null)
    /**
     * Stays null until setStatsEvents runs, so scroll callbacks before that do nothing.
     */
    private var viewTracker: ViewHolderTracker? = null

    /**
     * Assigned in onFinishInflate; reading either view earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var rvShop: RecyclerView

    /**
     * Returns null when no layout manager has been set yet, i.e. before initialize succeeds.
     */
    override fun saveState(): Parcelable? {
        return rvShop.layoutManager?.onSaveInstanceState()
    }

    override fun onEvent(
        result: ResultCallback?,
        params: TrackingStore?
    ) {
    }

    override fun initialize() {
        // runCatching swallows any exception, for example rvShop not yet being inflated, leaving
        // the carousel without a layout manager or adapter.
        runCatching {
            rvShop.layoutManager = LinearLayoutManager(rvShop.context, RecyclerView.HORIZONTAL, false)
            rvShop.adapter = adapter
            // With no item animator, diffs from submitList apply without change animations.
            rvShop.itemAnimator = null
            // The two spacing values come from the spacing_16 and spacing_8 dimens, converted to
            // pixels for this context.
            rvShop.addItemDecoration(
                GridEdgeItemDecoration(
                    rvShop.context,
                    resolveDimensionPixelSize(rvShop.context, R.dimen.spacing_16),
                    resolveDimensionPixelSize(rvShop.context, R.dimen.spacing_8),
                )
            )
        }
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        // Each call builds a new tracker on rvShop that replaces the previous one, so it must come
        // after inflation.
        viewTracker = ViewHolderTracker(rvShop, statsEvents)
    }

    override fun restoreState(parcelable: Parcelable?) {
        rvShop.layoutManager?.onRestoreInstanceState(parcelable)
    }

    /**
     * The shared pool is ignored, so the carousel keeps its own view pool.
     */
    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        // No-op
    }

    // Re-checks item visibility when the parent list scrolls.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns true only while some part of this view is on screen, so
            // the tracker is disabled whenever the carousel is scrolled out of sight.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    override fun setProductTracker(factory: (rv: RecyclerView) -> ImpressionTracker) {
        super.setProductTracker(factory)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener goes on the nearest parent RecyclerView, if there is one; with no parent
        // list, scrolling never updates the tracker.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stops as soon as the view leaves the window, before the scroll listener is
        // removed.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        tvTitle = findViewById(R.id.tvTitle)
        rvShop = findViewById(R.id.rvCarousel)
    }

    fun setHeader(element: HeaderElement?) {
        // Only line1 of the header is shown; a null element or null line1 leaves the current title
        // text unchanged.
        element?.line1?.let {
            tvTitle.setTextElement(it)
        }
    }

    fun setItemList(itemList: List<SelectedBrandItemUiModel>) {
        this.adapter.submitList(itemList)
    }
}

/*
 * Shows selected product cards in a horizontal strip nested inside a parent RecyclerView.
 * onFinishInflate sets up the layout, adapter, decorations and child sizing. setItemList submits
 * each new list and, after the diff is applied, may jump back to the start and restarts view
 * tracking. Scrolling of the parent list switches tracking on or off by whether the strip is
 * visible on screen. Scroll position is saved and restored through the layout manager.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cardmodel.SelectedProductCardComponent
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.decoration.LeftSpacingExceptFirstItemDecoration
import com.dordedor.zigzag.presentation.ui.ddp.DdpCarouselAdapter
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.MeasuredMinHeightDecoration
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

internal class DDPSelectedCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), CarouselContract, AtfEventListener {

    /**
     * Created only by setStatsEvents; until then every tracking call here is skipped.
     */
    private var viewTracker: ViewHolderTracker? = null
    private var carouselAdapter: DdpCarouselAdapter? = null
    /**
     * The last list submitted, compared by equality so an identical list is not submitted again.
     */
    private var itemList = emptyList<SelectedProductCardComponent>()
    private var scrollResetKey: String? = null
    private var shouldResetScroll = false

    /**
     * Added to the parent RecyclerView, so it fires when the outer list scrolls, not this strip.
     * getGlobalVisibleRect is false once no part of the strip is on screen, which disables
     * tracking.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }
    private val itemDecoration = MeasuredMinHeightDecoration()

    override fun onEvent(event: ResultCallback?, store: TrackingStore?) {
    }

    /**
     * Empty body: a pool passed here is not applied, so this carousel keeps its own recycled view
     * pool.
     */
    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
    }

    override fun setProductTracker(listener: (RecyclerView) -> ImpressionTracker) {
        super.setProductTracker(listener)
    }

    override fun initialize() {
        super.initialize()
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        viewTracker = ViewHolderTracker(this, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stops when the view leaves the window, and the listener is removed so the
        // parent holds no reference to it.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        itemAnimator = null
        carouselAdapter = DdpCarouselAdapter()
        setAdapter(carouselAdapter)
        addItemDecoration(itemDecoration)
        addItemDecoration(LeftSpacingExceptFirstItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_2)))
        addOnChildAttachStateChangeListener(ChildAttachListener())
    }

    /**
     * With no saved state, the jump to the start is posted so it runs after pending layout, and a
     * reused strip does not keep an earlier offset.
     */
    override fun restoreState(state: Parcelable?) {
        if (state == null) {
            post { layoutManager?.scrollToPosition(0) }
        } else {
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun saveState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    fun setItemList(itemList: List<SelectedProductCardComponent>) {
        if (this.itemList == itemList) {
            return
        }
        this.itemList = itemList
        // The min-height decoration is reset before the new items are laid out, so heights
        // measured for the old list do not carry over.
        itemDecoration.reset()
        // This callback runs after the diff is applied, so the scroll reset and tracking restart
        // act on the new items. stopScroll ends any fling before the jump.
        carouselAdapter?.submitList(itemList) {
            if (shouldResetScroll) {
                shouldResetScroll = false
                stopScroll()
                scrollToPosition(0)
            }
            viewTracker?.restartTracking()
        }
    }

    fun setScrollResetKey(resetKey: String?) {
        // setScrollResetKey must come before setItemList to affect that list. From null to "a"
        // sets no reset, "a" to "b" sets one, and "b" to "b" clears it. The flag stays pending
        // while setItemList returns early for an equal list.
        shouldResetScroll = scrollResetKey != null && scrollResetKey != resetKey
        scrollResetKey = resetKey
    }

    class ChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The parent is this RecyclerView; its height is read in a post so it has been
            // measured, and each card is set to that height minus vertical padding.
            val parentView = view.parent as? View ?: return

            // Stretch the child to the parent's inner height once it has been measured
            view.post {
                view.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = parentView.measuredHeight - parentView.paddingTop - parentView.paddingBottom
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }
}

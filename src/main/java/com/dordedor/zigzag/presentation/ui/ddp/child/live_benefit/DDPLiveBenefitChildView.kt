/*
 * A horizontal carousel RecyclerView that shows live benefit items and reports their impressions
 * through a view tracker. setEventListener must come first: it stores the stats sink, builds the
 * tracker and only then installs the adapter, spacing decoration and snap helper. While attached,
 * the view listens to the scroll of the enclosing parent RecyclerView, so tracking is switched on
 * only while this carousel is visible on screen. Each list submission restarts tracking, and the
 * scroll position is saved and restored through the layout manager.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.DdpCarouselAdapter
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents

class DDPLiveBenefitChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ParcelableStateComponent, EventListenerComponent {

    private var statsEvents: StatsEvents? = null
    private var viewTracker: ViewHolderTracker? = null
    private var attachedRecyclerView: RecyclerView? = null
    /**
     * The adapter is built on first access, so reading it in setUpRecyclerView, after statsEvents
     * is assigned, passes the stats sink to the adapter.
     */
    private val listAdapterLazy = lazy {
        createListAdapter()
    }
    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.let {
                // getGlobalVisibleRect returns false when no part of this view is on screen, so
                // scrolling the parent list past the carousel disables tracking.
                it.setEnabled(getGlobalVisibleRect(Rect()))
                it.recheckPending()
            }
        }
    }

    private fun setUpRecyclerView() {
        // With no item animator, list updates are applied without change animations.
        itemAnimator = null
        adapter = listAdapter
        addItemDecoration(object : ItemDecoration() {
            val itemSpacing =
                context.resources.getDimensionPixelSize(R.dimen.spacing_16)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                // Every item except the last gets right spacing. With 3 items, childLastIndex is
                // 2, so positions 0 and 1 get the spacing and position 2 gets 0. An empty adapter
                // gives -1 and an empty range, and NO_POSITION (-1) also falls to 0.
                val childLastIndex = (parent.adapter?.itemCount ?: 0) - 1
                val position = parent.getChildAdapterPosition(view)
                if (position in 0 until childLastIndex) {
                    outRect.right = itemSpacing
                } else {
                    outRect.right = 0
                }
            }
        })

        // Attaches snapping to this carousel.
        MultiLineLinearSnapHelper(context).attachToRecyclerView(this)
    }

    private val listAdapter by listAdapterLazy::value

    private fun createListAdapter() = DdpCarouselAdapter(
        RecycledViewPool(),
        statsEvents
    )

    override fun getParcelableState(): Parcelable? {
        // Returns null when no layout manager is set.
        return layoutManager?.onSaveInstanceState()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
        viewTracker = ViewHolderTracker(this, statsEvents)
        setUpRecyclerView()
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        if (parcelable == null) {
            // With no saved state, the carousel returns to the first item. The scroll is posted so
            // that it runs from the message queue after this call returns.
            post {
                layoutManager?.scrollToPosition(0)
            }
        } else {
            layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent is stored so that detaching removes the listener from the same list it was
        // added to.
        attachedRecyclerView = findParentRecyclerView()?.also {
            it.addOnScrollListener(scrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stays off while detached, until a parent scroll turns it on again.
        viewTracker?.setEnabled(false)
        attachedRecyclerView?.removeOnScrollListener(scrollListener)
        attachedRecyclerView = null
    }

    fun setItemList(itemList: List<DDPBaseComponent>) {
        // The callback runs after the new list is committed, so tracking restarts against the
        // updated items.
        listAdapter.submitList(itemList) {
            viewTracker?.restartTracking()
        }
    }
}

/*
 * Shows promotion items in a horizontal list nested inside a scrolling parent list, and reports
 * their visibility to a tracker. Callers must call initialize before setItem or any state save or
 * restore, because it stores the click listener, builds the ViewTracker and wires up the adapter
 * and layout manager. While the view is attached, the parent list's scroll events drive tracking.
 * Detaching marks the tracker as not visible.
 */
package com.dordedor.zigzag.presentation.ui.component.promotion_tc

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicks.ClickListenerBase
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.UxPromotionTCUIModel
import decoration.SpacingItemDecoration2
import extensions.ContextDimens
import app.ui.util.findParentRecyclerView
import items.PromotionItem
import listadapter.BaseListAdapter
import listadapter.CardViewHolder
import tracking2.StatsEvents
import tracking.ViewTracker

class UxPromotionTCView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Clicks go through ItemClickForwarder, which reads the listener at click time, so a listener
    // set by a later initialize still receives them.
    private val listAdapter: BaseListAdapter<PromotionItem, CardViewHolder<PromotionItem>> by lazy {
        BaseListAdapter(ItemClickForwarder(this))
    }

    private val rvItemList by lazy {
        findViewById<RecyclerView>(R.id.rvItemList)
    }

    private var viewTracker: ViewTracker? = null
    private var listener: ItemClickListener? = null

    private fun initViews() {
        rvItemList.apply {
            itemAnimator = null
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val responsiveGap = ContextDimens.getDimen(context, R.dimen.spacing_16)
            val horizontalMargin = ContextDimens.getDimen(context, R.dimen.spacing_2)
            addItemDecoration(SpacingItemDecoration2(responsiveGap, horizontalMargin))
        }
    }

    fun initialize(
        itemClickListener: ItemClickListener?,
        statsEvents: StatsEvents?
    ) {
        this.listener = itemClickListener
        viewTracker = ViewTracker(rvItemList, statsEvents)
        initViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If no parent RecyclerView is found, scrolling never updates the tracker.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The tracker is marked not visible before the scroll hook is removed, so a detached view
        // is not counted as on screen.
        viewTracker?.updateViewTrackerStatus(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun onRestoreLayoutManagerState(layoutManagerState: Parcelable?) {
        // With no saved state the list returns to position 0, and that scroll is posted to the
        // view's message queue instead of running immediately.
        if (layoutManagerState == null) {
            post(::scrollToTop)
        } else {
            rvItemList.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    fun onSaveLayoutManagerState(): Parcelable? {
        return rvItemList.layoutManager?.onSaveInstanceState()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns true when any part of this view is on screen, and the
            // tracker gets that status before being asked to track.
            viewTracker?.updateViewTrackerStatus(getGlobalVisibleRect(Rect()))
            viewTracker?.tracking()
        }
    }

    private fun scrollToTop() {
        rvItemList.layoutManager?.scrollToPosition(0)
    }

    fun setItem(item: UxPromotionTCUIModel?) {
        // A null model and a null itemList both clear the list.
        listAdapter.submitList(item?.itemList ?: emptyList())
    }

    // With no listener set, clicks are dropped. Otherwise each one is passed on with its view and
    // item unchanged.
    private class ItemClickForwarder(private val host: UxPromotionTCView) : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            host.listener?.onClick(
                view,
                item,
            )
        }
    }
}

/*
 * Shows a horizontally scrolling grid of quick menu items and records which items are seen on
 * screen. It also plays an entry animation and reports to a collecting group once the items are
 * rendered. initialize must run before setQuickMenuModel, because initialize attaches the adapter
 * and layout manager and creates the tracker. The lazy adapter also takes the callbacks once, the
 * first time it is used. Impressions are refreshed whenever the enclosing list scrolls, through a
 * listener added on attach and removed on detach.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.component.AnimatableComponent
import home.decoration.GridSpacingDecoration
import com.dordedor.zigzag.atf.ResultCallback as ItemClickListener
import ml.ChipTracker
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuAdapter
import com.dordedor.zigzag.presentation.model.QuickMenuModel
import rb.ClickHandler
import rendered.trackable.trackRenderedItems as doneGroupCollectingWhenRendered
import tracking2.StatsEvents as ImpressionDataSource
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuAnimationDelegate
import com.dordedor.zigzag.atf.TrackingStore as GroupInfo
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents

class UxQuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AnimatableComponent {
    /**
     * Looked up on first use, so the child with this id must already be in this view's hierarchy
     * by then.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rvQuickMenu) }
    /**
     * With a horizontal grid the span count is the number of rows. It starts at 2 and is replaced
     * by each model's spanCount.
     */
    private val quickMenuLayoutManager by lazy { GridLayoutManager(context, DEFAULT_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false) }
    /**
     * Created on first access with the callbacks that are set at that moment. Later changes to
     * itemCallback or clickHandler never reach it.
     */
    private val quickMenuAdapter by lazy { QuickMenuAdapter(itemCallback, clickHandler) }
    private val quickMenuAnimationDelegate by lazy { QuickMenuAnimationDelegate(recyclerView) }
    private var itemCallback: ItemClickListener? = null
    private var tracker: ChipTracker? = null
    private var clickHandler: ClickHandler? = null
    private var collectingGroup: GroupInfo? = null
    private var groupId: String? = null

    fun initialize(
        itemCallback: ItemClickListener?,
        impressionDataSource: ImpressionDataSource?,
        clickHandler: ClickHandler?,
        group: GroupInfo? = null,
    ) {
        this.itemCallback = itemCallback
        // The tracker watches the inner list but is driven by scrolling of the outer list below.
        // Each call replaces the previous tracker.
        this.tracker = ChipTracker(recyclerView, impressionDataSource)
        this.clickHandler = clickHandler
        this.collectingGroup = group
        setUpRecyclerView()
    }

    // Refreshes impression tracking while the enclosing list scrolls.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // getGlobalVisibleRect returns whether any part of this view is on screen. Only that
            // flag reaches the tracker, and the rect is thrown away.
            tracker?.updateViewTrackerStatus(getGlobalVisibleRect(Rect()))
            tracker?.tracking()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener sits on the enclosing list, because the outer scroll is what moves this
        // view in and out of sight. Removing it on detach keeps a reattached view from registering
        // it twice.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findRecyclerViewInParents()?.removeOnScrollListener(scrollListener)
    }

    override fun setFirstTimeToPlayAnimOnScreen(isFirst: () -> Boolean) {
        quickMenuAnimationDelegate.setFirstTimeToPlayAnimOnScreen(isFirst)
    }

    fun setQuickMenuModel(quickMenu: QuickMenuModel?) {
        // A null model leaves the current items, span count and group id as they are.
        quickMenu?.let { model ->
            setSpanCount(model.spanCount)
            setGroupId(model.groupId)
            // The span count and group id are set before the list goes in, so the new items are
            // laid out with the new row count. The lambda runs after the adapter has taken the
            // list.
            quickMenuAdapter.submitList(model.quickMenuList) { onAdapterSubmitted(quickMenu) }
        }
    }

    private fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    private fun onAdapterSubmitted(quickMenu: QuickMenuModel) {
        // The tracker is told about the new data before the animation starts and before rendering
        // is reported.
        tracker?.willChangeDataSet()
        quickMenuAnimationDelegate.animate(quickMenu.componentIndex, quickMenu.isAnimated)
        // Uses the group id from the most recent model, which setGroupId stored just before the
        // submit.
        recyclerView.doneGroupCollectingWhenRendered(collectingGroup, groupId)
    }

    private fun setUpRecyclerView() {
        // Turns off RecyclerView's default item animations, so item changes are not animated by
        // the list itself.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(GridSpacingDecoration(recyclerView.context))
        recyclerView.layoutManager = quickMenuLayoutManager
        recyclerView.adapter = quickMenuAdapter
    }

    private fun setSpanCount(spanCount: Int) {
        quickMenuLayoutManager.spanCount = spanCount
    }

    companion object {
        private const val DEFAULT_SPAN_COUNT = 2
    }
}

/*
 * Shows pages of cards in a horizontal RecyclerView that snaps one page at a time, above a
 * TabLayout with one tab per page that acts as a page indicator. setItemList submits the pages and
 * rebuilds the tabs once the adapter commits them. A scroll listener keeps the selected tab on the
 * snapped page. Attach and detach wire the snap helper and the page listener to the inner list,
 * and an impression listener to the enclosing RecyclerView. Scrolls of that enclosing list drive
 * the ViewHolderTracker that setEventListener installs.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.PrefetchLinearLayoutManager
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class DDPSelectedCardGridPagingView : LinearLayout, EventListenerComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private var viewTracker: ViewHolderTracker? = null
    private var itemList: List<DDPSelectedCardGridUIModel>? = null

    /**
     * Lazy lookups resolve on first access, so they must not be touched before the children are
     * inflated.
     */
    private val rvCardList: RecyclerView by lazy { findViewById(R.id.rvCardList) }
    private val tabList: TabLayout by lazy { findViewById(R.id.tlTab) }

    private val snapHelper: LinearSnapHelper = LinearSnapHelper()
    private val cardListAdapter: ComponentAdapter<DDPSelectedCardGridUIModel, DDPSelectedCardGridViewHolder> by lazy {
        ComponentAdapter(null, DDPSelectedCardGridViewHolder::class.java)
    }

    /**
     * On a repeat call, the old tracking and every scroll and child-attach listener on the inner
     * list are cleared. That also drops the snap helper's own scroll listener. So, while attached,
     * the helper is detached and reattached to register it again, and the page listener is added
     * back before the tracker is replaced.
     */
    override fun setEventListener(statsEvents: StatsEvents) {
        viewTracker?.let { viewTracker ->
            viewTracker.clearTracking()
            rvCardList.clearOnScrollListeners()
            rvCardList.clearOnChildAttachStateChangeListeners()
            if (isAttachedToWindow) {
                snapHelper.attachToRecyclerView(null)
                snapHelper.attachToRecyclerView(rvCardList)
                rvCardList.addOnScrollListener(scrollListener)
            }
        }
        viewTracker = ViewHolderTracker(rvCardList, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An attached snap helper occupies the fling listener, so this skips attaching when one is
        // already present.
        if (rvCardList.onFlingListener == null) {
            snapHelper.attachToRecyclerView(rvCardList)
        }
        rvCardList.addOnScrollListener(scrollListener)
        // Impressions depend on where this view sits in the enclosing list, so they are rechecked
        // on that list's scrolls.
        findParentRecyclerView()?.addOnScrollListener(impressionScrollListener)
    }

    /**
     * Mirrors onAttachedToWindow, so the listener added to the enclosing list does not outlive
     * this view.
     */
    override fun onDetachedFromWindow() {
        snapHelper.attachToRecyclerView(null)
        rvCardList.removeOnScrollListener(scrollListener)
        findParentRecyclerView()?.removeOnScrollListener(impressionScrollListener)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvCardList.itemAnimator = null
        rvCardList.layoutManager = PrefetchLinearLayoutManager(rvCardList.context, HORIZONTAL, false)
        rvCardList.adapter = cardListAdapter

        val layoutParams = tabList.layoutParams
        // Tabs span 30% of the screen width; on a 1080 px wide display that is 324 px.
        layoutParams.width = ((rvCardList.resources.displayMetrics.widthPixels) * TAB_WIDTH_RATIO).roundToInt()
        tabList.layoutParams = layoutParams
    }

    /**
     * Equal lists are ignored. Tabs are removed at once but re-added only in the commit callback,
     * so the tab count matches the page count the adapter actually holds, and tracking restarts
     * against the new pages.
     */
    fun setItemList(itemList: List<DDPSelectedCardGridUIModel>) {
        if (this.itemList != itemList) {
            this.itemList = itemList
            tabList.removeAllTabs()
            cardListAdapter.submitList(itemList) {
                viewTracker?.restartTracking()
                repeat(itemList.size) {
                    tabList.addTab(tabList.newTab())
                }
            }
        }
    }

    // Selects the tab matching the page snapped into view.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The snapped child's adapter position doubles as the tab index. getTabAt yields null
            // for an out-of-range position, so no tab is selected then.
            snapHelper.findSnapView(rvCardList.layoutManager)?.let { view ->
                val position = rvCardList.getChildAdapterPosition(view)
                tabList.getTabAt(position)?.let { tabList.selectTab(it) }
            }
        }
    }

    // Updates impression tracking while the parent list scrolls.
    private val impressionScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Tracking is disabled while no part of this view is visible on screen.
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }

    companion object {
        private const val TAB_WIDTH_RATIO = 0.3f
    }
}

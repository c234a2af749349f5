/*
 * Shows a horizontal list of cards that snaps one card at a time, with a row of tabs marking the
 * current card. setItemList clears the tabs and hands the items to the adapter. Once the adapter
 * has applied the list, it adds one tab per item and restarts tracking. On attach, one scroll
 * listener is added to this list and to any enclosing RecyclerView; on detach it is removed from
 * both. Each scroll selects the tab for the snapped card and updates the tracker's visibility. The
 * child views are looked up lazily, so members that touch them need the layout inflated first.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.mds_pick

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.dordedor.zigzag.R
import com.google.android.material.tabs.TabLayout
import com.dordedor.zigzag.viewtracking.ViewHolderTracker as CardTracker
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent as DDPChild
import com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridViewHolder as MdPickCardHolder
import com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridUIModel as MdPickItem
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter as CardGroupAdapter
import kotlin.math.roundToInt

class DDPSelectedMDsPickCardGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DDPChild {

    /**
     * Stays null until setEventListener runs, and every use is null-safe, so before that no
     * tracking happens.
     */
    private var tracker: CardTracker? = null
    /**
     * Looked up on first access, so only read this after inflation, from onFinishInflate on.
     */
    private val rvCardList: RecyclerView by lazy { findViewById(R.id.rvCardList) }
    private val tabList: TabLayout by lazy { findViewById(R.id.tlTab) }

    /**
     * The same helper is attached on attach and cleared on detach, and the scroll listener asks it
     * for the snapped card.
     */
    private val snapHelper: PagerSnapHelper = PagerSnapHelper()

    private val cardListAdapter: CardGroupAdapter<MdPickItem, MdPickCardHolder> by lazy {
        CardGroupAdapter(null, MdPickCardHolder::class.java)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        tracker = CardTracker(rvCardList, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // SnapHelper.attachToRecyclerView throws if the list already has a fling listener, so
        // attaching is skipped when one is set.
        if (rvCardList.onFlingListener == null) {
            snapHelper.attachToRecyclerView(rvCardList)
        }

        rvCardList.addOnScrollListener(scrollListener)
        // The listener also goes on the enclosing list, so vertical scrolling of the page also
        // refreshes tab selection and tracker visibility.
        findParentRecyclerView()
            ?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Passing null clears the fling listener, so the check in onAttachedToWindow passes on the
        // next attach.
        snapHelper.attachToRecyclerView(null)

        rvCardList.removeOnScrollListener(scrollListener)
        findParentRecyclerView()
            ?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        with(rvCardList) {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            adapter = cardListAdapter
        }

        tabList.apply {
            val cardItemLayoutParams: ViewGroup.LayoutParams = layoutParams
            // Sets the tab row to 30% of the screen width, for example 324 px on a 1080 px screen.
            cardItemLayoutParams.width =
                (rvCardList.resources.displayMetrics.widthPixels * 0.3f).roundToInt()
            layoutParams = cardItemLayoutParams
        }
    }

    fun setItemList(itemList: List<MdPickItem>) {
        // Tabs are rebuilt in the commit callback, so the tab count matches the list the adapter
        // actually shows.
        tabList.removeAllTabs()
        cardListAdapter.submitList(itemList) {
            updateTabs(itemList)
        }
    }

    private fun updateTabs(itemList: List<MdPickItem>) {
        // The tracker stays null until setEventListener runs.
        tracker?.restartTracking()

        val currentTabCount: Int = itemList.size
        // Adds one tab per item, so tab index equals adapter position; an empty list leaves no
        // tabs.
        repeat(currentTabCount) {
            tabList.addTab(tabList.newTab())
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Returns early when no card is snapped; an unbound child yields position -1, for
            // which getTabAt returns null.
            val itemPosition = snapHelper.findSnapView(rvCardList.layoutManager)
                ?.let(rvCardList::getChildAdapterPosition)
                ?: return
            tabList.getTabAt(itemPosition)?.let(tabList::selectTab)

            // Tracking stays enabled only while some part of this view is on screen.
            tracker?.setEnabled(getGlobalVisibleRect(Rect()))
            tracker?.recheckPending()
        }
    }

    companion object
}

/*
 * A ranking carousel: a RecyclerView from this view's layout shows RankingAdapter items in a
 * three-row horizontal grid with centre snapping, while a GoodsViewTracker records what was seen.
 * init must run first, since it creates the tracker and sets the click listener that the lazily
 * built adapter captures. While attached, the carousel listens to the nearest enclosing
 * RecyclerView, so scrolling the outer list also triggers tracking, and it sends the tracked
 * events on detach. Callers save and restore the inner scroll position through the layout-manager
 * state methods.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.dordedor.zigzag.R
import com.dordedor.zigzag.common.listener.RankingClickListener
import com.dordedor.zigzag.common.model.ListItem
import com.dordedor.zigzag.presentation.ui.common.ranking.RankingAdapter
import com.dordedor.zigzag.presentation.ui.common.ranking.RankingItemDecoration
import com.dordedor.zigzag.service.GoodsViewTracker
import com.dordedor.zigzag.service.log.navigation.NavigationInfo

class ViewUxRankingCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by init; detach, setItem and outer scrolling read it, so any of them before init
     * throws.
     */
    private lateinit var viewTracker: GoodsViewTracker

    /**
     * Looked up on first use, so the child must already be inflated into this view by then.
     */
    private val rvItemsLazy: Lazy<RecyclerView> = lazy { findViewById(R.id.rvItems) }
    private val rvItems: RecyclerView by rvItemsLazy

    private val rankingAdapterLazy: Lazy<RankingAdapter> = lazy {
        // clickListener is read once, when the adapter is first built, so a listener set later
        // never reaches it; init sets it before setupRankingList.
        RankingAdapter(clickListener).apply {
            rvItems.itemAnimator = null
            rvItems.adapter = this
            // With horizontal orientation, a span count of 3 means three rows that scroll
            // sideways.
            rvItems.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            rvItems.addItemDecoration(RankingItemDecoration(context))
        }
    }
    private val rankingAdapter: RankingAdapter by rankingAdapterLazy

    private var snapHelper: SnapHelper? = null

    private var clickListener: RankingClickListener? = null

    fun init(scene: String, navigationInfo: NavigationInfo, listener: RankingClickListener?) {
        viewTracker = GoodsViewTracker(context, scene, navigationInfo, rvItems)
        clickListener = listener

        setupRankingList()
    }

    private fun setupRankingList() {
        // Guarded so repeated init calls don't attach a second snap helper.
        if (snapHelper == null) {
            snapHelper = CenterSnapHelper(context).apply { attachToRecyclerView(rvItems) }
        }

        // Reading rankingAdapter here runs its lazy setup, which also installs the layout manager
        // and the decoration.
        rvItems.adapter = rankingAdapter
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Runs on each scroll of the outer list, so items brought into view vertically are
            // tracked too.
            viewTracker.tracking()
        }
    }

    private fun findParentRecyclerView(): RecyclerView? {
        // Walks up the parent chain and returns the nearest RecyclerView ancestor, or null when
        // there is none.
        var parent = parent

        while (parent != null) {
            if (parent is RecyclerView) {
                return parent
            }
            parent = parent.parent
        }
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewTracker.sendEvents()

        // Removing the same listener instance keeps a later re-attach from registering it twice.
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    fun onRestoreLayoutManagerState(layoutManagerState: Parcelable?) {
        if (layoutManagerState == null) {
            // A null state scrolls back to the start, so a reused carousel doesn't keep an earlier
            // position.
            rvItems.layoutManager?.scrollToPosition(0)
        } else {
            rvItems.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }
    }

    fun onSaveLayoutManagerState(): Parcelable? {
        return rvItems.layoutManager?.onSaveInstanceState()
    }

    fun setItem(items: List<ListItem.RankingItem>) {
        // Tracker state is cleared before the new list is submitted.
        viewTracker.clear()

        rankingAdapter.submitList(items) {
            // Notify the tracker once the new list has been applied.
            viewTracker.willChangeDataSet()
        }
    }

    fun submitList(list: List<ListItem.RankingItem>?) {
        // Unlike setItem, this neither clears nor notifies the tracker; a null list shows as
        // empty.
        rankingAdapter.submitList(list ?: emptyList())
    }

    companion object
}

/*
 * Shows a list of shops in an inner RecyclerView driven by SimilarShopAdapter, and tracks which
 * items are seen. bind must run first: it stores the mediator, callback and TrackingStore, builds
 * a fresh adapter, and creates the ViewHolderTracker once. Until then setItemList has no adapter
 * to fill and drops its items. setItemList submits the list, reports the rendered items to the
 * TrackingStore after the list is committed, and restarts tracking. While attached, the view
 * listens to scrolling of the enclosing RecyclerView, so pending tracked items are checked again
 * when the outer list moves this group.
 */
package com.dordedor.zigzag.presentation.ui.shops

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopAdapter
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

class ViewUxShopsGroup : ConstraintLayout {
    /**
     * Looked up on first use. A child with id rvShopList must exist by then, or the non-null
     * property throws.
     */
    private val rvShopList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvShopList) }
    /**
     * One offset is 6 dp converted to pixels and the rest are zero. A single shared instance lets
     * setupRecyclerView remove and re-add it without stacking copies.
     */
    private val itemDecoration: RectOffsetItemDecoration by lazy {
        RectOffsetItemDecoration(
            0,
            0,
            DpUtils.dpToPx(6),
            0,
        )
    }

    private var shopsData: ActionMediator? = null
    private var adapterCallback: ResultCallback? = null
    private var loadingHandler: TrackingStore? = null
    private var shopsAdapter: SimilarShopAdapter? = null
    /**
     * Created on the first bind only, with that call's statsEvents. Later binds keep this tracker
     * even if they pass different statsEvents.
     */
    private var viewTracker: ViewHolderTracker? = null

    /**
     * Scrolling of the outer list changes where this view's items sit on screen, so each outer
     * scroll asks the tracker to recheck pending items.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(
                    recyclerView,
                    dx,
                    dy,
                )
                viewTracker?.recheckPending()
            }
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * Each call replaces the adapter, and with it any items already shown, so every bind starts
     * from an empty list.
     */
    private fun setupRecyclerView() {
        shopsAdapter =
            SimilarShopAdapter(
                context,
                shopsData,
                adapterCallback,
            ).apply {
                // A null itemAnimator turns off change animations for list updates.
                rvShopList.itemAnimator = null
                rvShopList.adapter = this
            }

        // Removing before adding keeps exactly one copy of the decoration when bind runs more than
        // once.
        rvShopList.removeItemDecoration(itemDecoration)
        rvShopList.addItemDecoration(itemDecoration)
    }

    fun setItemList(
        itemList: List<SimilarShopListItem>,
        columnCount: Float? = null,
        loadingItemId: String? = null,
    ) {
        shopsAdapter?.run {
            setColumnCount(columnCount)
            // The commit callback runs after the diff is applied, so rendered-item tracking sees
            // the new items.
            submitList(itemList) { rvShopList.trackRenderedItems(loadingHandler, loadingItemId) }
        }

        // This runs right after submitList is called and does not wait for the commit callback.
        viewTracker?.restartTracking()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no enclosing RecyclerView, no listener is added. The listener removed on detach is
        // the same one added here.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    /**
     * Call this before setItemList. Null arguments are passed through to the adapter and tracking
     * as they are.
     */
    fun bind(
        shopsData: ActionMediator?,
        statsEvents: StatsEvents?,
        adapterCallback: ResultCallback? = null,
        loadingHandler: TrackingStore? = null,
    ) {
        this.shopsData = shopsData
        this.adapterCallback = adapterCallback
        this.loadingHandler = loadingHandler

        setupRecyclerView()
        if (viewTracker == null) {
            viewTracker = ViewHolderTracker(rvShopList, statsEvents)
        }
    }
}

/*
 * Shows one page of products from a store recommendation as a three-column grid, built on the
 * shared product paging grid. A host hands over tracking objects through `onEvent` and a group id
 * pair through `setChildGroupTrackable` before calling `setItemList`. That call builds a fresh
 * `PagingAdapter` and submits the products. Once the diff is applied, it resets to the first page
 * and reports up to six tracking ids for the child group. While attached, the inherited
 * `onScrollListener` follows the nearest `ParentScrollContainer` ancestor.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.store_recommendation

import android.content.Context
import android.util.AttributeSet
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingChildRecyclerView
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.PagingAdapter
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.PagingParams
import com.dordedor.zigzag.presentation.ui.home.ddp.GridSpanConfig
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable
import parentscroll.ParentScrollContainer
import app.ui.ProductItem
import com.dordedor.zigzag.presentation.model.ProductCardResult as Resource
import tracking.GroupCollectingUtils

class DDPStoreRecommendationProductGridPagingChildRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DDPProductGridPagingChildRecyclerView(context, attrs, defStyleAttr), AtfEventListener {
    private var trackingHelper: CardListener? = null
    private var groupTracker: GroupCollector? = null
    private var childGroupTrackable: ChildGroupTrackable? = null

    init {
        itemAnimator = null
        // Only the vertical padding changes (16 top, 12 bottom spacing units); the left and right
        // padding keep their current values.
        val topPadding = resources.getDimensionPixelSize(R.dimen.spacing_16)
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.spacing_12)
        setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
    }

    private fun findParentScrollContainer(): ParentScrollContainer? {
        var parent = parent
        // The search climbs the view parents until it meets a `ParentScrollContainer`, and returns
        // null if it reaches the root first.
        while (parent != null && parent !is ParentScrollContainer) {
            parent = parent.parent
        }

        return parent as? ParentScrollContainer
    }

    private fun submitCallback(
        pagingAdapter: PagingAdapter,
        it: Resource<List<ProductItem>>,
        view: DDPStoreRecommendationProductGridPagingChildRecyclerView
    ) {
        // If the adapter's list is not equal to the submitted value, the view scrolls to the top
        // and listeners are told page 0 is showing.
        if (pagingAdapter.currentList != it) {
            view.scrollToPosition(0)
            view.pageChangedListener?.onPageChanged(0)
        }

        // Group collection is reported only for a non-empty result, and only when both
        // `childGroupTrackable` and `groupTracker` are set; otherwise nothing is reported. Even
        // with 20 products, only the first 6 ids from the adapter are sent.
        if (it.result.isNotEmpty()) {
            view.childGroupTrackable?.let { trackable ->
                view.groupTracker?.doneChildGroupCollecting(
                    trackable.parentGroupId, trackable.childGroupId,
                    GroupCollectingUtils.getSingleTrackingIdListFromAdapter(view)
                        .take(6)
                )
            }
        }
    }

    override fun onEvent(trackingHelper: CardListener?, groupTracker: GroupCollector?) {
        // The helper is read only when `setItemList` builds an adapter, so it must arrive before
        // that call to reach the cards.
        this.trackingHelper = trackingHelper
        this.groupTracker = groupTracker
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val view = findParentScrollContainer()
        view?.addOnParentScrollListener(onScrollListener)
    }

    override fun onDetachedFromWindow() {
        val view = findParentScrollContainer()
        view?.removeOnParentScrollListener(onScrollListener)
        // The listener is removed before the superclass detach runs, while the parent chain can
        // still be walked.
        super.onDetachedFromWindow()
    }

    fun setChildGroupTrackable(childGroupTrackable: ChildGroupTrackable) {
        this.childGroupTrackable = childGroupTrackable
    }

    fun setItemList(itemList: Resource<List<ProductItem>>) {
        // The view cache is sized to the item count, so none of this page's item views are
        // recycled while it scrolls.
        setItemViewCacheSize(itemList.result.size)
        val gridSpanConfig = GridSpanConfig(context, 3)
        val params = PagingParams(isFullSpan = false, gridSpanConfig = gridSpanConfig)
        // Every call builds a new adapter, which throws away the previous adapter's list and
        // state.
        setAdapter(PagingAdapter(params, false, trackingHelper))
        (adapter as? PagingAdapter)?.let { pagingAdapter ->
            pagingAdapter.submitList(itemList.result) { submitCallback(pagingAdapter, itemList, this) }
        }
    }
}

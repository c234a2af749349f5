/*
 * Hosts a RecyclerView of recommended product cards, feeding lists through SaleRecommendAdapter
 * and reporting what is shown to two trackers. onEvent supplies the item listener and the
 * rendered-item tracker, bind supplies stats events for a ViewHolderTracker, and submitItems
 * pushes data. While attached, a scroll listener keeps the ViewHolderTracker enabled only when the
 * view is on screen.
 */
package com.dordedor.zigzag.presentation.ui.sale.component

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore as CarouselTrackingParams
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardUIModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import app.ui.decoration.GridEdgeItemDecoration
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

/**
 * 추천상품 캐러셀 뷰.
 * stats 트래킹을 위해 SaleBindableComponent 구현.
 */
class SaleRecommendCarouselView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SaleBindableComponent, AtfEventListener {

    private val rvCarouselGoods: RecyclerView by lazy { findViewById(R.id.rvCarouselGoods) }
    private val saleRecommendAdapter: SaleRecommendAdapter by lazy {
        // The listener is read only when the adapter is first used, so onEvent must come before
        // the first submitItems for item callbacks to reach the view holders.
        SaleRecommendAdapter(itemListener).apply {
            rvCarouselGoods.run {
                itemAnimator = null
                adapter = this@apply
                addItemDecoration(
                    GridEdgeItemDecoration(
                        this@SaleRecommendCarouselView.context,
                        innerSpacing = this@SaleRecommendCarouselView.context.resolveDimensionPixelSize(R.dimen.spacing_2)
                    )
                )
            }
        }
    }

    private var viewTracker: ViewHolderTracker? = null
    private var itemListener: ResultCallback? = null
    private var events: CarouselTrackingParams? = null

    fun submitItems(items: List<SaleProductCardUIModel>?, viewedArea: String?) {
        // The callback runs after the list is applied; a null list clears the rows without
        // tracking.
        saleRecommendAdapter.submitList(items) {
            if (items != null) {
                rvCarouselGoods.trackRenderedItems(tracker = events, trackingKey = viewedArea)
            }
        }
    }

    override fun onEvent(itemListener: ResultCallback?, listener: CarouselTrackingParams?) {
        // 아이템 뷰 로그 전달용
        this.itemListener = itemListener
        // 뷰 트래킹용
        this.events = listener
    }

    override fun bind(statsEvents: StatsEvents) {
        // Replaces any earlier tracker; until this runs, scrolling and detaching do nothing to
        // tracking.
        viewTracker = ViewHolderTracker(rvCarouselGoods, listener = statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        rvCarouselGoods.addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stays disabled after detaching until a later scroll finds the view visible again.
        viewTracker?.run { isEnabled = false }

        rvCarouselGoods.removeOnScrollListener(onScrollListener)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Enabled only while getGlobalVisibleRect reports some part visible; pending items are
            // then rechecked against the new state.
            viewTracker?.run { isEnabled = getGlobalVisibleRect(Rect()) }
            viewTracker?.recheckPending()
        }
    }
}

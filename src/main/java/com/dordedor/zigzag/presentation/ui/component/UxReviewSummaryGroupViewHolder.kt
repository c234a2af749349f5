/*
 * Shows review summaries as a horizontally snapping carousel of pages inside a parent list, and
 * logs impressions for the products on the page the user lands on. SummaryGroupAdapter binds one
 * page per group model and gives each page its own ComponentAdapter for the summary rows.
 * Impressions come from two paths. ScrollIdleListener logs the fully visible page whenever the
 * carousel stops. scrollListener, attached to the parent list only while isVisible is true, logs
 * the current pagination page once, when the first visible carousel cell is more than half shown.
 * bindItem resets the child tracker and restarts it only after the new pages are committed.
 */
package com.dordedor.zigzag.presentation.ui.component

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import actions.ActionMediator
import app.ui.decoration.MeasuredMinHeightDecoration
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.databinding.ProductReviewSummaryBinding
import com.dordedor.zigzag.databinding.ViewUxProductReviewSummaryListItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.ReviewSummaryGroupItemUIModel
import com.dordedor.zigzag.presentation.model.ReviewSummaryModel
import com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.util.throwIfFailure

class UxReviewSummaryGroupViewHolder(
    binding: ProductReviewSummaryBinding,
    listener: ActionMediator?,
    createChildGoodsTracker: (parent: RecyclerView) -> ImpressionTracker
) : UxViewHolder(binding) {
    /**
     * Created from the carousel RecyclerView, so visibility ratios are measured against the
     * carousel.
     */
    private val childGoodsTracker: ImpressionTracker

    /**
     * Keeps the parent-scroll path to at most one log per visible period.
     */
    private var impressionSent = false

    init {
        childGoodsTracker = createChildGoodsTracker(binding.recyclerView)
        // Snapping lets a page settle fully, which gives the idle listener a completely visible
        // page to report.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(ScrollIdleListener(binding, this))
        binding.recyclerView.addItemDecoration(MeasuredMinHeightDecoration())
        binding.recyclerView.adapter = SummaryGroupAdapter(listener)
    }

    private fun logChildGoodsImpressions(position: Int) {
        // Any failure of the adapter lookup or of the cast to ReviewSummaryGroupItemUIModel is
        // caught into a Result and handed to throwIfFailure.
        runCatching {
            ((binding as? ProductReviewSummaryBinding)?.recyclerView?.adapter as? ComponentAdapter<*, *>)
                ?.itemAt(position)
                ?.let { it as ReviewSummaryGroupItemUIModel }
                ?.items
                ?.forEach { childGoodsTracker.impressionLogger.logProduct(it) }
        }.throwIfFailure()
    }

    override fun bindItem(listItemModel: ListItemModel) {
        // Reset before rebinding so the previous model's products do not carry over. restart runs
        // only in the submitList commit callback, after the new pages are in the adapter.
        childGoodsTracker.reset()
        super.bindItem(listItemModel)

        if (listItemModel is ReviewSummaryModel) {
            // Only ReviewSummaryModel carries pages; other models leave the carousel's previous
            // list in place.
            val adapter = (binding as? ProductReviewSummaryBinding)?.recyclerView?.adapter as? ComponentAdapter<ReviewSummaryGroupItemUIModel, *>
            adapter?.submitList(listItemModel.pageItemList) { childGoodsTracker.restart() }
        }
    }

    /**
     * The owner must set this as the cell enters and leaves the screen. Each true adds
     * scrollListener to the parent list again, so true and false calls have to alternate.
     */
    var isVisible = false
        set(value) {
            field = value
            if (value) {
                binding.root.findParentRecyclerView()?.addOnScrollListener(scrollListener)
            } else {
                // Clearing the flag lets the next visible period log again.
                impressionSent = false
                binding.root.findParentRecyclerView()?.removeOnScrollListener(scrollListener)
            }
        }

    // Logs the child goods of the current page once the first visible child is more than half shown
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.layoutManager?.let { it as? LinearLayoutManager } ?.let {
                val position = it.findFirstVisibleItemPosition()
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? ProductTrackable
                // Example: if the first visible cell is 0.6 shown, the page in
                // paginationView.currentPosition is logged, not that cell's position. At exactly
                // 0.5, nothing is logged.
                if (viewHolder != null && !impressionSent && childGoodsTracker.computeVisibleRatio(viewHolder) > 0.5) {
                    impressionSent = true
                    logChildGoodsImpressions(binding.paginationView.currentPosition)
                }
            }
        }
    }

    private class ScrollIdleListener(
        private val binding: ProductReviewSummaryBinding,
        private val holder: UxReviewSummaryGroupViewHolder
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.layoutManager?.let { it as? LinearLayoutManager } ?.let {
                    // This is RecyclerView.NO_POSITION (-1) when no cell is fully visible, and the
                    // value is passed to pagination and logging unchanged.
                    val position = it.findFirstCompletelyVisibleItemPosition()
                    binding.paginationView.currentPosition = position
                    holder.logChildGoodsImpressions(position)
                }
            }
        }
    }

    private class SummaryGroupAdapter(private val listener: ActionMediator?) : ComponentAdapter<ReviewSummaryGroupItemUIModel, BindingItemViewHolder<ReviewSummaryGroupItemUIModel>>(listener, null) {
        /**
         * Each page of the summary-list layout gets its own inner adapter once, when the holder is
         * created, and that adapter shares the outer listener.
         */
        override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewSummaryGroupItemUIModel> =
            super.createViewHolder(binding).also {
                (binding as? ViewUxProductReviewSummaryListItemBinding)?.let { groupBinding ->
                    groupBinding.summaryList.adapter =
                        ComponentAdapter<ReviewSummaryUiModel, BindingItemViewHolder<ReviewSummaryUiModel>>(listener, null)
                }
            }

        /**
         * After a page is bound, its summary rows are submitted to that page's inner adapter, so
         * each page diffs its own rows.
         */
        override fun onBindViewHolder(holder: DataBindingViewHolder<ReviewSummaryGroupItemUIModel>, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder.binding as? ViewUxProductReviewSummaryListItemBinding)?.let { binding ->
                (binding.summaryList.adapter as? DataBindingAdapter<ReviewSummaryUiModel>)?.submitList(getItem(position).items)
            }
        }
    }
}

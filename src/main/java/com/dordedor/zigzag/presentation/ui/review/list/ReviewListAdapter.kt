/*
 * Binds review list rows through the data-binding base adapter and keeps per-row view state across
 * recycling. onViewRecycled saves attachment, filter, best-review and carousel-group states, and
 * onBindViewHolder restores them when a row of that kind binds again. onCreateViewHolder wires
 * each holder once: the header's prediction animation toggles a flag that makes binds fade rows
 * in, and carousel groups get the shared pool, trackers and a click-forwarding listener.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import actions.ActionMediator
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import animation.EasingInterpolator
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView
import com.dordedor.zigzag.databinding.DrProductCarouselGroupBinding
import com.dordedor.zigzag.databinding.ReviewBodyInfoOptionListItemBinding
import com.dordedor.zigzag.databinding.ReviewListItemBestBinding
import com.dordedor.zigzag.databinding.ReviewListItemBinding2
import com.dordedor.zigzag.databinding.ReviewListItemBodyInfoSelectionBinding
import com.dordedor.zigzag.databinding.ReviewListItemFilterBinding
import com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteReviewableListItemBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselItemUIModel
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryView
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.StatsEvents

class ReviewListAdapter(
    actionMediator: ActionMediator? = null,
    private val sharedPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    private val renderedListener: ResultCallback? = null,
    private val trackingIdDelegate: TrackingStore? = null,
    private val impressionTracker: StatsEvents? = null,
    private val createChildGoodsTracker: (RecyclerView) -> ImpressionTracker
) : DataBindingAdapter<ReviewListItem2>(actionMediator, ItemDiffCallback()) {

    /**
     * One slot each, since the filter row and best-review carousel are saved and restored as
     * single states regardless of position.
     */
    private var savedHeaderState: Parcelable? = null
    private var savedBestReviewState: Parcelable? = null

    /**
     * Attachment view states keyed by the absolute adapter position seen at recycle time and read
     * back at bind under the same key; entries are overwritten, never removed.
     */
    private val positionSavedStates = mutableMapOf<Int, Parcelable?>()
    /**
     * Carousel group scroll states keyed by componentIndex; each entry is taken once on bind and
     * then removed, and only groups without a background color write here.
     */
    private val componentSavedStates = mutableMapOf<Int, Parcelable?>()

    /**
     * Set and cleared by the header's prediction summary callbacks; while true, each bind fades
     * the bound row in.
     */
    private var isPredictionAnimating = false

    fun clearComponentSavedStates() = componentSavedStates.clear()

    /**
     * Header rows fade their visible children one by one but leave the prediction summary view
     * untouched; any other row fades as a whole.
     */
    private fun animateHolder(holder: DataBindingViewHolder<ReviewListItem2>) {

        if (holder.binding is ReviewListItemHeaderBinding) {
            val headerViewGroup = holder.binding.root as? ViewGroup ?: return
            headerViewGroup.children.forEach { child ->
                val isVisible = child.visibility == View.VISIBLE

                if (isVisible && child !is ReviewPredictionSummaryView) {
                    child.fadeIn()
                }
            }
        } else {
            holder.itemView.fadeIn()
        }
    }

    private fun View.fadeIn() {
        // Alpha is forced to 0 first so the row stays hidden through the 1200 ms delay; it reaches
        // full opacity 500 ms later, 1700 ms after the call.
        alpha = 0f

        animate()
            .alpha(1f)
            .setInterpolator(EasingInterpolator.EaseInOut)
            .setStartDelay(START_DELAY)
            .setDuration(FADE_DURATION)
            .start()
    }

    /**
     * Holds the last componentIndex passed to animateIfNewPosition, not an adapter position.
     */
    private var lastAnimatedPosition = NO_POSITION

    /**
     * 캐러셀 그룹 카드를 세로로 펼치는 애니메이션 (포지션이 바뀐 경우에만 실행)
     */
    private fun View.animateIfNewPosition(position: Int?) {
        val lastPosition = lastAnimatedPosition

        // A null index never matches, so it always animates and stores NO_POSITION; index 3
        // animates and stores 3, a rebind at 3 is skipped, index 5 animates again.
        if (position != null && lastPosition == position) return

        // Width stays at scale 1 while height grows from 0 to 1; with no pivot given it grows from
        // the view's top edge over 200 ms.
        val scaleAnimation = ScaleAnimation(
            1f,
            1f,
            0f,
            1f
        ).apply {
            duration = ANIMATION_DURATION
        }
        startAnimation(scaleAnimation)

        lastAnimatedPosition = position ?: NO_POSITION
    }

    override fun getItemViewType(position: Int): Int {
        return itemAt(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewListItem2> {
        return ReviewListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<ReviewListItem2>, position: Int) {
        val binding = holder.binding

        renderedListener?.let { binding.setVariable(BR.callback, renderedListener) }
        trackingIdDelegate?.let { binding.setVariable(BR.trackingStore, trackingIdDelegate) }
        super.onBindViewHolder(holder, position)

        when (binding) {
            is ReviewListItemBinding2 -> {
                // Same key that onViewRecycled writes, so the attachment view gets the state saved
                // when this position was last recycled, or null if none was.
                val key = holder.absoluteAdapterPosition
                binding.attachmentView.restoreState(positionSavedStates[key])

                // A missing model counts as not a spoiler. The stub inflates the first time a
                // spoiler binds; afterwards its view is shown or hidden, and a never-inflated stub
                // is left alone.
                val isSpoiler = binding.model?.canCollapse ?: false
                if (isSpoiler && !binding.viewStub.isInflated) {
                    binding.viewStub.viewStub?.inflate()
                } else {
                    binding.viewStub.binding?.root?.visibility = if (isSpoiler)
                        View.VISIBLE else View.GONE
                }
            }

            is ReviewListItemFilterBinding -> binding.filterListView.restoreState(savedHeaderState)
            is ReviewListItemBestBinding -> binding.list.bestReviewCarouselView.restoreSaveState(
                savedBestReviewState
            )

            is DrProductCarouselGroupBinding -> {
                val componentIndex = binding.carousel?.logIndex?.componentIndex
                // The saved scroll state is applied and then removed below, so it is used once;
                // groups with a background color never saved one and get null.
                val saved = componentIndex?.let { componentSavedStates[it] }
                binding.carouselGroup.restoreRecyclerState(saved)
                val carouselGroupUiModel =
                    binding.carousel?.state?.value as ProductCarouselGroupUiModel?

                if (carouselGroupUiModel?.hasBackgroundColor == true) {
                    holder.itemView.animateIfNewPosition(componentIndex)
                }
                if (componentIndex != null) {
                    componentSavedStates.remove(componentIndex)
                }
            }
        }

        // Rows bound while the header prediction animation runs fade in, so they stay hidden until
        // the delayed fade.
        if (isPredictionAnimating) {
            animateHolder(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            DataBindingViewHolder<ReviewListItem2> {

        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding

        when (binding) {
            is ReviewListItemHeaderBinding -> {
                binding.predictionSummary.apply {
                    setOnStartPredictionAnimation { isPredictionAnimating = true }
                    setOnEndPredictionAnimation { isPredictionAnimating = false }
                }
            }

            is DrProductCarouselGroupBinding -> binding.carouselGroup.apply {
                // Nested carousels share one recycled view pool across all group rows, and the
                // listener keeps the binding so click targets come from whichever model is bound
                // at click time.
                setRecycledViewPool(sharedPool)
                setRenderedListener(renderedListener)
                setProductTracker(createChildGoodsTracker)
                trackingIdDelegate = this@ReviewListAdapter.trackingIdDelegate
                listener = CarouselListener(binding, this@ReviewListAdapter)
            }

            is ReviewWritingCompleteReviewableListItemBinding -> binding.reviewableListView.initViewTracking(
                impressionTracker
            )

            is ReviewListItemBestBinding -> binding.list.bestReviewCarouselView
                .initViewTracking(impressionTracker)
        }
        return holder
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<ReviewListItem2>) {
        val binding = holder.binding

        // State is captured before the base recycle call and before the attachment view is
        // cleared, so the saved state reflects what was on screen.
        when (binding) {
            is ReviewListItemBinding2 -> {
                val key = holder.absoluteAdapterPosition
                positionSavedStates[key] = binding.attachmentView.getSaveState()
                binding.attachmentView.clear()
            }

            is ReviewListItemFilterBinding -> savedHeaderState =
                binding.filterListView.getSaveState()

            is ReviewListItemBestBinding -> savedBestReviewState =
                binding.list.bestReviewCarouselView.getSaveState()

            is ReviewListItemBodyInfoSelectionBinding -> binding.bodyInfoDropdownView.reset()
            is ReviewBodyInfoOptionListItemBinding -> binding.optionList.release()

            is DrProductCarouselGroupBinding -> {
                val componentIndex = binding.carousel?.logIndex?.componentIndex
                // Only groups with hasBackgroundColor exactly false save scroll state; a null
                // model or flag saves nothing.
                if (componentIndex != null) {
                    val carouselGroupUiModel =
                        binding.carousel?.state?.value as ProductCarouselGroupUiModel?

                    if (carouselGroupUiModel?.hasBackgroundColor == false) {
                        componentSavedStates[componentIndex] = binding.carouselGroup.saveRecyclerState()
                    }
                }
            }
        }

        super.onViewRecycled(holder)
    }

    /**
     * Forwards carousel group events to the adapter's binding handler; each handler returns
     * without action when its model or target is null, and nothing is called when bindingHandler
     * is null.
     */
    private class CarouselListener(
        private val binding: ViewDataBinding,
        private val adapter: ReviewListAdapter
    ) : DRProductCarouselGroupView.Listener {

        override fun onHeaderImageClick(view: View, button: ButtonElement) {
            val groupUiModel =
                (binding as DrProductCarouselGroupBinding).carousel?.state?.value as ProductCarouselGroupUiModel?
            val target = groupUiModel?.imageTarget ?: return
            adapter.bindingHandler?.handleAction(view, target)
        }
        override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
            // Only items of the carousel more model carry a tap target; other header items are
            // ignored.
            val target = (item as? CarouselItemUIModel.CarouselMoreUIModel)?.tap ?: return
            adapter.bindingHandler?.handleAction(view, target)
        }
        override fun onButtonClick(view: View, button: ButtonElement) {
            val groupUiModel =
                (binding as DrProductCarouselGroupBinding).carousel?.state?.value as ProductCarouselGroupUiModel?
            val target = groupUiModel?.actionTarget ?: return
            adapter.bindingHandler?.handleAction(view, target)
        }
        override fun onMoreClick(view: View, button: ButtonElement) {
            val groupUiModel =
                (binding as DrProductCarouselGroupBinding).carousel?.state?.value as ProductCarouselGroupUiModel?
            val target = groupUiModel?.moreTarget ?: return
            adapter.bindingHandler?.handleAction(view, target)
        }
        override fun onItemClick(view: View, item: ProductCarouselItem) {
            adapter.bindingHandler?.handleAction(view, item)
        }

        override fun onItemLongClick(view: View, item: ProductCarouselItem): Boolean {
            return false
        }

        override fun onItemImpression(view: View, item: ProductCarouselItem) {
            // Only goods card items produce a bookmark tap action, which is dispatched through
            // handleAction on impression; other items return early.
            val bookmarkTapAction = (item as? CarouselItemUIModel.CarouselGoodsCardUIModel)?.toBookmarkTap()
            adapter.bindingHandler?.handleAction(view, bookmarkTapAction ?: return)
        }
    }

    companion object {
        /**
         * NO_POSITION marks that no group has been expanded yet; the durations are milliseconds
         * for the expand, the fade delay and the fade.
         */
        private const val NO_POSITION = -1
        private const val ANIMATION_DURATION = 200L

        private const val START_DELAY = 1200L
        private const val FADE_DURATION = 500L
    }
}

/*
 * A card that shows a review prediction summary: a title, rating and summary layouts, and a
 * vertical list of prediction items. setItem binds the item, then either plays a one-time
 * staggered fade-in or makes the hidden views visible at once. It submits either every prediction
 * item or only the first previewLimit, and setIsExpanded can later switch to the full list. Item
 * clicks go through the current ActionMediator. Impressions go through a ViewHolderTracker that is
 * re-enabled or disabled on each app bar offset change, depending on whether the card is visible.
 * The app bar listener is added on attach and removed on detach.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.EasingInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewPredictionSummaryViewBinding
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import actions.ActionMediator
import com.google.android.material.appbar.AppBarLayout
import tracking2.StatsEvents

@Suppress("unused")
class ReviewPredictionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps the outer view rather than a mediator, so a click uses whatever mediator is set at
     * that moment. With none set, clicks are ignored.
     */
    private class ItemClickBinder(private val summaryView: ReviewPredictionSummaryView) : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            summaryView.actionMediator?.onItemClick(view, item)
        }
    }

    private val binding by lazy { inflateBinding(context, this) }

    private var item: ReviewListItem.ReviewPredictionSummary? = null

    private val listAdapter by lazy { createListAdapter(this) }

    /**
     * Stored in a field so that the same instance added in onAttachedToWindow can be removed in
     * onDetachedFromWindow.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout, offset -> onAppBarOffsetChanged(layout, offset) }

    private var actionMediator: ActionMediator? = null

    private var textElements: List<TextElement>? = null

    /**
     * Cleared after the first animation, so later items never replay it even when their
     * isAnimationOn is true.
     */
    private var shouldAnimate = true
    /**
     * Both callbacks are one-shot: each is set to null after it fires.
     */
    private var onStartAnimation: (() -> Unit)? = null
    private var onEndAnimation: (() -> Unit)? = null

    private var viewTracker: ViewHolderTracker? = null
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    fun setActionMediator(mediator: ActionMediator?) {
        actionMediator = mediator
        binding.profile = mediator
    }

    @Suppress("NAME_SHADOWING")
    fun setItem(item: ReviewListItem.ReviewPredictionSummary?) {
        // A null item keeps the current content. An item equal to the current one is skipped,
        // which avoids rebinding and resubmitting the list.
        val item = item ?: return
        if (item == this.item) return

        this.item = item
        binding.summary = item

        // With animation off, the views hidden by prepareHiddenViews are restored to full opacity
        // and position right away.
        if (item.isAnimationOn) {
            if (shouldAnimate) {
                shouldAnimate = false
                playAnimations()
            }
        } else {
            resetRatingViews()
        }

        // A hasMoreLive of true shows the full list, while false or null shows at most
        // previewLimit items. For example, 8 items with a previewLimit of 3 submits 3.
        val items = if (item.hasMoreLive.value == true) item.predictionItems
        else item.predictionItems.take(item.previewLimit)
        listAdapter.submitList(items)
        updateTitle(binding.titleText, item.titleElements)
    }

    /**
     * Does nothing before an item is set. Collapsing resubmits the short list but leaves tvExpand
     * and the divider unchanged.
     */
    fun setIsExpanded(isExpanded: Boolean) {
        item?.let { item ->
            val items = if (isExpanded) item.predictionItems else item.predictionItems.take(item.previewLimit)
            listAdapter.submitList(items)

            if (isExpanded) {
                binding.tvExpand.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    fun setStatsEvents(statsEvents: StatsEvents) {
        // Each call builds a new tracker over the inner list and replaces the previous one.
        viewTracker = ViewHolderTracker(binding.reviewList, statsEvents)
    }

    fun setOnStartPredictionAnimation(listener: (() -> Unit)?) {
        onStartAnimation = listener
    }

    fun setOnEndPredictionAnimation(listener: (() -> Unit)?) {
        onEndAnimation = listener
    }

    private fun updateTitle(titleTextView: TextView, textElements: List<TextElement>) {
        // Skips the rebuild when the elements equal the last ones. post runs the build on a later
        // UI-thread pass instead of during binding.
        if (this.textElements == textElements) return
        this.textElements = textElements

        titleTextView.post {
            titleTextView.text = ReviewPredictionTitleHelper.buildTitle(titleTextView, textElements, true)
        }
    }

    /**
     * Setup runs here, so it happens when this view is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getAppBarLayout()?.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTracker?.setEnabled(false)
        getAppBarLayout()?.removeOnOffsetChangedListener(offsetChangedListener)
    }

    private fun setupViews() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_16)
        setPadding(padding, padding, padding, padding)

        val screenWidthDp = DpUtils.pxToDp(context.resources.displayMetrics.widthPixels)
        // Only widths strictly below SMALL_WIDTH_DP shrink padding and icons and reset line
        // spacing, so a width of exactly 360dp keeps the normal sizes.
        if (screenWidthDp < SMALL_WIDTH_DP) {
            val smallPadding = resources.getDimensionPixelSize(R.dimen.review_list_prediction_card_padding_small)
            binding.ratingLayout.setPaddingHorizontal(smallPadding)
            binding.summaryLayout.setPaddingHorizontal(smallPadding)
            val smallIconSize = resources.getDimensionPixelSize(R.dimen.review_list_prediction_card_icon_size_small)
            binding.ratingView.setRatingSize(smallIconSize)
            binding.thumbnail.updateLayoutParams<ViewGroup.LayoutParams> {
                width = smallIconSize
                height = smallIconSize
            }
            listOf(binding.countText, binding.percentText, binding.label2Text, binding.label3Text).forEach {
                it.setLineSpacing(0f, 1f)
            }
        }

        binding.reviewList.apply {
            // With no item animator, switching between the preview and full lists causes no change
            // animations.
            itemAnimator = null
            layoutManager = this@ReviewPredictionSummaryView.layoutManager
            adapter = listAdapter

            context.resolveDimensionPixelSize(R.dimen.spacing_8).let {
                addItemDecoration(RectOffsetItemDecoration(bottom = it))
            }
        }

        // The views start transparent and shifted down, which gives the fade-in its starting
        // state.
        prepareHiddenViews()
    }

    private fun prepareHiddenViews() {
        hideView(binding.ratingLayout)
        hideView(binding.summaryLayout)
        hideView(binding.contentLayout)
    }

    private fun hideView(view: View) {
        view.alpha = 0f
        // Offset by TRANSLATION_DP (20dp), converted to pixels.
        view.translationY = DpUtils.dpToPx(TRANSLATION_DP).toFloat()
    }

    private fun resetRatingViews() {
        resetView(binding.ratingLayout)
        resetView(binding.summaryLayout)
        resetView(binding.contentLayout)
    }

    private fun resetView(view: View) {
        view.alpha = 1f
        view.translationY = 0f
        view.clearAnimation()
    }

    private fun playAnimations() {
        onStartAnimation?.invoke()
        onStartAnimation = null

        // 애니메이션 타이밍
        animateFadeIn(binding.ratingLayout).start()
        animateFadeIn(binding.summaryLayout, SHORT_DELAY_MS).start()
        // The end action sits only on the last animator. With delays of 0, 500 and 1000ms and
        // 500ms each, it fires at about 1500ms, after all three have finished.
        animateFadeIn(binding.contentLayout, LONG_DELAY_MS).withEndAction { onPredictionAnimationEnd() }.start()
    }

    private fun animateFadeIn(view: View, startDelay: Long = 0L): ViewPropertyAnimator = view.animate()
        .alpha(1f)
        .translationY(0f)
        .setInterpolator(EasingInterpolator.EaseInOut.interpolator)
        .setDuration(DURATION_MS)
        .setStartDelay(startDelay)

    private fun onPredictionAnimationEnd() {
        onEndAnimation?.invoke()
        onEndAnimation = null
    }

    /**
     * Returns null unless the context is an Activity that holds an appBarLayout. In that case no
     * offset listener is added, and only detaching changes the tracker.
     */
    private fun getAppBarLayout() = (context as? Activity)?.findViewById<AppBarLayout>(R.id.appBarLayout)

    /**
     * The parameters are unused, and visibility comes from this view's own on-screen rect. When
     * the view is visible, the tracker is re-enabled and asked to recheck pending items.
     */
    private fun onAppBarOffsetChanged(layout: AppBarLayout, offset: Int) {
        val visible = getGlobalVisibleRect(Rect())
        viewTracker?.setEnabled(visible)
        if (visible) {
            viewTracker?.recheckPending()
        }
    }

    companion object {
        private const val SMALL_WIDTH_DP = 360
        private const val LONG_DELAY_MS = 1000L
        private const val SHORT_DELAY_MS = 500L
        private const val DURATION_MS = 500L
        private const val TRANSLATION_DP = 20

        @JvmStatic
        private fun inflateBinding(context: Context, view: ReviewPredictionSummaryView) =
            ReviewPredictionSummaryViewBinding.inflate(LayoutInflater.from(context), view, true)

        /**
         * The adapter routes item clicks through an ItemClickBinder that holds this view.
         */
        @JvmStatic
        private fun createListAdapter(view: ReviewPredictionSummaryView) = ComponentAdapter<ReviewPredictionSummaryItem, BindingItemViewHolder<ReviewPredictionSummaryItem>>(ItemClickBinder(view))
    }
}

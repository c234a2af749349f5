/*
 * A ConstraintLayout card shows a prediction section: a formatted title, a rating block, a
 * satisfaction block and a vertical list of prediction items. After inflation it shrinks padding
 * and icons on narrow screens, sets up the RecyclerView and hides the three blocks, so the first
 * setItem call fades them in one after another. Item clicks pass through the adapter's listener to
 * whichever presenter is set at that moment. While attached, it listens to the activity's app bar
 * offset and tells the impression tracker whether the card is on screen; until setStatsEvents
 * runs, offset changes do nothing.
 */
package com.dordedor.zigzag.presentation.ui.review.list.prediction

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemViewHolder
import adapter.PredictionAdapter
import animation.Interpolators.EaseInterpolator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.PredictionItem
import com.dordedor.zigzag.presentation.model.ReviewListUIModel.PredictionSection
import com.dordedor.zigzag.presentation.widget.ReviewRatingView
import com.google.android.material.appbar.AppBarLayout
import decoration.SpacingItemDecoration
import dimension.getDp
import dimension.getPx
import listener.ClickListenerAdapter
import actions.ActionMediator as ItemClickListener
import stats.ImpressionDataSource
import text.TitleFormatter
import tracking.ChipTracker
import util.getDimen
import com.dordedor.zigzag.presentation.util.setPaddingHorizontal

class ReviewListPredictionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val clRating: View by lazy { findViewById(R.id.clRating) }
    private val llRatingLayout: ReviewRatingView by lazy { findViewById(R.id.llRatingLayout) }
    private val ivSatisfactionIcon: View by lazy { findViewById(R.id.ivSatisfactionIcon) }
    private val tvRatingDesc: TextView by lazy { findViewById(R.id.tvRatingDesc) }
    private val tvRatingDescBottom: TextView by lazy { findViewById(R.id.tvRatingDescBottom) }
    private val tvSatisfactionDesc: TextView by lazy { findViewById(R.id.tvSatisfactionDesc) }
    private val tvSatisfactionDescBottom: TextView by lazy { findViewById(R.id.tvSatisfactionDescBottom) }
    private val clSatisfaction: View by lazy { findViewById(R.id.clSatisfaction) }
    private val clPrediction: View by lazy { findViewById(R.id.clPrediction) }
    private val rvPredictionList: RecyclerView by lazy { findViewById(R.id.rvPredictionList) }

    /**
     * Read at click time rather than captured, so it can be set or replaced after the adapter
     * exists; while null, clicks are dropped.
     */
    private var presenter: ItemClickListener? = null

    private val listAdapter: PredictionAdapter<PredictionItem, ItemViewHolder<PredictionItem>> by lazy {
        PredictionAdapter(object : ClickListenerAdapter() {
            override fun onClick(targetView: View, item: Any) {
                presenter?.onClick(targetView, item)
            }
        })
    }

    /**
     * Held in a field so the same instance that onAttachedToWindow adds is the one
     * onDetachedFromWindow removes.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        handleAppBarOffsetChanged()
    }

    /**
     * The last title list bound, compared by equality in updateTitle to skip reformatting an
     * unchanged title.
     */
    private var titleElements: List<TextElement>? = null
    private var statsTracker: ChipTracker? = null
    private val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * Starts true and is cleared on the first non-null setItem, so the entrance animation plays
     * once per view instance even when items are resubmitted.
     */
    private var pendingEntrance: Boolean = true

    companion object

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    private fun initViews() {
        val screenWidthDp = getDp(context.resources.displayMetrics.widthPixels)
        // Screens under 360 by the getDp measure get smaller padding, smaller icons and no extra
        // line spacing on the four description texts.
        if (screenWidthDp < 360) {
            val paddingHorizontal =
                resources.getDimensionPixelSize(R.dimen.review_list_prediction_card_padding_small)
            clRating.setPaddingHorizontal(paddingHorizontal)
            clSatisfaction.setPaddingHorizontal(paddingHorizontal)

            val iconSize =
                resources.getDimensionPixelSize(R.dimen.review_list_prediction_card_icon_size_small)
            llRatingLayout.setRatingSize(iconSize)
            (ivSatisfactionIcon.layoutParams as ViewGroup.LayoutParams).also {
                it.width = iconSize
                it.height = iconSize
                ivSatisfactionIcon.layoutParams = it
            }
            // An extra spacing of 0 with a multiplier of 1 removes any added line spacing.
            tvRatingDesc.setLineSpacing(0f, 1f)
            tvRatingDescBottom.setLineSpacing(0f, 1f)
            tvSatisfactionDesc.setLineSpacing(0f, 1f)
            tvSatisfactionDescBottom.setLineSpacing(0f, 1f)
        }

        // With no item animator, submitList changes are applied without the default change
        // animations.
        rvPredictionList.itemAnimator = null
        rvPredictionList.layoutManager = layoutManager
        rvPredictionList.adapter = listAdapter
        val spacing = rvPredictionList.context.getDimen(R.dimen.spacing_8)
        rvPredictionList.addItemDecoration(
            SpacingItemDecoration(top = spacing)
        )
        // Starts the blocks transparent and shifted down, which is the state animateIn moves them
        // out of.
        resetViews()
    }

    fun setBindingPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setStatsEvents(statsEvents: ImpressionDataSource) {
        // The tracker is tied to the list; calling this again replaces the previous tracker.
        statsTracker = ChipTracker(rvPredictionList, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getAppBarLayout()?.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Marks the tracker as not visible before the listener that would update it is removed.
        statsTracker?.updateViewTrackerStatus(false)
        // getAppBarLayout only finds the bar when the context is itself an Activity; otherwise no
        // listener is added or removed.
        getAppBarLayout()?.removeOnOffsetChangedListener(offsetChangedListener)
    }

    fun setItem(item: PredictionSection?) {
        if (item == null) return

        // Collapsed sections show only the first previewMaxCount items; for example, 7 items with
        // a previewMaxCount of 3 shows 3, and a count larger than the list shows all of them.
        val displayList = if (item.isExpanded) {
            item.itemList
        } else {
            item.itemList.take(item.previewMaxCount)
        }
        listAdapter.submitList(displayList)
        updateTitle(tvTitle, item.titleList)

        if (pendingEntrance) {
            pendingEntrance = false
            playEntranceAnimations()
        }
    }

    private fun updateTitle(textView: TextView, titleElementList: List<TextElement>) {
        if (titleElements == titleElementList) return
        titleElements = titleElementList
        // The formatting is queued on the view's message queue, so it runs after the current call
        // returns, and the text changes later than titleElements.
        textView.post { getTitle(textView, titleElementList) }
    }

    private fun getTitle(textView: TextView, titleElementList: List<TextElement>) {
        textView.text = TitleFormatter.getTitle(
            textView,
            titleElementList,
            true
        )
    }

    private fun getAppBarLayout(): AppBarLayout? {
        return (context as? Activity)?.findViewById(R.id.appBarLayout)
    }

    private fun handleAppBarOffsetChanged() {
        val tracker = statsTracker ?: return
        // True when any part of the card is on screen; the filled Rect itself is not used.
        val visible = getGlobalVisibleRect(Rect())
        tracker.updateViewTrackerStatus(visible)
        if (visible) {
            tracker.tracking()
        }
    }

    private fun resetViews() {
        resetView(clRating)
        resetView(clSatisfaction)
        resetView(clPrediction)
    }

    private fun resetView(view: View) {
        view.alpha = 0f
        // Offsets each block downward by getPx(20), so animating translationY to 0 slides it up
        // into place.
        view.translationY = getPx(20)
    }

    private fun playEntranceAnimations() {
        // Each block takes 500 ms and starts 500 ms after the previous one, so they play back to
        // back and the whole sequence takes 1.5 s.
        animateIn(clRating, 0L)
        animateIn(clSatisfaction, 500L)
        animateIn(clPrediction, 1_000L)
    }

    private fun animateIn(view: View, startDelayMs: Long) {
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setInterpolator(EaseInterpolator)
            .setDuration(500L)
            .setStartDelay(startDelayMs)
            .start()
    }
}

/*
 * Shows a review group: a header with a more button, a rating line, an optional summary and a
 * RecyclerView of reviews. setUiModel fills these parts, and taps on reviews or on the more button
 * go to the view model given by setViewModel. initialize attaches the adapter and the item
 * spacing. For tracking, onEvent stores the callback and store used while binding items and after
 * each list update, and setEventListener creates a ViewHolderTracker that restarts after each
 * update. While attached, an app bar listener or a parent scroll listener turns that tracker on or
 * off by on-screen visibility.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.PdpStyleReviewGroupContentBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel
import com.dordedor.zigzag.presentation.util.findAppBarLayout
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.appbar.AppBarLayout
import actions.ActionMediator
import app.ui.util.findParentRecyclerView
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

class PDPStyleReviewGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle, EventListenerComponent, AtfEventListener {
    /**
     * Inflates the content layout and attaches it to this view at once, so the binding is usable
     * from construction on.
     */
    private val binding = PdpStyleReviewGroupContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only through setViewModel. Click handlers read it at click time, so a model set after
     * binding still receives clicks.
     */
    private var viewModel: PDPStyleReviewGroupComponentViewModel? = null

    private var viewTracker: ViewHolderTracker? = null

    // global event callbacks
    private var trackingListener: ResultCallback? = null
    private var statsListener: TrackingStore? = null
    /**
     * Created on first use by the adapter. It holds this view so it can reach the current view
     * model.
     */
    private val uxActionMediator by lazy { ReviewItemClickListener(this) }

    // tracking helpers
    private val appBarOffsetListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> refreshViewTracking() }

    /**
     * Used only when no AppBarLayout is found. Any scroll of the parent list re-evaluates tracking
     * visibility.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            refreshViewTracking()
        }
    }

    // dimen
    private val itemEndMargin: Int by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_12) }
    private val headerEndMargin: Int by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_14) }

    // adapters
    private val reviewListAdapter: ComponentAdapter<PDPStyleReviewItemUIModel, BindingItemViewHolder<PDPStyleReviewItemUIModel>> by lazy {
        // Built on first access, which is in initialize when the adapter is attached.
        ReviewListAdapter(this, uxActionMediator)
    }


    /**
     * These values are only stored here. They take effect at the next item bind and the next list
     * submission.
     */
    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        this.trackingListener = resultCallback
        this.statsListener = trackingStore
    }

    override fun initialize() {
        super.initialize()

        binding.recyclerView.apply {
            itemAnimator = null
            adapter = reviewListAdapter

            // Adds itemEndMargin to the right of every item except the last. With 3 items,
            // lastIndex is 2, so positions 0 and 1 get the margin and position 2 gets none.
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)

                        // A view with no adapter position maps to null and gets no offset. Without
                        // an adapter, nothing is set.
                        val adapterPosition = parent.adapter?.let { adapter ->
                            adapter.itemCount - 1 to parent.getChildAdapterPosition(view).takeUnless { it == RecyclerView.NO_POSITION }
                        } ?: return

                        val (lastIndex, currentIndex) = adapterPosition

                        if (currentIndex == lastIndex) {
                            return
                        }

                        if (currentIndex != null) {
                            outRect.right = itemEndMargin
                        }
                    }
                }
            )
        }
    }

    /**
     * Replaces any earlier tracker. Until this is called the tracker is null, and every tracking
     * call below is skipped.
     */
    override fun setEventListener(tracker: StatsEvents) {
        viewTracker = ViewHolderTracker(binding.recyclerView, tracker)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // addOnOffsetChangedListener returns Unit, so the scroll listener is added only when no
        // AppBarLayout is found. onDetachedFromWindow removes listeners by the same rule.
        findAppBarLayout()?.addOnOffsetChangedListener(appBarOffsetListener) ?: findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Tracking is switched off first. Only a later refreshViewTracking turns it back on.
        viewTracker?.setEnabled(false)

        findAppBarLayout()?.removeOnOffsetChangedListener(appBarOffsetListener) ?: findParentRecyclerView()?.removeOnScrollListener(scrollListener)

        super.onDetachedFromWindow()
    }

    /**
     * A null model leaves all parts as they are. The header sub text shows the review count, and
     * the rating line pairs the average with the maximum rating.
     */
    fun setUiModel(uiModel: PDPStyleReviewGroupUIModel?) {
        uiModel ?: return

        bindReviewList(items = uiModel.reviewItemList, groupId = uiModel.trackingGroupId)
        bindHeader(subTitle = uiModel.reviewCount, morButton = uiModel.moreButton)
        bindSubtitle(title = uiModel.ratingsAverage, count = uiModel.maxRatings)
        setSummaryText(summaryText = uiModel.summaryText)
    }

    fun setViewModel(viewModel: PDPStyleReviewGroupComponentViewModel?) {
        viewModel ?: return
        this.viewModel = viewModel
    }

    /**
     * Reapplies headerEndMargin as the header button's right margin on each bind. Setting the
     * layout params again makes the change take effect.
     */
    private fun bindHeader(subTitle: String, morButton: ButtonElement?) {
        binding.header.apply {
            setLine1Text(context.getString(R.string.review))
            setSubText(subTitle)

            with(binding.btTextButton) {
                (layoutParams as ViewGroup.MarginLayoutParams).also { it.rightMargin = headerEndMargin }.run(::setLayoutParams)
            }

            // The parsed color tints both the button text and its arrow icon. When the color is
            // missing or does not parse, the current colors stay.
            morButton?.text?.color?.hex?.parseColorCompat()?.run {
                binding.btTextButton.setTextColor(this)
                TextViewCompat.setCompoundDrawableTintList(binding.btTextButton, ColorStateList.valueOf(this))
            }

            // The button text may be null. The click is forwarded to whatever view model is set
            // when the click happens.
            setButton(text = morButton?.text?.text?.value, icon = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right_light_16)) {
                viewModel?.onMoreActionClick()
            }
        }
    }

    private fun bindReviewList(items: List<PDPStyleReviewItemUIModel>, groupId: String) {
        // The callback runs once the new list is committed. The tracker then restarts, and
        // rendered items are reported for the new list under the group's tracking id.
        reviewListAdapter.submitList(items) {
            // reset tracker
            viewTracker?.restartTracking()

            // track rendered items
            binding.recyclerView.trackRenderedItems(tracker = statsListener, trackingKey = groupId)
        }
    }

    private fun bindSubtitle(title: String, count: String) {
        // For example, title "4.8" and count "5" give "4.8 / 5", with " / 5" in the
        // tertiary text color.
        binding.titleText.text = buildSpannedString {
            append(title)
            color(ContextCompat.getColor(context, R.color.color_semantic_text_tertiary)) {
                append(" / ")
                append(count)
            }
        }
    }

    /**
     * Enables tracking only while some part of this view is visible on screen, then rechecks
     * pending items under that state.
     */
    private fun refreshViewTracking() {
        viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
        viewTracker?.recheckPending()
    }

    /**
     * The count text view shows the summary and is hidden when there is none.
     */
    private fun setSummaryText(summaryText: TextElement?) {
        if (summaryText != null) {
            binding.countText.isVisible = true
            binding.countText.setTextElement(summaryText)
        } else {
            binding.countText.isVisible = false
        }
    }

    /**
     * Forwards taps on review items to the current view model. Taps on items of any other type are
     * ignored, and every long click returns false.
     */
    private class ReviewItemClickListener(private val reviewGroup: PDPStyleReviewGroupView) : ActionMediator {
        override fun onItemClick(view: View, item: Any) {
            if (item is PDPStyleReviewItemUIModel) {
                reviewGroup.viewModel?.onReviewClick(reviewUIModel = item)
            }
        }

        override fun onItemLongClick(view: View, item: Any): Boolean {
            return false
        }
    }

    private class ReviewListAdapter(
        private val reviewGroup: PDPStyleReviewGroupView,
        mediator: ActionMediator?
    ) : ComponentAdapter<PDPStyleReviewItemUIModel, BindingItemViewHolder<PDPStyleReviewItemUIModel>>(mediator) {
        override fun onBindViewHolder(
            holder: DataBindingViewHolder<PDPStyleReviewItemUIModel>,
            position: Int
        ) {
            // Tags the item root with the id of its ubl object, or with null when the item or that
            // chain is missing.
            holder.binding.root.tag = itemAt(position)?.ubl?.ublObject?.id

            // The tracking callback is set on the item binding only when onEvent has supplied one.
            // Both this step and the tag are set before the base bind runs.
            reviewGroup.trackingListener?.run {
                // data binding variable id of the tracking listener
                holder.binding.setVariable(67, this)
            }

            super.onBindViewHolder(holder, position)
        }
    }
}

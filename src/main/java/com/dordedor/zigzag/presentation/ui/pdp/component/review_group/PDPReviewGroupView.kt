/*
 * Shows a product page's review section: a header with a count and a "more" button, an
 * average-rating line, an optional summary, and a horizontal, snapping carousel of review cards.
 * initialize() wires the carousel's adapter, end spacing and snap helper, and setEventListener()
 * builds the view tracker. While attached, a scroll listener on the parent list keeps that tracker
 * enabled by this view's visibility. setUiModel() fills the views and, after each list submission,
 * restarts tracking and reports rendered items to the store passed to onEvent(). Card and button
 * clicks go to the view model passed to setViewModel().
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.review_group

import actions.ActionMediator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import annotations.ViewConstructor
import app.ui.util.findParentRecyclerView
import cloud.ixmerio.sdk.common.extension.screenWidth
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.design.z_components.header.content.ZContentHeader
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

class PDPReviewGroupView @ViewConstructor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselLifecycle, EventListenerComponent, AtfEventListener {

    private val header by lazy { findViewById<ZContentHeader>(R.id.header) }
    private val tvReviewRating by lazy { findViewById<TextView>(R.id.tvReviewRating) }
    private val tvReviewSummary by lazy { findViewById<TextView>(R.id.tvReviewSummary) }
    private val rvReviewList by lazy { findViewById<RecyclerView>(R.id.rvReviewList) }
    /**
     * Shared by every card through the adapter, so card clicks reach the view model held at click
     * time.
     */
    private val uxActionMediator: ActionMediator by lazy { ItemClickListener() }
    private var viewTracker : ViewHolderTracker? = null
    /**
     * Registered on the enclosing list, not on rvReviewList, so page scrolling turns tracking on
     * only while some part of this view is on screen.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
            viewTracker?.recheckPending()
        }
    }
    private val headerEndMargin by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_14) }

    private val screenWidth by lazy { context.screenWidth() }
    /**
     * Each card is 80% of the screen, for example 864 px on a 1080 px screen.
     */
    private val itemWidth by lazy { (screenWidth * 0.8f).toInt() }
    private val reviewListAdapter: ReviewListAdapter by lazy { ReviewListAdapter(uxActionMediator) }
    private val defaultItemEndMargin by lazy { context.resolveDimensionPixelSize(R.dimen.spacing_16) }


    private var viewModel : PDPReviewGroupComponentViewModel? = null
    private var atfTarget : ResultCallback? = null

    override fun onEvent(
        resultCallback: ResultCallback?,
        trackingStore: TrackingStore?
    ) {
        atfTarget = resultCallback
        atfItem = trackingStore
    }

    override fun initialize() {
        super.initialize()

        // With no animator, list updates from submitList are drawn without change animations.
        rvReviewList.itemAnimator = null
        rvReviewList.adapter = reviewListAdapter
        rvReviewList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapter = parent.adapter ?: return
                // Holds the index of the last card, not a width.
                val halfScreenWidthOffset = adapter.itemCount - 1
                val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
                if (position != halfScreenWidthOffset) {
                    outRect.right = defaultItemEndMargin
                    return
                }
                // For the last card the gap is screen minus card minus one margin, for example
                // 1080 - 864 - 48 = 168 px, instead of the usual end margin.
                outRect.right = (screenWidth - itemWidth - defaultItemEndMargin)
            }
        })

        //carousel
        MultiLineLinearSnapHelper(rvReviewList.context).attachToRecyclerView(rvReviewList)
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        // Each call replaces the tracker, so a tracker created earlier stops getting scroll
        // updates from this view.
        viewTracker = ViewHolderTracker(rvReviewList, statsEvents)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        // Tracking is switched off before the listener is removed, so a detached view stops
        // reporting.
        viewTracker?.setEnabled(false)

        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private var atfItem : TrackingStore? = null

    fun setUiModel(uiModel: PDPReviewGroupUIModel?) {
        // A null model leaves the current contents unchanged.
        uiModel ?: return

        // The callback runs once the new list is applied, so tracking and rendered-item reporting
        // see the new cards.
        reviewListAdapter.submitList(uiModel.reviewItemList) {
            viewTracker?.restartTracking()
            this.rvReviewList.trackRenderedItems(atfItem, uiModel.trackingGroupId)
        }
        header.apply {
            setLine1Text(context.getString(R.string.review))
            setSubText(uiModel.reviewCount)
            binding.btTextButton.apply {
                // The params are assigned back so the changed margin triggers a new layout.
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = headerEndMargin
                this.layoutParams = layoutParams
            }
            // If any part of the color chain is null, the button keeps its default color;
            // otherwise text and icon get the same tint.
            uiModel.moreButton?.text?.color?.hex?.parseColorCompat()?.toInt()?.let {
                binding.btTextButton.setTextColor(it)
                TextViewCompat.setCompoundDrawableTintList(binding.btTextButton, ColorStateList.valueOf(it))
            }

            // The click reads viewModel when it fires, so a model set later still gets the click.
            setButton(
                text = uiModel.moreButton?.text?.text?.value,
                icon = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right_light_16)
            ) {
                viewModel?.onMoreActionClick()
            }
        }

        val ratingString = SpannableStringBuilder()
        ratingString.append(uiModel.ratingsAverage)
        val tertiaryColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_semantic_text_tertiary))
        // Kotlin evaluates the arguments left to right, so the start is read before the append;
        // for "4.8" and "5" the span covers characters 3 to 7, " / 5", and the average keeps the
        // default color.
        ratingString.setSpan(tertiaryColor, ratingString.length, ratingString.append(" / ").append(uiModel.maxRatings).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        tvReviewRating.text = SpannedString.valueOf(ratingString)
        // Without a summary the view is GONE, so it takes no space in the layout.
        uiModel.summaryText?.let {
            tvReviewSummary.visibility = VISIBLE
            tvReviewSummary.setTextElement(it)
        } ?: run {
            tvReviewSummary.visibility = GONE
        }
    }

    fun setViewModel(viewModel: PDPReviewGroupComponentViewModel?) {
        // A null argument keeps the model set earlier.
        viewModel ?: return
        this.viewModel = viewModel
    }

    private inner class ItemClickListener : ActionMediator {

        /**
         * Returning false leaves long clicks unhandled.
         */
        override fun onItemLongClick(view: View, item: Any): Boolean {
            return false
        }

        override fun onItemClick(view: View, item: Any) {
            // Items that are not review models are ignored.
            val reviewItem = item as? PDPReviewItemUIModel ?: return
            viewModel?.onReviewClick(reviewItem)
        }
    }

    private inner class ReviewListAdapter(uxActionMediator: ActionMediator)
        : ComponentAdapter<PDPReviewItemUIModel, BindingItemViewHolder<PDPReviewItemUIModel>>(uxActionMediator) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<PDPReviewItemUIModel> {
            // The width is set after the base class inflates the card, so every card gets
            // itemWidth whatever its layout declares.
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            with(viewHolder.itemView) {
                layoutParams = layoutParams.apply {
                    width = itemWidth
                }
            }

            return viewHolder
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<PDPReviewItemUIModel>, position: Int) {
            // Falls back to 1 when any step toward the review id is null.
            holder.binding.root.tag = itemAt(position)?.reviewItem?.ubl?.ublObject?.id ?: 1
            // 67 is the binding variable id that receives the ATF callback
            atfTarget?.let { holder.binding.setVariable(67, it) }
            // Tag and callback are set before the base bind, which happens on every bind, so a
            // recycled card gets both before its data is bound.
            super.onBindViewHolder(holder, position)
        }

    }
}

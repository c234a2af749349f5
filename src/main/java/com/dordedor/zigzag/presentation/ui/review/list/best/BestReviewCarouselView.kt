/*
 * Horizontal carousel of best reviews, built on a RecyclerView with a ComponentAdapter. setData
 * turns a BestReviewCarouselInfo into UI models: normal reviews first and abuse-reported ones
 * after, each tagged with its position and a width ratio chosen from the screen width, plus an
 * optional trailing "more" item. View tracking is opt-in through initViewTracking. After that, the
 * scroll listener and the attach and detach hooks enable the tracker only while the carousel is on
 * screen and ask it to recheck pending items. The host can save and restore the layout manager's
 * state.
 */
package com.dordedor.zigzag.presentation.ui.review.list.best

import actions.ActionMediator
import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewAttachable
import com.dordedor.zigzag.domain.model.UxReviewVideo
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem
import com.dordedor.zigzag.presentation.model.ReviewUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.doOnNextLayout
import com.pelribex.design.extensions.dpToPx
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import tracking2.StatsEvents
import app.ui.util.findParentRecyclerView

/**
 * 베스트 후기리스트 Recycler
 */
class BestReviewCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Computed once on first use, so later width changes are not picked up; for example, a
     * 1080px-wide screen at density 3 is below 600dp (1800px) and gets 1.16.
     */
    private val columnCount: Float by lazy {
        if (resources.displayMetrics.widthPixels >= WIDE_SCREEN_WIDTH_DP.dpToPx()) {
            WIDE_ITEM_RATIO
        } else {
            NARROW_ITEM_RATIO
        }
    }
    private var actionMediator: ActionMediator? = null
    private var viewTracker: ViewHolderTracker? = null

    private val listAdapter = ComponentAdapter<ReviewUIModel, BindingItemViewHolder<ReviewUIModel>>(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                actionMediator?.onAction(view, item)
            }
        }
    )

    /**
     * Each scroll of the carousel re-enables tracking only if part of it is visible on screen
     * (getGlobalVisibleRect returns false when it is fully clipped), then lets the tracker recheck
     * pending items.
     */
    private val scrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.run {
                val visibleRect = Rect()
                val isVisible = this@BestReviewCarouselView.getGlobalVisibleRect(visibleRect)
                setEnabled(isVisible)
                recheckPending()
            }
        }
    }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // With no item animator, submitted lists apply without change animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = listAdapter
        addItemDecoration(
            RightSpacingExceptLastItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_10)),
        )
    }

    /**
     * Posted to run on a later main-thread pass rather than immediately; a null state does
     * nothing.
     */
    fun restoreSaveState(state: Parcelable?) = state?.let { post { layoutManager?.onRestoreInstanceState(it) } }

    fun getSaveState(): Parcelable? = layoutManager?.onSaveInstanceState()

    /**
     * Each call creates a new tracker; removing the listener before adding it keeps it registered
     * exactly once.
     */
    fun initViewTracking(statsEvents: StatsEvents?) {
        viewTracker = ViewHolderTracker(this, statsEvents)
        removeOnScrollListener(scrollListener)
        addOnScrollListener(scrollListener)
    }

    /**
     * Re-adds the listener dropped in onDetachedFromWindow, but only once tracking has been
     * initialized.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewTracker != null) {
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }
        // Waits for the parent list's next layout so visibility is measured with this view in its
        // final place.
        findParentRecyclerView()?.doOnNextLayout({
            viewTracker?.run {
                val visibleRect = Rect()
                val isVisible = this@BestReviewCarouselView.getGlobalVisibleRect(visibleRect)
                setEnabled(isVisible)
            }

            viewTracker?.recheckPending()
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTracker?.setEnabled(false)
        removeOnScrollListener(scrollListener)
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    /**
     * A null info keeps the current list unchanged.
     */
    fun setData(reviewInfo: BestReviewCarouselInfo?) {
        if (reviewInfo == null) {
            return
        }

        mutableListOf<ReviewUIModel>().apply {
            // sortedBy on a Boolean puts false first and is stable, so [A reported, B, C] becomes
            // [B, C, A] with indices 0, 1 and 2.
            addAll(
                reviewInfo.reviewList.sortedBy { it.isAbuseReported }.mapIndexed { i, review ->
                    if (review.isAbuseReported) {
                        ReviewUIModel.BestReviewAbuseUIModel(review, i, columnCount)
                    } else {
                        ReviewUIModel.BestReviewUIModel(
                            review,
                            buildAttachmentItems(review.id, review.attachmentList, i),
                            i,
                            columnCount,
                            reviewInfo.optionValueList,
                        )
                    }
                },
            )
            if (reviewInfo.hasMore) {
                add(ReviewUIModel.MoreUIModel(reviewInfo.productId))
            }
        }.toList().also {
            // Tracking restarts only after the adapter has applied the new list.
            listAdapter.submitList(it) { viewTracker?.restartTracking() }
        }
    }

    data class BestReviewCarouselInfo(
        val productId: String,
        val hasMore: Boolean,
        val reviewList: List<UxReview>,
        val optionValueList: List<String>?,
    )

    private fun buildAttachmentItems(
        reviewId: String,
        attachments: List<UxReviewAttachable>,
        index: Int,
    ): List<ReviewPhotoListItem.BestReviewPhotoListUIModel> {
        val attachmentSize = attachments.size
        /**
         * For example, with six attachments moreVisible is true, moreCount is 2, the item at index
         * 3 gets the "more" flag, and take keeps the first four.
         */
        val moreVisible = attachmentSize > MAX_VISIBLE_PHOTOS
        val moreCount = attachmentSize - MAX_VISIBLE_PHOTOS

        /**
         * Every attachment is mapped before take; a null thumbnail URL becomes an empty string,
         * and videos are flagged by their type.
         */
        return attachments
            .mapIndexed { resourceIndex, attachable ->
                ReviewPhotoListItem.BestReviewPhotoListUIModel(
                    reviewId,
                    attachable.thumbnailUrl ?: "",
                    index,
                    resourceIndex,
                    moreVisible && resourceIndex == MAX_VISIBLE_PHOTOS - 1,
                    attachable is UxReviewVideo,
                    ResourceUtils.resourceProvider.getString(R.string.best_review_list_photo_read_more, moreCount),
                )
            }
            .take(MAX_VISIBLE_PHOTOS)
    }

    companion object {
        private const val NARROW_ITEM_RATIO = 1.16f
        private const val WIDE_ITEM_RATIO = 2.16f
        private const val WIDE_SCREEN_WIDTH_DP = 600
        private const val MAX_VISIBLE_PHOTOS = 4
    }
}

package com.dordedor.zigzag.presentation.model

import app.analytics.LogParam
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView
import com.dordedor.zigzag.util.TextFormatValidator
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import events.ReviewLikeEvent
import events.ReviewReplyCountChangedEvent

sealed class ReviewListItem(@LayoutRes val type: Int) : ListItemModel {

    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)

    class Divider2SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    class Divider36SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_36_surface)

    class DividerSurfaceItem : ReviewListItem(R.layout.review_list_item_divider_surface)

    class DividerItem : ReviewListItem(R.layout.review_list_item_divider)

    /**
     * Stateless, so one shared instance serves every list, while the divider classes create a new
     * instance each time.
     */
    object FooterItem : ReviewListItem(R.layout.review_list_item_footer), FooterItemMarker

    interface ReviewListItemMarker

    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)

    data class ReviewUIModel(
        val data: UxReview,
        val optionValueList: List<String>?,
        val likeItem: ReviewLikeViewModel,
        val isVisibleProfile: Boolean = true,
        val isVisibleReply: Boolean = true,
        val isVisibleTooltip: Boolean = false,
        val isHiddenBottomLine: Boolean = false,
        val bestReviewBadge: BadgeElement?,
        val reviewerSimilarTypeBadge: BadgeElement? = null,
        val reviewerRankingIcon: ImageFoundation? = null,
        val reviewerRankingBadge: BadgeElement? = null,
        val position: Int = 0,
        val currentPhotoPosition: Int = 0,
        override val isAttachmentPaging: Boolean = false,
        override val attachmentItemList: List<ReviewAttachmentItemUiModel>,
        override var attachmentPosition: Int? = null,
        override var collapsedText: CharSequence = "",
        override var contents: CharSequence,
    ) : ReviewListItem(R.layout.review_list_item),
        ReadMoreTextView.ReadMoreItem,
        ReviewAttachmentList {

        override val maxLine: Int = MAX_LINES
        /**
         * Declared in the body rather than the constructor, so it is left out of equals, hashCode
         * and copy, and every copy gets its own empty LiveData.
         */
        private val expandedState = MutableLiveData<Boolean>()
        val expanded: LiveData<Boolean> = expandedState

        fun setLiked(isExpanded: Boolean) {
            expandedState.value = isExpanded
        }

        fun applyLikeEvent(likeEvent: ReviewLikeEvent): ReviewListItem {
            // A review with another id is returned as the same instance, so the event can be
            // applied to every item in a list and only the match changes.
            if (data.id != likeEvent.reviewId) return this
            // copy() keeps the same likeItem reference, so this update is seen through both the
            // old item and the new one.
            likeItem.setLikeAndCount(likeEvent.liked, likeEvent.reviewLikes.count)
            val newItem = copy(data = data.updateLikeCount(likeEvent))
            // The copy starts with a fresh expanded state, so carry the current one over.
            newItem.updateExpanded(expanded.value ?: false)
            return newItem
        }

        fun applyReviewEdit(event: ReviewReplyCountChangedEvent): ReviewListItem {
            if (this.data.id != event.reviewId) return this

            val newItem = this.copy(data = this.data.copy(totalReplyCount = event.userReplyCount))
            // Same carry-over of the expanded state as in applyLikeEvent.
            newItem.updateExpanded(expanded.value ?: false)
            return newItem
        }

        val noneEvent: ReviewEvent
            get() = ReviewEvent.NoneEvent

        val reviewTapEvent: ReviewEvent
            get() = ReviewEvent.ReviewTapEvent(data)

        /**
         * Unlike the other tap events, this passes the whole item rather than only data.
         */
        val profileTapEvent: ReviewEvent
            get() = ReviewEvent.ProfileTapEvent(this)

        val photoTapEvent: ReviewEvent
            get() = ReviewEvent.PhotoTapEvent(data, currentPhotoPosition)

        val replyTapEvent: ReviewEvent
            get() = ReviewEvent.ReplyTapEvent(data)

        override val attachmentTapEvent: ReviewEvent
            get() = ReviewEvent.AttachmentTapEvent(data)

        val reviewerProfile: UxReviewProfile
            get() = data.reviewer.profile

        val logExtraData: HashMap<LogExtraKey, Any>
            get() {
                // A null reviewer id is logged as an empty string, so the key is always present.
                val map = createParamMap(
                    LogParam.CATALOG_PRODUCT_ID to data.productId,
                    LogParam.PRODUCT_REVIEW_ID to data.id,
                    LogParam.REVIEWER_ID to (data.reviewer.reviewerId ?: ""),
                )
                map[LogParam.IS_RANKER] = data.reviewer.profile.isRanker
                // Reviewers without a ranking badge log an empty string.
                map[LogParam.RANKING_BADGE] = reviewerRankingBadge?.text?.text?.value ?: ""
                return map
            }

        val ratingText: String
            get() = ResourceUtils.formatRating(data.rating)

        val replyCountText: String
            get() = TextFormatValidator.formatCount(data.totalReplyCount, 999)

        /**
         * Records the index in attachmentPosition instead of removing an attachment from
         * attachmentItemList.
         */
        override fun removeAt(listItemIndex: Int) {
            attachmentPosition = listItemIndex
        }

        /**
         * A null attachmentPosition stands for no recorded index.
         */
        override fun removeAll() {
            attachmentPosition = null
        }

        companion object
    }

    companion object {
        const val MAX_LINES_SHORT = 3
        const val MAX_LINES = 4
        const val EXPANDED_LINE_COUNT = 99999
        const val MAX_VISIBLE_COUNT = 4
    }
}

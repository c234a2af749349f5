package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductOptionDetail
import com.dordedor.zigzag.domain.model.ProductReviewAttachment
import com.dordedor.zigzag.domain.model.ProductReviewAttachmentStatus
import com.dordedor.zigzag.domain.model.UxExternalReview
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView

sealed class ReviewListItem(
    @LayoutRes override val layoutRes: Int
) : ReviewListItem2, ListItem, ItemDiffCallback.DiffItem {

    interface ReviewListItemMarker

    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)

    interface FooterItemMarker

    object LoadingFooterItem : ReviewListItem(R.layout.view_item_footer_loading), FooterItemMarker

    object FooterItem : ReviewListItem(R.layout.review_list_item_footer), FooterItemMarker

    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)

    class DividerItem : ReviewListItem(R.layout.review_list_item_divider)

    class DividerSurfaceItem : ReviewListItem(R.layout.review_list_item_divider_surface)

    class Divider2SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    class Divider36SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_36_surface)

    data class FooterAbuseUIModel(
        val paddingTop: Int = 0,
        @StringRes val textResId: Int = R.string.review_list_reported_review_description
    ) : ReviewListItem(R.layout.review_list_abuse_item), FooterItemMarker

    /**
     * attachmentPosition and collapsedText are vars in the primary constructor, so changing them
     * changes equals and hashCode. The expanded state sits outside the constructor and never
     * affects equality.
     */
    data class ExternalReviewUIModel(
        val data: UxExternalReview,
        val optionDetailList: List<ProductOptionDetail>?,
        val position: Int = 0,
        override val isAttachmentPaging: Boolean = false,
        override val attachmentItemList: List<ReviewAttachmentItemUiModel>,
        override var attachmentPosition: Int? = null,
        override var collapsedText: CharSequence = ""
    ) : ReviewListItem(R.layout.review_list_external_item), ReadMoreTextView.ReadMoreItem, ReviewAttachmentList {

        /**
         * Starts collapsed.
         */
        private val _expanded = MutableLiveData(false)
        val expanded: LiveData<Boolean> = _expanded

        /**
         * False for both a null and an empty list.
         */
        fun hasOptionDetails(): Boolean = optionDetailList.isNullOrEmpty().not()

        fun hasContents(): Boolean = data.contents.isNotEmpty()

        fun createReportAbuseAction(): ReviewAction {
            return ReviewAction.ReportAbuseTap(data)
        }

        override val originalText: String get() = data.contents
        /**
         * Allows EXPANDED_LINE_COUNT (4) lines.
         */
        override val maxLine: Int = EXPANDED_LINE_COUNT
        /**
         * Builds a new action on each read; it is a data class, so two taps for the same review
         * compare equal.
         */
        override val tag: ReviewAction get() = ReviewAction.ToggleReadMoreTap(data)

        /**
         * Uses LiveData setValue, so it must be called on the main thread.
         */
        fun setExpanded(isExpanded: Boolean) {
            _expanded.value = isExpanded
        }

        /**
         * Resets the recorded index so no attachment position is pending.
         */
        override fun clear() {
            attachmentPosition = null
        }

        /**
         * Only records the index in attachmentPosition; attachmentItemList itself is not changed.
         */
        override fun removeAt(index: Int) {
            attachmentPosition = index
        }

        sealed class ReviewAction {
            data class ToggleReadMoreTap(
                val data: UxExternalReview
            ) : ReviewAction()

            data class ReportAbuseTap(
                val data: UxExternalReview
            ) : ReviewAction()
        }

        companion object {
            /**
             * Every attachment becomes a deletable image with NORMAL status, whatever its source.
             * attachmentIndex is its place in the list, so the third attachment gets 2. A null
             * optionDetailList stays null.
             */
            fun create(uxReview: UxExternalReview, productId: String, position: Int) =
                ExternalReviewUIModel(
                    data = uxReview,
                    optionDetailList = uxReview.optionDetailList?.map { ProductOptionDetail(it.name, it.value) },
                    position = position,
                    attachmentItemList = uxReview.attachmentList.mapIndexed { index, attachment ->
                        ReviewAttachmentItemUiModel(
                            data = ProductReviewAttachment(
                                isVideo = false,
                                originalUrl = attachment.originalUrl,
                                thumbnailUrl = attachment.thumbnailUrl,
                                status = ProductReviewAttachmentStatus.Image.NORMAL
                            ),
                            reviewId = uxReview.id,
                            attachmentIndex = index,
                            productId = productId,
                            canDelete = true
                        )
                    }
                )
        }
    }

    data class ExternalReviewSourceUIModel(
        val sourceDescription: String
    ) : ReviewListItem(R.layout.review_list_external_source_item)

    /**
     * True for LoadingFooterItem, FooterItem and FooterAbuseUIModel.
     */
    fun isFooter(): Boolean = this is FooterItemMarker

    /**
     * Reviews and banners match by their ids only when both sides are the same type; any other
     * pair, including mixed types, falls back to the DiffItem default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            this is ReviewItem && other is ReviewItem -> this.review.id == other.review.id
            this is ExternalReviewUIModel && other is ExternalReviewUIModel -> this.data.id == other.data.id
            this is ReviewEventBannerUIModel && other is ReviewEventBannerUIModel ->
                this.banner.key == other.banner.key
            this is ReviewEventSimpleBannerUIModel && other is ReviewEventSimpleBannerUIModel ->
                this.banner.id == other.banner.id
            else -> super.areItemsTheSame(other)
        }
    }

    companion object {
        const val COLLAPSED_LINE_COUNT = 4
        const val MAX_LINES = 3
        const val EXPANDED_LINE_COUNT = 4

        const val MAX_COUNT = 99999
        const val DEFAULT_SPAN_COUNT = 4
        const val MIN_PREVIEW_COUNT = 3
    }
}

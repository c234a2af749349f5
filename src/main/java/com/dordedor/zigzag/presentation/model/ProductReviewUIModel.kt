/*
 * Builds the rows of a product review list as one sealed family, and each row carries the layout
 * resource it is shown with. Companion factories turn domain objects into rows: the prediction
 * summary, tag summaries and product recommendation. They format text through
 * ResourceUtils.resourceProvider and uxCommonTextToTextElement along the way. Some rows hold their
 * own UI state in LiveData, namely the prediction summary's animation and "has more" flags and a
 * review's expanded flag. Empty nested objects act as fixed placeholder and state values for the
 * layouts, and the outer companion holds constants that rows share.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewPredictSummary
import com.dordedor.zigzag.domain.model.UxReviewProductTagSummary
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItem.MyBodyRecommendationItem
import com.dordedor.zigzag.presentation.model.ReviewListItem.OptionRecommendationItem
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.ui.component.StringResourceProvider as BindingModel
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewProductRecommendation
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView

/**
 * Each subtype fixes layoutRes in its super call, so the kind of row alone decides which layout it
 * gets.
 */
sealed class ProductReviewUIModel(@LayoutRes val layoutRes: Int) : BindingModel {

    /** The layout is the view type the adapters bind by. */
    override fun getStringRes(): Int = layoutRes

    /**
     * Has no members; it only tags the prediction summary, tag summary, recommendation and review
     * summary rows.
     */
    interface ReviewListItemMarker

    data class ReviewPredictionSummaryUIModel(
        val rating: Float?,
        val ratingText: String?,
        val satisfactionRate: Int?,
        val satisfactionText: String?,
        val previewMaxCount: Int,
        val titleList: List<TextElement>,
        val itemList: List<ReviewPredictionSummaryItem>,
        val isAnimationEnabled: Boolean = false,
    ) : ProductReviewUIModel(R.layout.review_list_item_prediction_summary), ReviewListItemMarker {

        object PreviewState

        /**
         * True only when there are more items than the preview limit: 5 items with a limit of 3
         * gives true, and 3 items with a limit of 3 gives false.
         */
        private fun hasMorePreviews() = itemList.size > previewMaxCount

        /**
         * Starts false whatever is passed in; only playAnimation turns it on.
         */
        private val animationEnabledData: MutableLiveData<Boolean> = MutableLiveData(false)
        val animationEnabledLive: LiveData<Boolean> = animationEnabledData

        /**
         * Computed once, when the model is built, from itemList and previewMaxCount; after that
         * only playAnimation changes it.
         */
        private val hasMoreData = MutableLiveData(hasMorePreviews())
        val hasMoreLive: LiveData<Boolean> = hasMoreData

        val previewState = PreviewState

        /**
         * Both writes use LiveData.setValue, so this must run on the main thread; observers see
         * the animation turn on and the "more" control turn off as two separate emissions.
         */
        fun playAnimation() {
            animationEnabledData.value = true
            hasMoreData.value = false
        }

        companion object {
            fun fromDomain(
                reviewPredictSummary: UxReviewPredictSummary, isAnimationEnabled: Boolean
            ): ReviewPredictionSummaryUIModel {
                val rating = reviewPredictSummary.rating
                // A null rating gives null text; otherwise the rating is formatted by
                // ReviewBindingAdapter.formatRating and put into the description string.
                val ratingText = reviewPredictSummary.rating?.let {
                    ResourceUtils.resourceProvider.getString(
                        R.string.review_prediction_rating_desc_format, ReviewBindingAdapter.formatRating(it)
                    )
                }
                val satisfactionRate = reviewPredictSummary.satisfactionRate
                // Same rule as the rating: no rate means no text, otherwise the whole-number rate
                // fills the format string.
                val satisfactionText = reviewPredictSummary.satisfactionRate?.toInt()?.let {
                    ResourceUtils.resourceProvider.getString(
                        R.string.review_prediction_satisfaction_desc_format, it
                    )
                }
                val previewMaxCount = reviewPredictSummary.previewMaxCount
                val titleList = reviewPredictSummary.titleList.map { it.uxCommonTextToTextElement() }
                // Each item gets its position in the domain list, so item 0 is the first predicted
                // review.
                val itemList = reviewPredictSummary.predictReviewList.mapIndexed { index, predictionReview ->
                    ReviewPredictionSummaryItem.create(predictionReview, index)
                }

                return ReviewPredictionSummaryUIModel(
                    rating = rating,
                    ratingText = ratingText,
                    satisfactionRate = satisfactionRate,
                    satisfactionText = satisfactionText,
                    previewMaxCount = previewMaxCount,
                    titleList = titleList,
                    itemList = itemList,
                    isAnimationEnabled = isAnimationEnabled
                )
            }
        }
    }

    data class ReviewProductGroupFilterUIModel(
        val title: String,
        val ubl: UxUbl? = null
    ) : ProductReviewUIModel(R.layout.review_list_item_product_group_filter)

    data class ReviewProductTagSummaryItemUIModel(
        val label: String,
        val summary: String,
        val tag: String,
        val ubl: UxUbl?
    ) : BaseBindingModel(R.layout.review_product_tag_summary_item),
        ItemDiffCallback.DiffItem {

        /**
         * Two tag summaries count as the same item when their labels match, whatever their
         * summary, tag or ubl; any other kind of item goes to the inherited check.
         */
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem) =
            if (other is ReviewProductTagSummaryItemUIModel) {
                label == other.label
            } else super.areItemsTheSame(other)

        companion object {
            fun fromDomain(uxReviewProductTagSummary: UxReviewProductTagSummary) =
                ReviewProductTagSummaryItemUIModel(
                    label = uxReviewProductTagSummary.label,
                    summary = uxReviewProductTagSummary.summary,
                    tag = uxReviewProductTagSummary.tag,
                    ubl = uxReviewProductTagSummary.ubl
                )
        }

    }

    data class ReviewProductTagSummaryUIModel(
        val tagSummaryList: List<ReviewProductTagSummaryItemUIModel>
    ) : ProductReviewUIModel(R.layout.review_product_tag_summary_view),
        ReviewListItemMarker {

        companion object {
            /**
             * Keeps the domain order; an empty list gives a model with an empty tagSummaryList.
             */
            fun fromDomain(uxReviewProductTagSummaryList: List<UxReviewProductTagSummary>) =
                ReviewProductTagSummaryUIModel(
                    tagSummaryList = uxReviewProductTagSummaryList.map {
                        ReviewProductTagSummaryItemUIModel.fromDomain(it)
                    }
                )
        }

    }

    object SeeMoreItem : ProductReviewUIModel(R.layout.review_list_see_more_item)

    /**
     * A plain class, not a data class or object, so two dividers are equal only when they are the
     * same instance; the other Divider classes below work the same way.
     */
    class Divider1Item : ProductReviewUIModel(R.layout.review_list_item_divider_1)

    companion object {
        const val MAX_COUNT = 99999
        const val MIN_PREVIEW_COUNT = 3
        /**
         * Used as the collapsed line limit of ReviewItem through maxLine.
         */
        const val COLLAPSED_LINE_COUNT = 4
    }

    class Divider2SurfaceItem : ProductReviewUIModel(R.layout.review_list_item_divider_2_surface)

    class Divider36SurfaceItem : ProductReviewUIModel(R.layout.review_list_item_divider_36_surface)

    class DividerSurfaceItem : ProductReviewUIModel(R.layout.review_list_item_divider_surface)

    data class ReviewRecommendationUIModel(
        val myBody: MyBodyRecommendationItem,
        val option: OptionRecommendationItem,
        val reviewProductTagSummaryUIModel: ReviewProductTagSummaryUIModel
    ) : ProductReviewUIModel(R.layout.review_recommendation_view), ReviewListItemMarker {

        /**
         * Returns the same singleton on every read, so the layout can bind to a stable object.
         */
        val placeholder: ReviewRecommendationPlaceholder
            get() = ReviewRecommendationPlaceholder

        object ReviewRecommendationPlaceholder

        companion object {

            /**
             * Goes only between values, never after the last one.
             */
            private const val SEPARATOR = " · "

            fun fromRecommendation(
                uxReviewProductRecommendation: UxReviewProductRecommendation,
                reviewProductTagSummaryUIModel: ReviewProductTagSummaryUIModel
            ): ReviewRecommendationUIModel {
                val landingUrl = uxReviewProductRecommendation.myBody.landingUrl
                val element = uxReviewProductRecommendation.myBody.title.uxCommonTextToTextElement()
                val spannableStringBuilder = SpannableStringBuilder()

                // Values A, B and C become "A · B · C"; a single value gets no separator, and an
                // empty list leaves the text empty. The index is checked against the unmapped
                // list, which has the same size.
                uxReviewProductRecommendation.myBody.valueList.map {  it.uxCommonTextToTextElement() }
                    .forEachIndexed { index, item ->
                        spannableStringBuilder.append(item.toCharSequence())

                        if(index < uxReviewProductRecommendation.myBody.valueList.lastIndex) {
                            spannableStringBuilder.append(SEPARATOR)
                        }
                    }

                // SpannedString takes an immutable copy of the builder's text and spans, so the
                // builder is not shared with the item.
                val myBody = MyBodyRecommendationItem(
                    landingUrl, element, SpannedString(spannableStringBuilder)
                )

                // Prefix, name and suffix are converted separately so each keeps its own styling.
                val option = OptionRecommendationItem(
                    uxReviewProductRecommendation.option.prefix.uxCommonTextToTextElement(),
                    uxReviewProductRecommendation.option.name.uxCommonTextToTextElement(),
                    uxReviewProductRecommendation.option.suffix.uxCommonTextToTextElement()
                )

                // The tag summary row is passed through unchanged, so the recommendation view
                // shows the same tag summaries as the row given here.
                return ReviewRecommendationUIModel(myBody, option, reviewProductTagSummaryUIModel)
            }

        }
    }

    data class ReviewSummaryUiModel(
        val ratingsAverage: Float,
        val ratingCount: Int,
        val isVisibleRating: Boolean,
        val isVisibleInfo: Boolean,
        val overview: TextElement?
    ) : ProductReviewUIModel(R.layout.review_list_summary_item), ReviewListItemMarker {

        val emptyState: ReviewSummaryEmptyState = ReviewSummaryEmptyState

        object ReviewSummaryEmptyState

        /**
         * A null overview gives false, and so does an overview whose isEmpty is true.
         */
        val hasOverview: Boolean
            get() = overview?.isEmpty == false

    }

    data class ReviewSectionTitleUIModel(val headerUIModel: HeaderModel) : ProductReviewUIModel(R.layout.review_list_section_title) {

        /**
         * Built once per instance, wrapping the placeholder object; it does not read
         * headerUIModel.
         */
        val headerItem = HeaderModel.Integrated.TapIcon(
            ReviewSectionTitlePlaceholder
        )
        
        object ReviewSectionTitlePlaceholder

    }

    /**
     * The var properties sit in the primary constructor, so changing collapsedText, originalText
     * or attachmentPosition changes equals and hashCode. State declared in the body, such as
     * expandedState, is left out of equality.
     */
    data class ReviewItem(
        val data: UxReview,
        val optionValueList: List<String>?,
        val likeItem: ReviewLikeViewModel,
        val hasRankerBadge: Boolean,
        val isHighlighted: Boolean,
        val isCollapsible: Boolean,
        val expanded2: Boolean,
        val bestReviewBadge: BadgeElement?,
        val bodyBadge: BadgeElement?,
        val image: ImageFoundation?,
        val bottomBadge: BadgeElement?,
        val imageWidth: Int,
        val currentPhotoPosition: Int,
        override val isAttachmentPaging: Boolean,
        override val attachmentItemList: List<ReviewAttachmentItemUiModel>,
        override var attachmentPosition: Int?,
        override var collapsedText: CharSequence,
        override var originalText: CharSequence
    ) : ProductReviewUIModel(R.layout.review_list_item), ReadMoreTextView.ReadMoreItem, ReviewAttachmentList {

        companion object {
            private const val MAX_TEXT_LENGTH = 999
        }

        /**
         * Four lines, from the outer companion.
         */
        override val maxLine: Int = COLLAPSED_LINE_COUNT

        /** The item itself goes on the view as the tag of a "more" tap. */
        override val tag: Any?
            get() = this

        /**
         * Starts collapsed, separate from the expanded2 parameter; copy() builds a new instance,
         * so a copy starts collapsed again.
         */
        private val expandedState = MutableLiveData(false)
        val expanded: LiveData<Boolean> = expandedState

        // Only applies the new state when it differs from the current one
        private fun updateExpanded(value: Boolean) {
            // Skipping equal values keeps observers from being re-notified with the state they
            // already have.
            if (expanded.value != value) {
                expandedState.value = value
            }
        }

        /**
         * A missing requestedUser or a null isMine counts as not mine; only isMine == true gives
         * false.
         */
        val isNotMine: Boolean
            get() = data.requestedUser?.isMine?.not() ?: true

        val hasContents: Boolean
            get() = data.contents.isNotEmpty()

        val isLikeVisible: Boolean
            get() = data.isVisibleLike

        /**
         * True when the review has any one of option, attribute or body text.
         */
        val hasAnyInfo: Boolean
            get() = data.hasOption || data.hasAttribute || data.hasBodyText

        /**
         * Needs both the row's ranker-badge flag and the reviewer's ranker profile.
         */
        val isRankerOfReview: Boolean
            get() = hasRankerBadge && data.reviewer.profile.isRanker

        /**
         * A badge with no body text still hides it, and so does body text with no badge.
         */
        val hasBodyBadge: Boolean
            get() = data.hasBodyText && bodyBadge != null

        /**
         * Null and "" both give false.
         */
        val hasSiteIdDescription: Boolean
            get() = !data.siteIdDescription.isNullOrEmpty()

    }
}

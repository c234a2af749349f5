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
import com.dordedor.zigzag.presentation.binding.ReviewBindingAdapter
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem
import com.dordedor.zigzag.presentation.util.ResourceUtils

sealed class ProductReviewUIModel(@LayoutRes val layoutRes: Int) : BindingModel {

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

        private fun hasMorePreviews() = itemList.size > previewMaxCount

        /**
         * Starts false even when isAnimationEnabled is true; only playAnimation() turns it on.
         */
        private val animationEnabledData: MutableLiveData<Boolean> = MutableLiveData(false)
        val animationEnabledLive: LiveData<Boolean> = animationEnabledData

        /**
         * Computed once at construction: 5 items with previewMaxCount 3 gives true, 3 items gives
         * false. Body properties are outside the data class equals and copy, so copy() starts a
         * fresh LiveData from the copied itemList.
         */
        private val hasMoreData = MutableLiveData(hasMorePreviews())
        val hasMoreLive: LiveData<Boolean> = hasMoreData

        val previewState = PreviewState

        /**
         * Once played, the "more" state stays false for this instance, because nothing sets it
         * back to true.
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
                // A null rating leaves ratingText null instead of formatting a placeholder.
                val ratingText = reviewPredictSummary.rating?.let {
                    ResourceUtils.resourceProvider.getString(
                        R.string.review_prediction_rating_desc_format, ReviewBindingAdapter.formatRating(it)
                    )
                }
                val satisfactionRate = reviewPredictSummary.satisfactionRate
                // A null satisfactionRate leaves satisfactionText null.
                val satisfactionText = reviewPredictSummary.satisfactionRate?.toInt()?.let {
                    ResourceUtils.resourceProvider.getString(
                        R.string.review_prediction_satisfaction_desc_format, it
                    )
                }
                val previewMaxCount = reviewPredictSummary.previewMaxCount
                val titleList = reviewPredictSummary.titleList.map { it.uxCommonTextToTextElement() }
                // The list index is passed so each item carries its position in the preview.
                val itemList = reviewPredictSummary.predictReviewList.mapIndexed { index, predictionReview ->
                    ReviewPredictionSummaryItem.fromReview(predictionReview, index)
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

    /**
     * Extends BaseBindingModel rather than ProductReviewUIModel, so it is not one of the sealed
     * subtypes and only appears inside ReviewProductTagSummaryUIModel.tagSummaryList.
     */
    data class ReviewProductTagSummaryItemUIModel(
        val label: String,
        val summary: String,
        val tag: String,
        val ubl: UxUbl?
    ) : BaseBindingModel(R.layout.review_product_tag_summary_item),
        ItemDiffCallback.DiffItem {

        /**
         * Two tag items with the same label count as the same item even if summary, tag or ubl
         * differ; other types fall back to the default check.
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
     * A class rather than an object, so each instance is a separate item under reference equality.
     */
    class Divider1Item : ProductReviewUIModel(R.layout.review_list_item_divider_1)

    companion object {
        const val MAX_COUNT = 99999
        const val MIN_PREVIEW_COUNT = 3
        const val COLLAPSED_LINE_COUNT = 4
    }
}

package com.dordedor.zigzag.presentation.model

import android.text.SpannedString
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentList
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.ui.widgets.text.ReadMoreTextView
import com.dordedor.zigzag.util.TextFormatValidator
import pb.getString

sealed class ReviewListItem(
    @LayoutRes open val layoutRes: Int,
) : ListItemUIModel {
    interface ReviewListItemMarker

    /**
     * A plain class, not a data class or object, so every instance compares by identity.
     */
    class DividerItem : ReviewListItem(
        layoutRes = R.layout.review_list_item_divider,
    )

    class DividerSurfaceItem : ReviewListItem(
        layoutRes = R.layout.review_list_item_divider_surface,
    )

    class Divider36SurfaceItem : ReviewListItem(
        layoutRes = R.layout.review_list_item_divider_36_surface,
    )

    class Divider2SurfaceItem : ReviewListItem(
        layoutRes = R.layout.review_list_item_divider_2_surface,
    )

    class Divider1Item : ReviewListItem(
        layoutRes = R.layout.review_list_item_divider_1,
    )

    /**
     * The caller supplies the layout, so one item type can render with different layouts.
     */
    class ReviewItem(
        @LayoutRes layoutRes: Int,
        private val isReply: Boolean,
    ) : ReviewListItem(
            layoutRes = layoutRes,
        ),
        ReadMoreTextView.ReadMoreItem,
        ReviewAttachmentList {

        // User actions raised from a review item
        sealed class Event {
            data object CloseTooltip : Event()

            data class ContentTap(
                val data: UxReview,
            ) : Event()

            data class ProfileTap(
                val data: ReviewItem,
            ) : Event()

            data class ReplyTap(
                val data: UxReview,
                val currentPhotoPosition: Int,
            ) : Event()

            data class ReportAbuseTap(
                val data: UxReview,
            ) : Event()

            data class ToggleReadMoreTap(
                val data: UxReview,
            ) : Event()
        }

        companion object
    }

    /**
     * A single shared instance, so all uses are equal.
     */
    object SeeMoreItem : ReviewListItem(
        layoutRes = R.layout.review_list_see_more_item,
    )

    data class SeeAllReviewUIModel(
        val count: Int,
    ) : ReviewListItem(
            layoutRes = R.layout.review_list_see_all_item,
        ) {
        /**
         * Recomputed on every read from the string resource plus the count formatted against
         * MAX_COUNT. Being a property body rather than a constructor field, it takes no part in
         * equals or hashCode.
         */
        val buttonText: String
            get() = ResourceUtils.resourceProvider.getString(
                R.string.pdp_review_list_see_all_button_text,
            ) + " " + TextFormatValidator.formatCount(count, MAX_COUNT)
    }

    /**
     * This is nested here but does not extend ReviewListItem, so it carries no layout.
     */
    data class UxReviewProductRecommendationOptionUIModel(
        val prefix: TextElement,
        val name: TextElement,
        val suffix: TextElement,
    ) {
        val nameWithSuffixText: String
            get() = name.text.toString() + SEPARATOR + suffix.text.toString()

        /**
         * Empty parts still keep their separators. "A", "B", "C" gives "A B C"; an empty prefix
         * gives " B C".
         */
        val fullText: String
            get() = prefix.text.toString() + SEPARATOR + name.text.toString() + SEPARATOR + suffix.text.toString()

        companion object {
            const val SEPARATOR = " "
        }
    }

    data class UxReviewProductRecommendationMyBodyUIModel(
        val landingUrl: String,
        val title: TextElement,
        val valueListString: SpannedString,
    )

    companion object {
        const val COLLAPSED_LINE_COUNT = 4
        const val MAX_LINES = 3

        const val EXPANDED_LINE_COUNT = 4
        const val MAX_COUNT = 99999

        const val MIN_PREVIEW_COUNT = 4
        const val DEFAULT_SPAN_COUNT = 3
    }
}

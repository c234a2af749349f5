package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewFilterTitleInfo
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.TextFormatValidator
import resources.getString

sealed class ReviewListItem(
    @LayoutRes private val layoutRes: Int,
) : ReviewListItem2 {

    companion object {
        const val DEFAULT_KIND = 0
        const val COLLAPSED_LINE_COUNT = 4
        const val MAX_LINES = 3
        const val MAX_COUNT = 99999
    }

    object SeeMoreItem : ReviewListItem(layoutRes = R.layout.review_list_see_more_item)

    /**
     * These are plain classes, so two instances are never equal. Each divider stays distinct,
     * unlike the single SeeMoreItem object.
     */
    class DividerItem : ReviewListItem(R.layout.review_list_item_divider)

    class DividerSurfaceItem : ReviewListItem(R.layout.review_list_item_divider_surface)

    class Divider36SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_36_surface)

    class Divider2SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)

    data class ReviewFilterUIModel constructor(
        val isCustomFilterExists: Boolean,
        val isMyCustomFilterExists: Boolean,
        val isCheckedMyCustomFilter: Boolean,
        val isCheckedInUseImageFilter: Boolean,
        val isCheckedInUseMediaFilter: Boolean,
        val isExistUserBodyInputInfo: Boolean,
        val myCustomFilterReviewCount: Int,
        val myCustomFilterTitle: UxReviewFilterTitleInfo?,
        val inUseImageFilterTitle: UxReviewFilterTitleInfo?,
        val order: UxReviewListOrderType,
        val filterItemList: List<FilterListItem>,
        val totalSelectedCount: Int,
        val forceInUseMediaTitle: Boolean = false,
    ) : ReviewListItemMarker,
        ReviewListItem(R.layout.review_list_item_filter) {

        val isFilterCheckedExists: Boolean
            get() = filterItemList.any {
                // Only custom, product-option and topic items can count as checked. Any other
                // FilterListItem kind never makes this true, and an empty list gives false.
                when (it) {
                    is FilterListItem.CustomFilterUiModel -> it.isSelected
                    is FilterListItem.ProductOptionUiModel -> it.isSelected
                    is FilterListItem.TopicUiModel -> it.isSelected
                    else -> false
                }
            }

        val isFilterDefault: Boolean
            get() = !isCustomFilterExists && !isForceInUseMediaTitle && !isInUseImageFilterTitleVisible

        /**
         * Forcing the media title hides the image-filter title even when inUseImageFilterTitle is
         * set, so at most one of the two titles is ever visible.
         */
        val isInUseImageFilterTitleVisible: Boolean
            get() = !isForceInUseMediaTitle && inUseImageFilterTitle != null

        val isForceInUseMediaTitle: Boolean
            get() = forceInUseMediaTitle

        val displayTitle: String
            get() {
                // A null filter title falls back to the generic custom-review string, so the title
                // is never null.
                var title = myCustomFilterTitle?.title
                    ?: ResourceUtils.getResourceProvider().getString(R.string.review_list_custom_review)
                // Adds the review count of the user's own custom filter to the title
                if (isMyCustomFilterExists && myCustomFilterReviewCount != 0) {
                    // No count is appended when it is zero. The format receives the title and the
                    // formatted count, with 9999 as the limit rather than MAX_COUNT.
                    title = ResourceUtils.getResourceProvider().getFormattedString(
                        R.string.review_list_my_custom_filter_format,
                        title,
                        TextFormatValidator.formatCount(myCustomFilterReviewCount, 9999),
                    )
                }
                return title
            }

        /**
         * Built anew on each read. As a data class it compares equal to another action holding an
         * equal title.
         */
        val customInfoCheckBoxAction: ReviewFilterAction
            get() = ReviewFilterAction.CustomInfoCheckBox(
                myCustomFilterTitle
            )

        val inUseImageFilterCheckBoxAction: ReviewFilterAction
            get() = ReviewFilterAction.InUseImageFilterCheckBox(
                inUseImageFilterTitle
            )

        val inUseImageFilterTitleText: String?
            get() = inUseImageFilterTitle?.title

        val inUseMediaFilterCheckBoxAction: ReviewFilterAction
            get() = ReviewFilterAction.InUseMediaFilterCheckBox

        val orderFilterTapAction: ReviewFilterAction
            get() = ReviewFilterAction.OrderFilterTap

        fun isAnyFilterApplied(): Boolean {
            // Must stay the exact negation of isFilterDefault, since both read the same three
            // flags. Changing one without the other makes the two disagree.
            return isCustomFilterExists || forceInUseMediaTitle || isInUseImageFilterTitleVisible
        }

        val openFilterTapAction: ReviewFilterAction
            get() = ReviewFilterAction.OpenFilterTap

        val resetAction: ReviewFilterAction
            get() = ReviewFilterAction.Reset

        sealed class ReviewFilterAction {

            data class CustomInfoCheckBox(
                val filterTitleInfo: UxReviewFilterTitleInfo?,
            ) : ReviewFilterAction()

            data class InUseImageFilterCheckBox(
                val filterTitleInfo: UxReviewFilterTitleInfo?,
            ) : ReviewFilterAction()

            data object InUseMediaFilterCheckBox : ReviewFilterAction()

            data object OrderFilterTap : ReviewFilterAction()

            data object OpenFilterTap : ReviewFilterAction()

            data object Reset : ReviewFilterAction()
        }
    }

    interface ReviewListItemMarker

    interface FooterItemMarker
}

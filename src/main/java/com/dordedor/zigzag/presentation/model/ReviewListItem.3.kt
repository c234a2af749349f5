package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReviewBodyTypeBanner
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.dordedor.zigzag.extension.toColorFoundation
import com.dordedor.zigzag.extension.toTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.getResourceString

/**
 * Each subtype fixes its own layout resource, so the layout is known from the item type alone.
 */
sealed class ReviewListItem(
    @LayoutRes val layoutRes: Int,
) : ListItemModel {
    companion object {
        const val PHOTO_PREVIEW_COUNT = 4
        const val CONTENT_MAX_LINES = 3
        const val ATTACHMENT_SPAN_COUNT = 4
        const val MAX_DISPLAY_COUNT = 99999
        const val KEYWORD_PREVIEW_COUNT = 4
        const val OPTION_PREVIEW_COUNT = 3
    }

    class Divider1UIModel : ReviewListItem(R.layout.review_list_item_divider_1)

    class Divider2SurfaceUIModel : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    class Divider36SurfaceUIModel : ReviewListItem(R.layout.review_list_item_divider_36_surface)

    object ReviewSeeMoreUIModel : ReviewListItem(R.layout.review_list_see_more_item)

    class ReviewEmptyUIModel(
        val errorType: ErrorType,
        val retryable: Boolean,
    ) : ReviewListItem(R.layout.review_list_item_empty) {
        /**
         * Always the same EmptyAction object, so every empty item exposes one identical action
         * value.
         */
        val action: EmptyAction
            get() = EmptyAction

        object EmptyAction
    }

    /**
     * Implemented by the header, banner and selection items only; dividers, see-more and empty
     * items do not carry it.
     */
    interface ReviewListItemMarker

    //Header
    data class ReviewContentHeaderUIModel(
        val header: HeaderUiModel,
    ) : ReviewListItem(R.layout.review_list_item_content_header), ReviewListItemMarker {
        companion object {
            /**
             * Wraps a plain title string in an integrated header.
             */
            fun fromTitle(title: String) = ReviewContentHeaderUIModel(
                header = HeaderUiModel.Integrated(HeaderElement(TextElement(title)))
            )
        }
    }

    //Body Type Section
    data class ReviewBodyTypeBannerUIModel(
        val backgroundColor: ColorFoundation?,
        val backgroundAlpha: Float?,
        val text: TextElement?,
        val ubl: UxUbl?,
    ) : ReviewListItem(R.layout.review_list_item_body_type_banner), ReviewListItemMarker {

        companion object {
            /**
             * Only the normal opacity is kept as the alpha.
             */
            fun fromBanner(banner: UxReviewBodyTypeBanner) = ReviewBodyTypeBannerUIModel(
                backgroundColor = banner.backgroundColor.toColorFoundation(),
                backgroundAlpha = banner.backgroundOpacity.normal,
                text = banner.bannerText.toTextElement(),
                ubl = banner.ubl
            )
        }
    }

    //Body Info Section
    data class ReviewBodyInfoSelectionUIModel(
        val title: TextElement?,
        val itemList: List<ReviewBodyInfoSelectionInputUIModel>,
        val ubl: UxUbl?,
    ) : ReviewListItem(R.layout.review_list_item_body_info_selection), ReviewListItemMarker {
        data class ReviewBodyInfoSelectionInputUIModel(
            val key: String,
            val placeholder: String,
            val anchorIndex: Int,
            val itemList: List<ReviewBodyInfoSelectionItemUIModel>,
        )

        data class ReviewBodyInfoSelectionItemUIModel(
            val sectionKey: String,
            val sectionLabel: String,
            val label: String,
            val value: Int,
        )

        data class SubmitTap(
            val selected: List<ReviewBodyInfoSelectionItemUIModel>,
            val isAllSelected: Boolean,
            val ubl: UxUbl?,
        )

        companion object {
            /**
             * Builds the label for one position, e.g. 150 with unit "cm" gives "150cm" in the
             * middle of the range; at info.min or info.max, a space and the less-than-or-equal or
             * greater-than-or-equal string are appended.
             */
            fun formatLabel(info: UxUserBodySelectionInputInfo, position: Int): String {
                // When min and max are equal, the min suffix wins because the when takes the first
                // matching branch.
                val suf = when (position) {
                    info.min -> " ${ResourceUtils.getContext().getResourceString(R.string.less_than_or_equal)}"
                    info.max -> " ${ResourceUtils.getContext().getResourceString(R.string.greater_than_or_equal)}"
                    else -> ""
                }
                return "${position}${info.measureUnit}$suf"
            }
        }
    }
}

package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.review.list.best.BestReviewCarouselView
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyChipData
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.loadString

sealed class ReviewListItem(
    @get:LayoutRes val layoutRes: Int
) : ReviewMarker {
    companion object {
        const val COLLAPSED_LINE_COUNT: Int = 4
        const val MAX_LINES = 3
        const val EXPANDED_LINE_COUNT = 4
        const val MAX_COUNT = 99999
    }

    /**
     * A plain class, so two dividers compare equal only when they are the same instance.
     */
    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)

    class Divider2SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    interface ReviewListItemMarker

    /**
     * Declared as an object, so every see-more row is the same instance.
     */
    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)

    /**
     * Empty View Item
     */
    class EmptyItem(
        val errorType: ErrorType,
        val isSelectable: Boolean
    ) : ReviewListItem(R.layout.pdp_review_list_item_empty) {

        /**
         * Returns the same Action singleton on every access, so every empty item reports an
         * identical action value.
         */
        val action: Action
            get() = Action

        object Action
    }

    /**
     * 베스트 리뷰 UIModel
     * @property bestReviewCarouselInfo 베스트 리뷰 캐러셀 정보
     * @property headerUIModel 헤더 UIModel
     */
    data class ReviewBestListUIModel(
        val bestReviewCarouselInfo: BestReviewCarouselView.BestReviewCarouselInfo,
        val headerUIModel: HeaderUIModel
    ) : ReviewListItem(R.layout.review_list_item_best), ReviewListItemMarker {

        /**
         * A new SubtitleClick is built on each access, tagged with HeaderSubtitleStyle so it can
         * be told apart from a title click.
         */
        val subtitleClick: HeaderUIModel.Default.SubtitleClick
            get() = HeaderUIModel.Default.SubtitleClick(HeaderSubtitleStyle)

        /**
         * Tagged with HeaderTitleStyle rather than HeaderSubtitleStyle.
         */
        val titleClick: HeaderUIModel.Default.TitleClick
            get() = HeaderUIModel.Default.TitleClick(HeaderTitleStyle)

        companion object {
            // The header strings are loaded from ResourceUtils.getContext() when this runs, so
            // that context must already be available.
            fun create(
                productId: String,
                isShowSeeMore: Boolean,
                reviewList: List<UxReview>,
                selectedOptionValueList: List<String>
            ) = ReviewBestListUIModel(
                BestReviewCarouselView.BestReviewCarouselInfo(
                    productId,
                    isShowSeeMore,
                    reviewList,
                    selectedOptionValueList
                ),
                HeaderUIModel.Default(
                    HeaderElement(
                        TextElement(ResourceUtils.getContext().loadString(R.string.best_review)),
                        button = ButtonElement(
                            TextElement(
                                ResourceUtils.getContext().loadString(R.string.pdp_review_content_header_button_title)
                            )
                        )
                    ),
                    iconResId = R.drawable.icon_info_regular
                )
            )
        }

        object HeaderTitleStyle

        object HeaderSubtitleStyle
    }

    /**
     * 바디 정보 옵션 리스트 UIModel
     * @property title 제목 TextElement
     * @property chipList 바디 정보 선택 칩 리스트
     */
    data class ReviewBodyInfoOptionListUIModel(
        val title: TextElement?,
        val chipList: List<ReviewBodyChipData>,
        val isMultiple: Boolean,
        val ubl: UxUbl?
    ) : ReviewListItem(R.layout.review_list_item_body_info_option_list), ReviewListItemMarker {

        /**
         * Carries the chosen chips together with the list's ubl value when the selection is
         * submitted.
         */
        data class SubmitTap(
            val selected: List<ReviewBodyChipData>,
            val ubl: UxUbl?
        )
    }
}

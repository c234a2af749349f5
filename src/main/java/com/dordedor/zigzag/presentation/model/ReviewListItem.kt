/*
 * Defines the row models of a product review list as one sealed hierarchy. Each subtype binds to a
 * single layout resource and answers the list differ's identity check. Companion factories such as
 * create, from, fromBanner and fromProfile turn domain models into these rows, building text,
 * button, image and attachment elements. Rows expose their taps as small objects or data classes
 * that the binding sends back to the screen. Some rows keep per-instance LiveData, such as
 * expanded, liked and animation state, in the class body, so copy() and equals ignore it;
 * applyLikeEvent and applyReviewEdit return updated copies and carry that state over by hand.
 */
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
import com.dordedor.zigzag.domain.model.UxReviewBodyTypeBanner
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import app.cnv.util.toColorFoundation
import app.cnv.util.toTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import resource.getResourceString
import com.dordedor.zigzag.domain.model.UxProductReviewListExpectedReward
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner
import com.dordedor.zigzag.domain.model.UxReviewFilterTitleInfo
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem
import com.dordedor.zigzag.util.TextFormatValidator
import resource.getString
import com.dordedor.zigzag.domain.model.ProductIdentifier
import com.dordedor.zigzag.domain.model.UxReviewProfile
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.util.convertReviewProductInfoWithBadges
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.logger.ks_log.LogExtraKey
import app.analytics.LogParam
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel
import com.pelribex.logger.ks_log.createParamMap
import events.ReviewLikeEvent
import events.ReviewReplyCountChangedEvent
import android.text.SpannedString

/**
 * Every subtype passes its own layout to this constructor, and the list adapter reads it through
 * layoutRes; ReviewItem overrides it per instance. Identity for diffing is decided in
 * areItemsTheSame below, while content equality comes from each subtype's own equals, which is
 * structural only for the data classes.
 */
sealed class ReviewListItem(
    @LayoutRes override val layoutRes: Int
) : ReviewListItem2, ListItem, ItemDiffCallback.DiffItem {

    /**
     * Tags the rows that belong to the review section proper; nothing in this class reads it,
     * unlike FooterItemMarker, which isFooter checks.
     */
    interface ReviewListItemMarker

    /**
     * A singleton, so every list holding it shares one instance and equality is by identity.
     */
    object SeeMoreItem : ReviewListItem(R.layout.review_list_see_more_item)

    /**
     * A notice of the review list. A tap on its button reaches the screen as [ButtonClick], and the
     * host opens the button's landing url.
     */
    object Notice {
        data class ButtonClick(val element: ButtonElement)
    }

    interface FooterItemMarker

    /**
     * Counts as a footer through FooterItemMarker, so isFooter() is true for it.
     */
    object LoadingFooterItem : ReviewListItem(R.layout.view_item_footer_loading), FooterItemMarker

    object FooterItem : ReviewListItem(R.layout.review_list_item_footer), FooterItemMarker

    /**
     * The divider rows are plain classes, not objects or data classes, so two instances never
     * compare equal and each one falls back to the default identity check in areItemsTheSame.
     */
    class Divider1Item : ReviewListItem(R.layout.review_list_item_divider_1)

    class DividerItem : ReviewListItem(R.layout.review_list_item_divider)

    class DividerSurfaceItem : ReviewListItem(R.layout.review_list_item_divider_surface)

    class Divider2SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    class Divider36SurfaceItem : ReviewListItem(R.layout.review_list_item_divider_36_surface)

    /**
     * With no arguments it shows the reported-review description with no top padding; data-class
     * equality means two footers with the same values count as equal content.
     */
    data class AbuseFooterItem(
        val paddingTop: Int = 0,
        @StringRes val textResId: Int = R.string.review_list_reported_review_description
    ) : ReviewListItem(R.layout.review_list_abuse_item), FooterItemMarker

    /**
     * A review from an outside source. It carries its attachments as ready UI models and also acts
     * as a read-more text item and as an attachment pager.
     */
    data class ExternalReviewItem(
        val data: UxExternalReview,
        val optionDetailList: List<ProductOptionDetail>?,
        val position: Int = 0,
        override val isAttachmentPaging: Boolean = false,
        override val attachmentItemList: List<ReviewAttachmentItemUiModel>,
        override var attachmentPosition: Int? = null,
        override var collapsedText: CharSequence = ""
    ) : ReviewListItem(R.layout.review_list_external_item), ReadMoreTextView.ReadMoreItem, ReviewAttachmentList {

        /**
         * Declared in the body, so copy() gives a new item whose expanded state starts at false,
         * and equals ignores it. LiveData.setValue must run on the main thread.
         */
        private val _expanded = MutableLiveData(false)
        val expanded: LiveData<Boolean> = _expanded

        /**
         * False for a null list as well as for an empty one.
         */
        fun hasOptionDetails(): Boolean = optionDetailList.isNullOrEmpty().not()

        fun hasContents(): Boolean = data.contents.isNotEmpty()

        fun createReportAbuseAction(): ReviewAction {
            return ReviewAction.ReportAbuseTap(data)
        }

        /**
         * The read-more view collapses this raw text using maxLine below.
         */
        override val originalText: String get() = data.contents
        /**
         * Taken from the shared constant, 4 lines.
         */
        override val maxLine: Int = EXPANDED_LINE_COUNT
        /**
         * A new action is built on each read, but since it is a data class over data, two reads
         * compare equal.
         */
        override val tag: ReviewAction get() = ReviewAction.ToggleReadMoreTap(data)

        fun setExpanded(isExpanded: Boolean) {
            _expanded.value = isExpanded
        }

        /**
         * Forgets the recorded attachment page, so the next bind starts from no stored position.
         */
        override fun clear() {
            attachmentPosition = null
        }

        /**
         * Stores the index it is given as the current attachment position; the attachment list
         * itself is left unchanged.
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
             * Maps every outside attachment as a normal image (isVideo false, deletable) and
             * numbers it by its index. For example, two attachments get positions 0 and 1, both
             * tagged with uxReview.id and productId. A null option list stays null, so
             * hasOptionDetails() is false.
             */
            fun create(uxReview: UxExternalReview, productId: String, position: Int) =
                ExternalReviewItem(
                    data = uxReview,
                    optionDetailList = uxReview.optionDetailList?.map { ProductOptionDetail(it.name, it.value) },
                    position = position,
                    attachmentItemList = uxReview.attachmentList.mapIndexed { index, attachment ->
                        ReviewAttachmentItemUiModel(
                            attachment = ProductReviewAttachment(
                                isVideo = false,
                                originalUrl = attachment.originalUrl,
                                thumbnailUrl = attachment.thumbnailUrl,
                                status = ProductReviewAttachmentStatus.Image.NORMAL
                            ),
                            reviewId = uxReview.id,
                            position = index,
                            productId = productId,
                            canDelete = true
                        )
                    }
                )
        }
    }

    /**
     * Shows only the description of where outside reviews come from.
     */
    data class ExternalSourceItem(
        val sourceDescription: String
    ) : ReviewListItem(R.layout.review_list_external_source_item)

    /**
     * True for LoadingFooterItem, FooterItem and AbuseFooterItem.
     */
    fun isFooter(): Boolean = this is FooterItemMarker

    /**
     * Two rows are the same item when both are the same one of the four id-bearing types and their
     * ids match. For example, two ReviewItems for review id "r1" with different like counts are
     * the same item, so the differ updates the row in place. Rows of different types, and every
     * other subtype including ReviewUIModel, fall to the interface's default check.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            this is ReviewItem && other is ReviewItem -> this.review.id == other.review.id
            this is ExternalReviewItem && other is ExternalReviewItem -> this.data.id == other.data.id
            this is ReviewEventBannerUIModel && other is ReviewEventBannerUIModel ->
                this.banner.id == other.banner.id
            this is ReviewEventSimpleBannerUIModel && other is ReviewEventSimpleBannerUIModel ->
                this.banner.id == other.banner.id
            else -> super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
        }
    }

    companion object {
        /**
         * Not read by the code shown here.
         */
        const val COLLAPSED_LINE_COUNT = 4
        /**
         * ReviewUIModel takes its maxLine from this value.
         */
        const val MAX_LINES = 3
        /**
         * ExternalReviewItem takes its maxLine from this value.
         */
        const val EXPANDED_LINE_COUNT = 4

        /**
         * SeeAllReviewItem passes this as the limit when formatting its count.
         */
        const val MAX_COUNT = 99999
        const val DEFAULT_SPAN_COUNT = 4
        const val MIN_PREVIEW_COUNT = 3

        const val PHOTO_PREVIEW_COUNT = 4

        const val CONTENT_MAX_LINES = 3

        const val ATTACHMENT_SPAN_COUNT = 4

        const val MAX_DISPLAY_COUNT = 99999

        const val KEYWORD_PREVIEW_COUNT = 4

        const val OPTION_PREVIEW_COUNT = 3

        const val ITEM_LIMIT = 4

        const val COUNT_LIMIT = 99999

        const val DEFAULT_KIND = 0

        const val MAX_LINES_SHORT = 3

        const val MAX_VISIBLE_COUNT = 4
    }

    /**
     * Empty View Item
     */
    class EmptyItem(
        val errorType: ErrorType,
        isSelectable: Boolean
    ) : ReviewListItem(R.layout.pdp_review_list_item_empty) {
        /**
         * Holds the constructor flag so that isSelectable() can return it.
         */
        private val selectable = isSelectable

        override fun isSelectable(): Boolean = selectable

        /**
         * Always returns the same Action object, so the binding sends a fixed marker for a tap on
         * the empty view.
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
    data class BestReviewItem(
        val bestReviewCarouselInfo: BestReviewCarouselView.BestReviewCarouselInfo,
        val headerUIModel: HeaderUIModel
    ) : ReviewListItem(R.layout.review_list_item_best), ReviewListItemMarker {

        /**
         * Each read builds a new click wrapper around the matching style marker object. The
         * binding can use this to tell a subtitle tap from a title tap.
         */
        val subtitleClick: HeaderUIModel.Default.SubtitleClick
            get() = HeaderUIModel.Default.SubtitleClick(HeaderSubtitleStyle)

        val titleClick: HeaderUIModel.Default.TitleClick
            get() = HeaderUIModel.Default.TitleClick(HeaderTitleStyle)

        companion object {
            // Needs the context from ResourceUtils at call time, since the header title and button
            // text are loaded from string resources here. The carousel info keeps the arguments in
            // their given order.
            fun create(
                productId: String,
                isShowSeeMore: Boolean,
                reviewList: List<UxReview>,
                selectedOptionValueList: List<String>
            ) = BestReviewItem(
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
    data class BodyInfoOptionListItem(
        val title: TextElement?,
        val chipList: List<ReviewBodyChipData>,
        val isMultiple: Boolean,
        val ubl: UxUbl?
    ) : ReviewListItem(R.layout.review_list_item_body_info_option_list), ReviewListItemMarker {

        /**
         * Sent with the chips chosen when the user submits, along with the row's log data.
         */
        data class SubmitTap(
            val selected: List<ReviewBodyChipData>,
            val ubl: UxUbl?
        )
    }

    class Divider1UIModel : ReviewListItem(R.layout.review_list_item_divider_1)

    class Divider2SurfaceUIModel : ReviewListItem(R.layout.review_list_item_divider_2_surface)

    class Divider36SurfaceUIModel : ReviewListItem(R.layout.review_list_item_divider_36_surface)

    object ReviewSeeMoreUIModel : ReviewListItem(R.layout.review_list_see_more_item)

    /**
     * Unlike EmptyItem, this row keeps its retry flag as a public property and does not override
     * isSelectable.
     */
    class ReviewEmptyUIModel(
        val errorType: ErrorType,
        val retryable: Boolean,
    ) : ReviewListItem(R.layout.review_list_item_empty) {
        /**
         * Always the same EmptyAction object.
         */
        val action: EmptyAction
            get() = EmptyAction

        object EmptyAction
    }

    //Header
    data class ReviewContentHeaderUIModel(
        val header: HeaderUiModel,
    ) : ReviewListItem(R.layout.review_list_item_content_header), ReviewListItemMarker {
        companion object {
            /**
             * Wraps a plain string into an integrated header that has only a title.
             */
            fun fromTitle(title: String) = ReviewContentHeaderUIModel(
                header = HeaderModel.Integrated(HeaderElement(TextElement(title)))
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
             * The alpha comes from the normal opacity of the banner; the color and text go through
             * the shared conversion helpers.
             */
            fun fromBanner(banner: UxReviewBodyTypeBanner) = ReviewBodyTypeBannerUIModel(
                backgroundColor = banner.backgroundColor.uxCommonColorToColorFoundation(),
                backgroundAlpha = banner.backgroundOpacity.normal,
                text = banner.bannerText.uxCommonTextToTextElement(),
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
        /**
         * One dropdown of the body selection. Its key and anchorIndex come from the mapper, and
         * its options are listed in itemList.
         */
        data class ReviewBodyInfoSelectionInputUIModel(
            val key: String,
            val placeholder: String,
            val anchorIndex: Int,
            val itemList: List<ReviewBodyInfoSelectionItemUIModel>,
        )

        /**
         * One choosable value. It keeps its section's key and label, so a flat list of selections
         * can still be grouped by section.
         */
        data class ReviewBodyInfoSelectionItemUIModel(
            val sectionKey: String,
            val sectionLabel: String,
            val label: String,
            val value: Int,
        )

        /**
         * Sent on submit; isAllSelected lets the receiver tell a full selection from a partial
         * one.
         */
        data class SubmitTap(
            val selected: List<ReviewBodyInfoSelectionItemUIModel>,
            val isAllSelected: Boolean,
            val ubl: UxUbl?,
        )

        companion object {
            /**
             * Builds the label of one value of a body range: the number, then the unit, then a
             * suffix at the two ends.
             */
            fun formatLabel(info: UxUserBodySelectionInputInfo, position: Int): String {
                // The when checks min first, so if min equals max that value gets the
                // less-than-or-equal suffix. For example, with min 150, max 180 and unit "cm", 150
                // gets "150cm" plus that suffix, 180 gets the greater-than-or-equal one, and 165
                // becomes "165cm".
                val suf = when (position) {
                    info.min -> " ${ResourceUtils.getContext().getResourceString(R.string.less_than_or_equal)}"
                    info.max -> " ${ResourceUtils.getContext().getResourceString(R.string.greater_than_or_equal)}"
                    else -> ""
                }
                return "${position}${info.measureUnit}$suf"
            }
        }
    }

    data class ReviewEventBannerUIModel(
        val banner: ReviewSellerEventBanner,
    ) : ReviewListItem(R.layout.review_list_item_event_banner), ReviewListItemMarker

    data class ReviewEventSimpleBannerUIModel(val banner: ReviewSellerEventSimpleBanner) :
        ReviewListItem(R.layout.review_list_item_event_simple_banner), ReviewListItemMarker

    data class ReviewExpectedReward(
        val text: TextElement?,
        val button: ButtonElement?,
        val ubl: UxUbl?
    ) : ReviewListItem(R.layout.review_list_item_expected_reward), ReviewListItemMarker {

        companion object {
            /**
             * A null text or button stays null and is not converted.
             */
            fun from(model: UxProductReviewListExpectedReward): ReviewExpectedReward {
                return ReviewExpectedReward(
                    text = model.text?.uxCommonTextToTextElement(),
                    button = model.button?.uxCommonButtonToButtonElement(),
                    ubl = model.ubl
                )
            }
        }

        data class ReviewWritingTap(
            val button: ButtonElement?
        )

        /**
         * Wraps the current button, which may be null, so the receiver gets whatever landing the
         * reward row was built with.
         */
        fun createWritingTap(): ReviewWritingTap {
            return ReviewWritingTap(button)
        }
    }

    /**
     * State of the filter bar. The flags record which filters exist and are checked, and
     * filterItemList holds the filter chips.
     */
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

        /**
         * Only custom-filter, product-option and topic chips count; any other kind counts as
         * unchecked. An empty list gives false.
         */
        val isFilterCheckedExists: Boolean
            get() = filterItemList.any {
                when (it) {
                    is FilterListItem.CustomFilterUiModel -> it.isSelected
                    is FilterListItem.ProductOptionUiModel -> it.isSelected
                    is FilterListItem.TopicUiModel -> it.isSelected
                    else -> false
                }
            }

        /**
         * Always the exact opposite of isAnyFilterApplied(), because
         * isInUseImageFilterTitleVisible already includes !isForceInUseMediaTitle.
         */
        val isFilterDefault: Boolean
            get() = !isCustomFilterExists && !isForceInUseMediaTitle && !isInUseImageFilterTitleVisible

        /**
         * A forced media title hides the image-filter title. For example, forceInUseMediaTitle
         * true with a non-null inUseImageFilterTitle gives false here, isFilterDefault false and
         * isAnyFilterApplied() true.
         */
        val isInUseImageFilterTitleVisible: Boolean
            get() = !isForceInUseMediaTitle && inUseImageFilterTitle != null

        val isForceInUseMediaTitle: Boolean
            get() = forceInUseMediaTitle

        /**
         * Falls back to the custom-review string when the filter title is missing.
         */
        val displayTitle: String
            get() {
                var title = myCustomFilterTitle?.title
                    ?: ResourceUtils.getResourceProvider().getString(R.string.review_list_custom_review)
                // Adds the review count of the user's own custom filter to the title
                if (isMyCustomFilterExists && myCustomFilterReviewCount != 0) {
                    // A count of 0 leaves the plain title. Otherwise the count is formatted by
                    // formatCount with a limit argument of 9999 and put into the format string
                    // after the title.
                    title = ResourceUtils.getResourceProvider().getString(
                        R.string.review_list_my_custom_filter_format,
                        title,
                        TextFormatValidator.formatCount(myCustomFilterReviewCount, 9999),
                    )
                }
                return title
            }

        /**
         * Each read builds a new action carrying the current title info; as data classes, two
         * reads with the same info are equal.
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

        /**
         * True when a custom filter exists, the media title is forced, or the image-filter title
         * shows.
         */
        fun isAnyFilterApplied(): Boolean {
            return isCustomFilterExists || forceInUseMediaTitle || isInUseImageFilterTitleVisible
        }

        val openFilterTapAction: ReviewFilterAction
            get() = ReviewFilterAction.OpenFilterTap

        val resetAction: ReviewFilterAction
            get() = ReviewFilterAction.Reset

        /**
         * All the taps the filter bar can send. The checkbox taps carry the title info they were
         * shown with; the other taps are singletons.
         */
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

    /**
     * The rating summary of the review list header. hasOverview is false for a missing or empty
     * overview; emptyStateModel is the object a tap on the rating icon sends.
     */
    data class ReviewSummary(
        val ratingsAverage: Float,
        val ratingCount: Int,
        val visibleRating: Boolean,
        val visibleInfo: Boolean,
        val overview: TextElement?,
    ) : ReviewListItem(R.layout.review_list_summary_item), ReviewListItemMarker {

        /**
         * Null gives false, because null == false is false; a non-null overview gives true only
         * when it is not empty.
         */
        val hasOverview: Boolean
            get() = overview?.isEmpty == false

        val emptyStateModel: ReviewSummaryEmptyState
            get() = ReviewSummaryEmptyState

        object ReviewSummaryEmptyState
    }

    /**
     * The predicted-review summary. Until playAnimation() runs, animationEnabled is false and
     * hasMoreLive tells whether more than previewLimit items exist; afterwards the animation is on
     * and the list counts as fully shown.
     */
    data class ReviewPredictionSummary(
        val ratingValue: Float?,
        val ratingDescription: String?,
        val satisfactionRateValue: Int?,
        val satisfactionDescription: String?,
        val previewLimit: Int,
        val titleElements: List<TextElement>,
        val predictionItems: List<com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem>,
        val isAnimationOn: Boolean = false,
    ) : ReviewListItem(R.layout.review_list_item_prediction_summary), ReviewListItemMarker {

        private val animationEnabledData = MutableLiveData(false)
        val animationEnabled: LiveData<Boolean> = animationEnabledData

        /**
         * Starts true only when more items exist than the preview shows. For example, 5 items with
         * previewLimit 3 gives true, and 3 items gives false.
         */
        private val hasMoreData = MutableLiveData(predictionItems.size > previewLimit)
        val hasMoreLive: LiveData<Boolean> = hasMoreData

        /** Sent when the "more" button is tapped. */
        val previewState: PreviewState
            get() = PreviewState

        object PreviewState

        /**
         * Both values go through LiveData.setValue, so this must run on the main thread.
         * Header2.refreshPredictionSummary calls it.
         */
        fun playAnimation() {
            animationEnabledData.value = true
            hasMoreData.value = false
        }
    }

    /**
     * One tag of the product tag summary; items with the same title are the same item.
     */
    data class ReviewProductTagSummaryItemUIModel(
        val title: String,
        val msg: String,
        val tag: String,
        val ubl: UxUbl? = null,
    ) : BaseBindingModel(R.layout.review_product_tag_summary_item), ItemDiffCallback.DiffItem {

        /**
         * A non-matching type falls back to the parent's check.
         */
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem) =
            if (other is ReviewProductTagSummaryItemUIModel) {
                title == other.title
            } else super.areItemsTheSame(other)
    }

    /**
     * Groups the tag rows; it is also held directly by ReviewHeaderUIModel and Header2.
     */
    data class ReviewProductTagSummary(
        val tagSummaries: List<ReviewProductTagSummaryItemUIModel>,
    ) : ReviewListItem(R.layout.review_product_tag_summary_view), ReviewListItemMarker

    /**
     * The recommendation header; a tap on any of its parts sends [companion].
     */
    data class ReviewHeaderUIModel(
        val myBodyModel: MyBodyRecommendationItem,
        val optionModel: OptionRecommendationItem,
        val reviewProductTagSummaryModel: ReviewProductTagSummary,
    ) : ReviewListItem(R.layout.review_recommendation_view), ReviewListItemMarker {

        val companion: ReviewRecommendationTap
            get() = ReviewRecommendationTap(myBodyModel.landingUrl)

        /** The header's tap: the host opens the "my body" recommendation's page. */
        data class ReviewRecommendationTap(override val landingUrl: String) : ReviewHeaderItem
    }

    /**
     * The "more shop reviews" tap: the list loads the next page of the product's shop (external)
     * reviews after the reviews shown.
     */
    object ShopReviewMore

    /**
     * A tap on the review list's rating summary; the host logs it for the product.
     */
    object Summary {
        data object Click
    }

    /**
     * The list header, which holds the optional sections. Each has* function below reports whether
     * its section is present, and the tag summary is always present.
     */
    data class Header2(
        val isStickyHeaderEnabled: Boolean,
        val reviewSummary: ReviewSummary?,
        val reviewPredictionSummary: ReviewPredictionSummary?,
        val reviewEventSimpleBanner: ReviewSellerEventSimpleBanner?,
        val reviewProductTagSummary: ReviewProductTagSummary,
        val reviewRecommendation: ReviewHeaderUIModel?,
        val reviewPhoto: Photo?,
        val reviewExpectedReward: ReviewExpectedReward?,
        val reviewBestList: BestReviewItem? = null,
        val reviewEventSimpleBannerBelow: ReviewSellerEventSimpleBanner? = null,
    ) : ReviewListItem(R.layout.review_list_item_header), ReviewListItemMarker {

        /**
         * Does nothing when no prediction summary is present.
         */
        fun refreshPredictionSummary() {
            reviewPredictionSummary?.playAnimation()
        }

        fun hasEventSimpleBanner(): Boolean = reviewEventSimpleBanner != null

        fun hasEventSimpleBannerBelow(): Boolean = reviewEventSimpleBannerBelow != null

        fun hasExpectedReward(): Boolean = reviewExpectedReward != null

        fun hasPhoto(): Boolean = reviewPhoto != null

        fun hasPredictionSummary(): Boolean = reviewPredictionSummary != null

        fun hasSummary(): Boolean = reviewSummary != null
    }

    class EmptyFilter(val title: String) :
        ReviewListItem(R.layout.review_list_item_empty_filter)

    /**
     * A photo strip with its own header above the items.
     */
    data class Photo(
        val header: HeaderModel,
        val data: List<ReviewPhotoListItem>
    ) : ReviewListItem(R.layout.review_list_item_photo)

    /**
     * The reviewer profile row. The badge and icon come from the profile's ranking tier through
     * fromProfile.
     */
    data class ReviewProfileItem(
        val profile: UxReviewProfile,
        val reviewerRankingBadge: TextElement? = null,
        val reviewerRankingIcon: ImageFoundation? = null,
        val rankingGuideUrl: String?,
    ) : ReviewListItem(R.layout.review_list_profile_item) {
        data class RankingInfoTap(
            val profile: UxReviewProfile,
            val guideUrl: String
        )

        data class SettingTap(
            val profile: UxReviewProfile
        )

        /**
         * The badge drives visibility, and the guide also needs a url, so a guide without a badge
         * is never offered.
         */
        val hasRankingBadge: Boolean
            get() = reviewerRankingBadge != null
        val hasRankingGuide: Boolean
            get() = hasRankingBadge && rankingGuideUrl != null

        companion object {
            /**
             * Each step of the badge chain is null-safe, so a tier without text or an icon url
             * gives a null badge or icon.
             */
            fun fromProfile(profile: UxReviewProfile, guideUrl: String?): ReviewProfileItem {
                return ReviewProfileItem(
                    profile = profile,
                    reviewerRankingBadge = profile.rankingTier.badge.text?.text?.uxCommonTextToTextElement(),
                    reviewerRankingIcon = profile.rankingTier.badge.iconUrl?.uxCommonImageUrlToImageFoundation(),
                    rankingGuideUrl = guideUrl
                )
            }
        }

        /**
         * A null guide url becomes an empty string, so hasRankingGuide is the check that tells a
         * real url apart.
         */
        fun toRankingInfoTap(): RankingInfoTap {
            return RankingInfoTap(profile, rankingGuideUrl ?: "")
        }

        /**
         * Carries only the profile and none of the ranking data.
         */
        fun toSettingTap(): SettingTap {
            return SettingTap(this.profile)
        }
    }

    data class ReviewFooterUIModel(
        override val data: ProductCard2,
        override val goodsPosition: Int,
        override val reviewId: String,
        override val reviewerId: String?,
        override val productIdentifier: ProductIdentifier,
        override val productUrl: String,
        override val browsingType: BrowsingType,
        override val logExtraData: HashMap<LogExtraKey, Any>? = null,
        override val isVisibleDivider: Boolean = true,
    ) : ReviewListItem(R.layout.review_horizontal_product_card), ProductCardModel {

        companion object {
            /**
             * Takes everything from the review's product info. logExtraData stays null and
             * isVisibleDivider stays true.
             */
            fun create(goodsPosition: Int, review: UxReview): ReviewFooterUIModel {
                return ReviewFooterUIModel(
                    data = review.productInfo.convertReviewProductInfoWithBadges(),
                    goodsPosition = goodsPosition,
                    reviewId = review.id,
                    reviewerId = review.reviewer.reviewerId,
                    productIdentifier = review.productIdentifier,
                    productUrl = review.productInfo.pdpLandingUrl,
                    browsingType = review.productInfo.browsingType,
                )
            }
        }
    }

    /**
     * A review row whose contents, attachment pager position and collapsed text live in the
     * constructor, so copy() carries them over.
     */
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
        var contents: CharSequence,
    ) : ReviewListItem(R.layout.review_list_item),
        ReadMoreTextView.ReadMoreItem,
        ReviewAttachmentList {

        /**
         * 3 lines, from the shared MAX_LINES.
         */
        override val maxLine: Int = MAX_LINES

        override val originalText: CharSequence
            get() = contents

        /**
         * A tap on "more" opens the review, like a tap on the review itself.
         */
        override val tag: Any?
            get() = reviewTapEvent
        private val expandedState = MutableLiveData<Boolean>()
        val expanded: LiveData<Boolean> = expandedState

        fun updateExpanded(isExpanded: Boolean) {
            expandedState.value = isExpanded
        }

        /**
         * Returns this unchanged for another review's event, so the call can be mapped over a
         * whole list. For a match it updates the shared like item and builds a copy with the new
         * like count.
         */
        fun applyLikeEvent(likeEvent: ReviewLikeEvent): ReviewListItem {
            if (data.id != likeEvent.reviewId) return this
            likeItem.updateState(likeEvent.isLiked, likeEvent.reviewLikes.count)
            val newItem = copy(data = data.updateLikeCount(likeEvent))
            // The copy starts with a fresh expanded state, so carry the current one over.
            newItem.updateExpanded(expanded.value ?: false)
            return newItem
        }

        /**
         * Only the user reply count changes; the like state is left as it is.
         */
        fun applyReviewEdit(event: ReviewReplyCountChangedEvent): ReviewListItem {
            if (this.data.id != event.reviewId) return this

            // As in applyLikeEvent, expanded lives in the body and copy() does not carry it.
            val newItem = this.copy(data = this.data.copy(userReplyCount = event.userReplyCount))
            newItem.updateExpanded(expanded.value ?: false)
            return newItem
        }

        val noneEvent: ReviewEvent
            get() = ReviewEvent.NoneEvent

        val reviewTapEvent: ReviewEvent
            get() = ReviewEvent.ReviewTapEvent(data)

        val profileTapEvent: ReviewEvent
            get() = ReviewEvent.ProfileTapEvent(this)

        val photoTapEvent: ReviewEvent
            get() = ReviewEvent.PhotoTapEvent(data, currentPhotoPosition)

        val replyTapEvent: ReviewEvent
            get() = ReviewEvent.ReplyTapEvent(data)

        val attachmentTapEvent: ReviewEvent
            get() = ReviewEvent.AttachmentTapEvent(data)

        val reviewerProfile: UxReviewProfile
            get() = data.reviewer.profile

        /**
         * Builds a new map on each read. A missing reviewer id and a missing ranking badge are
         * both logged as an empty string.
         */
        val logExtraData: HashMap<LogExtraKey, Any>
            get() {
                val map = createParamMap(
                    LogParam.CATALOG_PRODUCT_ID to data.productId,
                    LogParam.PRODUCT_REVIEW_ID to data.id,
                    LogParam.REVIEWER_ID to (data.reviewer.reviewerId ?: ""),
                )
                map[LogParam.IS_RANKER] = data.reviewer.profile.isRanker
                map[LogParam.RANKING_BADGE] = reviewerRankingBadge?.text?.text?.value ?: ""
                return map
            }

        val ratingText: String
            get() = ResourceUtils.getRatingText(data.rating)

        /**
         * The total reply count, formatted by formatCount with a limit argument of 999.
         */
        val replyCountText: String
            get() = TextFormatValidator.formatCount(data.totalReplyCount, 999)

        /**
         * Records the index it is given as the current attachment page and does not touch the
         * list.
         */
        override fun removeAt(listItemIndex: Int) {
            attachmentPosition = listItemIndex
        }

        /**
         * Resets the recorded page to null.
         */
        override fun clear() {
            attachmentPosition = null
        }

        /**
         * What a tap on the review item stands for; the list's item binding receives it.
         */
        sealed class ReviewEvent {
            data object NoneEvent : ReviewEvent()

            data class ReviewTapEvent(val data: UxReview) : ReviewEvent()

            data class ProfileTapEvent(val data: ReviewUIModel) : ReviewEvent()

            data class PhotoTapEvent(val data: UxReview, val position: Int) : ReviewEvent()

            data class ReplyTapEvent(val data: UxReview) : ReviewEvent()

            data class AttachmentTapEvent(val data: UxReview) : ReviewEvent()
        }

        companion object
    }

    /**
     * The main review row. Its layout can be changed per instance, and its highlighted text,
     * attachments and read-more limits come from the mapper. Its pager position, target index and
     * collapsed text live in the body, so copy() does not carry them.
     */
    data class ReviewItem(
        @LayoutRes override val layoutRes: Int = R.layout.review_list_item,
        private val isReply: Boolean = false,
        val uxReview: UxReview,
        val borderOptionList: List<String>? = null,
        val likeUIModel: ReviewLikeViewModel,
        val showRankingTier: Boolean = true,
        val canCollapse: Boolean = true,
        val isExpandedByDefault: Boolean = false,
        val sellerEventRewardBadge: BadgeElement? = null,
        val similarTypeBadge: BadgeElement? = null,
        val rankingTierIcon: ImageFoundation? = null,
        val rankingTierLabel: BadgeElement? = null,
        val viewPosition: Int = 0,
        val lineLimitDefault: Int = 0,
        val showMiniImage: Boolean = false,
        val attachmentList: List<ReviewAttachmentItemUiModel> = emptyList(),
        val highlightedContent: CharSequence = uxReview.contents,
        val showProductInfo: Boolean = true,
        val showReviewerProfile: Boolean = true,
    ) : ReviewListItem(
            layoutRes = layoutRes,
        ),
        ReadMoreTextView.ReadMoreItem,
        ReviewAttachmentList {

        /**
         * Other names for constructor values, kept for the layout bindings.
         */
        val review: UxReview
            get() = uxReview

        val position: Int
            get() = viewPosition

        /**
         * Starts from the like item's state; setLiked and applyLikeEvent move it. Declared in the
         * body, so it takes no part in equals and every copy starts from the like item again.
         */
        private val likedState = MutableLiveData(likeUIModel.liked.value)
        /**
         * Read-only view of likedState for observers.
         */
        val likedLiveData: LiveData<Boolean> = likedState

        /**
         * Uses LiveData.setValue, so this must run on the main thread.
         */
        fun setLiked(liked: Boolean) {
            likedState.value = liked
        }

        val likeItemState: ReviewLikeViewModel
            get() = likeUIModel

        /**
         * Taken from the review as it is; the like model does not affect it.
         */
        val isLikeVisible: Boolean
            get() = uxReview.isVisibleLike

        val isNotMine: Boolean
            get() = !uxReview.isMine

        /** The body info row carries the reviewer's similar-type badge: the review has body info and the badge stands. */
        fun hasBodyBadge(): Boolean = uxReview.hasBodyText && similarTypeBadge != null

        /**
         * The JvmName makes the getter plain hasContents(), not getHasContents(), as seen from
         * Java and binding code.
         */
        @get:JvmName("hasContents")
        val hasContents: Boolean
            get() = uxReview.contents.isNotEmpty()

        /**
         * Null and empty descriptions both count as absent.
         */
        @get:JvmName("hasSiteIdDescription")
        val hasSiteIdDescription: Boolean
            get() = !uxReview.siteIdDescription.isNullOrEmpty()

        /**
         * The option values the review was written for, e.g. "Black" and "M".
         */
        val optionValueItems: List<String>
            get() = uxReview.productInfo.optionDetailList?.map { it.value }.orEmpty()

        /**
         * Whether the shop info row (product and option values) has anything to show.
         */
        @get:JvmName("hasAnyInfo")
        val hasAnyInfo: Boolean
            get() = showProductInfo || optionValueItems.isNotEmpty()

        val reviewerRankingBadge: BadgeElement?
            get() = rankingTierLabel

        val reviewerRankingIcon: ImageFoundation?
            get() = rankingTierIcon

        /**
         * Decides whether the reviewer's name and profile image are shown (both readers use it so).
         */
        @get:JvmName("hasRankerBadgeValue")
        val hasRankerBadgeValue: Boolean
            get() = showReviewerProfile

        /**
         * The ranking tooltip is offered only on a row that shows a ranking badge.
         */
        val tooltip: ReviewEvent.CloseTooltipEvent?
            get() = ReviewEvent.CloseTooltipEvent.takeIf { rankingTierLabel != null }

        val bestReviewBadgeElement: BadgeElement?
            get() = sellerEventRewardBadge

        val isAttachmentVisibleValue: Boolean
            get() = attachmentList.isNotEmpty()

        /**
         * True when the mapper found <em> parts in the contents: the highlighted text then differs
         * from the raw contents, whose tags it strips.
         */
        val isHighlightedValue: Boolean
            get() = highlightedContent.toString() != uxReview.contents

        val ratingText: String
            get() = ResourceUtils.getRatingText(uxReview.rating)

        val quickReviewText: String
            get() = uxReview.contents

        val replyCountText: String
            get() = TextFormatValidator.formatCount(uxReview.totalReplyCount, 999)

        /**
         * The attachment page last shown; 0 until the pager has recorded one.
         */
        val currentPhotoPosition: Int
            get() = attachmentPosition ?: 0

        val editAction: ReviewEvent
            get() = ReviewEvent.ProfileTapEvent(this)

        val shareAction: ReviewEvent
            get() = ReviewEvent.ReportAbuseTapEvent(uxReview)

        val reviewAction: ReviewEvent
            get() = ReviewEvent.ContentTapEvent(uxReview)

        val photoAction: ReviewEvent
            get() = ReviewEvent.ReplyTapEvent(uxReview, currentPhotoPosition)

        val logExtraData: HashMap<LogExtraKey, Any>
            get() {
                val map = createParamMap(
                    LogParam.CATALOG_PRODUCT_ID to uxReview.productId,
                    LogParam.PRODUCT_REVIEW_ID to uxReview.id,
                    LogParam.REVIEWER_ID to (uxReview.reviewer.reviewerId ?: ""),
                )
                map[LogParam.IS_RANKER] = uxReview.reviewer.profile.isRanker
                map[LogParam.RANKING_BADGE] = rankingTierLabel?.text?.text?.value ?: ""
                return map
            }

        override var collapsedText: CharSequence = ""

        override val originalText: CharSequence
            get() = highlightedContent

        /**
         * A row that cannot collapse, or opens expanded, shows every line; otherwise the mapper's
         * limit, or the review's own line count when the mapper gave none.
         */
        override val maxLine: Int
            get() = if (!canCollapse || isExpandedByDefault) {
                // Row kept open: the text is never cut.
                Int.MAX_VALUE
            } else {
                // A positive mapper limit wins. For example, with lineLimitDefault 3 the text
                // shows 3 lines; with 0, a review whose contentsLine is 5 shows 5 lines.
                lineLimitDefault.takeIf { it > 0 } ?: uxReview.contentsLine
            }

        override val tag: Any?
            get() = ReviewEvent.ToggleReadMoreTapEvent(uxReview)

        /**
         * Mini images show as a carousel; full-size attachments are paged one by one.
         */
        override val isAttachmentPaging: Boolean
            get() = !showMiniImage

        override val attachmentItemList: List<ReviewAttachmentItemUiModel>
            get() = attachmentList

        override var attachmentPosition: Int? = null

        /**
         * The attachment the photo review list opens at, set only on the items of the review it
         * was opened for.
         */
        var targetSelectedIndex: Int? = null

        /**
         * The attachment index a scroll to this item lands on: the requested one, else the shown one.
         */
        val selectedIndex: Int
            get() = targetSelectedIndex ?: currentPhotoPosition

        /**
         * Returns ReviewListItem and not ReviewItem, so callers can map a mixed list without
         * casting.
         */
        fun applyLikeEvent(likeEvent: ReviewLikeEvent): ReviewListItem {
            // Items of other reviews are returned unchanged, so the event can be mapped over a
            // whole list.
            if (uxReview.id != likeEvent.reviewId) return this
            // The copy shares likeUIModel, so the like row of both the old and new item follows.
            likeUIModel.updateState(likeEvent.isLiked, likeEvent.reviewLikes.count)
            // Moves the liked LiveData of the item being replaced before the copy is made.
            setLiked(likeEvent.isLiked)
            // attachmentPosition and targetSelectedIndex are body properties that copy() resets to
            // null. Setting them again keeps the pager page and the requested target on the new
            // item.
            return copy(uxReview = uxReview.updateLikeCount(likeEvent)).also {
                it.attachmentPosition = attachmentPosition
                it.targetSelectedIndex = targetSelectedIndex
            }
        }

        /**
         * Returns this for other reviews, like applyLikeEvent, and changes only userReplyCount for
         * a match.
         */
        fun applyReviewEdit(event: ReviewReplyCountChangedEvent): ReviewListItem {
            if (uxReview.id != event.reviewId) return this
            // Carries the pager state for the same reason as in applyLikeEvent.
            return copy(uxReview = uxReview.copy(userReplyCount = event.userReplyCount)).also {
                it.attachmentPosition = attachmentPosition
                it.targetSelectedIndex = targetSelectedIndex
            }
        }

        // User actions raised from a review item
        sealed class ReviewEvent {
            data object CloseTooltipEvent : ReviewEvent()

            data class ContentTapEvent(
                val data: UxReview,
            ) : ReviewEvent()

            data class ProfileTapEvent(
                val data: ReviewItem,
            ) : ReviewEvent()

            data class ReplyTapEvent(
                val data: UxReview,
                val currentPhotoPosition: Int,
            ) : ReviewEvent()

            data class ReportAbuseTapEvent(
                val data: UxReview,
            ) : ReviewEvent()

            data class ToggleReadMoreTapEvent(
                val data: UxReview,
            ) : ReviewEvent()
        }

        companion object
    }

    data class SeeAllReviewItem(
        val count: Int,
    ) : ReviewListItem(
            layoutRes = R.layout.review_list_see_all_item,
        ) {
        /**
         * The button label followed by a space and the count, formatted by formatCount with
         * MAX_COUNT as the limit argument.
         */
        val buttonText: String
            get() = ResourceUtils.resourceProvider.getString(
                R.string.pdp_review_list_see_all_button_text,
            ) + " " + TextFormatValidator.formatCount(count, MAX_COUNT)
    }

    /**
     * Not a list row itself; ReviewHeaderUIModel holds it. Its three texts are joined by
     * SEPARATOR.
     */
    data class OptionRecommendationItem(
        val prefix: TextElement,
        val name: TextElement,
        val suffix: TextElement,
    ) {
        /**
         * For example, name "M" and suffix "size" give "M size".
         */
        val nameWithSuffixText: String
            get() = name.text.toString() + SEPARATOR + suffix.text.toString()

        /**
         * For example, prefix "Most", name "M" and suffix "size" give "Most M size".
         */
        val fullText: String
            get() = prefix.text.toString() + SEPARATOR + name.text.toString() + SEPARATOR + suffix.text.toString()

        companion object {
            const val SEPARATOR = " "
        }
    }

    /**
     * Not a list row itself. ReviewHeaderUIModel takes its landingUrl for the header's tap.
     */
    data class MyBodyRecommendationItem(
        val landingUrl: String,
        val title: TextElement,
        val valueListString: SpannedString,
    )
}

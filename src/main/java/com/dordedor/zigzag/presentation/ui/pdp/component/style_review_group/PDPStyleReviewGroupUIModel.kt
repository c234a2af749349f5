/*
 * Converts a domain style-review group into UI models: the group model copies the header fields
 * (review count, ratings, summary, more button) and maps each review to a bindable item model.
 * Each item gets a LogIndex built from the group's position and its own position in the list. Its
 * tracking id, log object and extra log data are all derived from that index when the item is
 * constructed. Each item exposes at most three thumbnails as fixed slots.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.domain.model.pdp.PDPStyleReviewGroup
import com.dordedor.zigzag.domain.model.pdp.PDPStyleReviewGroup.PDPStyleReviewItem
import com.dordedor.zigzag.domain.model.pdp.PDPStyleReviewGroup.PDPStyleReviewItem.PDPStyleReviewType
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectFactory

data class PDPStyleReviewGroupUIModel(
    val reviewItemList: List<PDPStyleReviewItemUIModel>,
    val reviewCount: String,
    val moreButton: ButtonElement?,
    val ratingsAverage: String,
    val maxRatings: String,
    val summaryText: TextElement?,
    val trackingGroupId: String,
) {

    companion object {
        /**
         * Item positions come from mapIndexed, so the second review in a group at groupIndex 3
         * gets LogIndex(componentIndex = 3, itemIndex = 1); groupId is only stored as
         * trackingGroupId and does not enter any item's LogIndex.
         */
        fun fromItem(
            item: PDPStyleReviewGroup,
            groupId: String,
            groupIndex: Int,
        ): PDPStyleReviewGroupUIModel {
            return PDPStyleReviewGroupUIModel(
                reviewItemList = item.itemList.mapIndexed { index, reviewItem ->
                    PDPStyleReviewItemUIModel.fromItem(
                        item = reviewItem,
                        logIndex = LogIndex(
                            componentIndex = groupIndex,
                            itemIndex = index,
                        ),
                    )
                },
                reviewCount = item.reviewCount,
                moreButton = item.moreActionButton,
                ratingsAverage = item.ratingsAverage,
                maxRatings = item.maxRatings,
                summaryText = item.summaryText,
                trackingGroupId = groupId,
            )
        }
    }

    /**
     * One review tile bound to its layout; as a TrackableItem and DiffItem, its trackingId and
     * diff answers affect impression tracking and list updates.
     */
    data class PDPStyleReviewItemUIModel(
        val type: PDPStyleReviewType,
        val firstImageUrl: String?,
        val secondImageUrl: String?,
        val thirdImageUrl: String?,
        val firstVideoIconVisible: Boolean = false,
        val secondVideoIconVisible: Boolean = false,
        val thirdVideoIconVisible: Boolean = false,
        val content: String,
        val landingUrl: String?,
        val ubl: UxUbl?,
        val logIndex: LogIndex,
    ) : BaseBindingModel(R.layout.view_pdp_component_style_review_group_item), TrackableItem, ItemDiffCallback.DiffItem {

        val isStyleReview = type == PDPStyleReviewType.STYLE_REVIEW
        /**
         * Null unless both ubl and its ublObject are present; only componentIndex is passed, so
         * every item in a group is given the same index here.
         */
        val logObject: LogObject? = ubl?.ublObject?.let { UblLogObjectFactory.create(it, logIndex.componentIndex) }
        /**
         * Starts from the map produced by the LogIndex and adds the server log under SERVER_LOG
         * only when one exists; it is computed once, at construction.
         */
        val logExtraData: HashMap<LogExtraKey, Any> = logIndex.toDataLog().apply { ubl?.serverLog?.let { set(LogParam.SERVER_LOG, it) } }
        /**
         * Depends only on logIndex, so two items built with the same LogIndex share a tracking id.
         */
        override val trackingId: String = tagKeyOfLogIndex(logIndex)

        /**
         * Both overrides simply defer to the DiffItem defaults, so comparison behaviour comes from
         * that interface.
         */
        override fun areItemsTheSame(old: ItemDiffCallback.DiffItem): Boolean = super.areItemsTheSame(old)
        override fun areContentsTheSame(old: ItemDiffCallback.DiffItem): Boolean = super.areContentsTheSame(old)

        companion object {
            fun fromItem(
                item: PDPStyleReviewItem,
                logIndex: LogIndex,
            ): PDPStyleReviewItemUIModel {
                // Thumbnails past the third are dropped, and missing slots give a null URL with a
                // hidden video icon; for example, a single video thumbnail yields firstImageUrl
                // set, firstVideoIconVisible true, and the other slots null and false.
                return PDPStyleReviewItemUIModel(
                    type = item.type,
                    firstImageUrl = item.thumbnailList.firstOrNull()?.url,
                    secondImageUrl = item.thumbnailList.getOrNull(1)?.url,
                    thirdImageUrl = item.thumbnailList.getOrNull(2)?.url,
                    firstVideoIconVisible = item.thumbnailList.firstOrNull()?.isVideo ?: false,
                    secondVideoIconVisible = item.thumbnailList.getOrNull(1)?.isVideo ?: false,
                    thirdVideoIconVisible = item.thumbnailList.getOrNull(2)?.isVideo ?: false,
                    content = item.content,
                    landingUrl = item.landingUrl,
                    ubl = item.ubl,
                    logIndex = logIndex,
                )
            }
        }
    }
}

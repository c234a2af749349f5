/*
 * Builds the rows of a review detail list as a sealed hierarchy, and each subtype passes its own
 * layout resource to the base binding model. User reply rows hold a UxReviewUserReply and use
 * ReplyDisplayItem to turn into deleted placeholders or edited copies; toDeleted picks the
 * placeholder's restriction message from the reply's delete state. areItemsTheSame gives the diff
 * callback each row's identity: a reply id, a paging cursor or a parent reply id. hasReplyId and
 * hasParentReplyId let callers find the rows for one reply or for a whole reply thread.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewReplyDeleteType
import com.dordedor.zigzag.domain.model.UxReviewReply
import com.dordedor.zigzag.domain.model.UxReviewShop
import com.dordedor.zigzag.domain.model.UxReviewUserReply
import com.dordedor.zigzag.extension.formatTimeAgo
import com.dordedor.zigzag.extension.iconTextBadgeToBadgeElement
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.DpUtils
import com.pelribex.logger.ks_log.LogExtraKey
import kotlinx.coroutines.flow.MutableStateFlow
import resource.getResourceString

sealed class ReviewDetailUIModel(@LayoutRes val layoutRes: Int) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {
    // Unknown or missing delete types fall back to the admin message.
    private fun getRestrictionMessageForDeleteType(type: ProductReviewReplyDeleteType?): String {
        return when (type) {
            ProductReviewReplyDeleteType.REQUEST_DELETE -> ResourceUtils.resourceProvider.getResourceString(
                R.string.review_detail_reply_restriction_request_delete
            )

            ProductReviewReplyDeleteType.ADMIN_DELETE -> ResourceUtils.resourceProvider.getResourceString(
                R.string.review_detail_reply_restriction_admin_delete
            )

            ProductReviewReplyDeleteType.ABUSE_REPORT_DELETE -> ResourceUtils.resourceProvider.getResourceString(
                R.string.review_detail_reply_restriction_abuse_report_delete
            )

            else -> ResourceUtils.resourceProvider.getResourceString(
                R.string.review_detail_reply_restriction_admin_delete
            )
        }
    }

    /**
     * Declared inside the sealed class, so it can only be called with a ReviewDetailUIModel in
     * scope. isDeleted is checked before isAbuseReported, and when neither is set the
     * request-delete text is returned. Example: isDeleted true with deleteType "X" makes valueOf
     * throw, the catch turns that into null, and the admin message is shown.
     */
    fun UxReviewUserReply.getRestrictionMessage(): String = if (isDeleted) {
        // valueOf needs the exact, case-sensitive enum name, so any other spelling becomes null
        // rather than throwing.
        val deleteType = deleteType?.let {
            try {
                ProductReviewReplyDeleteType.valueOf(it)
            } catch (_: IllegalArgumentException) {
                null
            }
        }
        getRestrictionMessageForDeleteType(deleteType)
    } else if (isAbuseReported) {
        ResourceUtils.resourceProvider.getResourceString(
            R.string.review_detail_reply_restriction_abuse_report_delete
        )
    } else {
        ResourceUtils.resourceProvider.getResourceString(
            R.string.review_detail_reply_restriction_request_delete
        )
    }

    /**
     * ReplyUIModel, ReplyChildUIModel and ReplySellerUIModel implement this. The first branch of
     * areItemsTheSame compares any two of them by id, even when their subtypes differ.
     */
    interface ReplyIdentity {
        val id: String
        val logExtraData: HashMap<LogExtraKey, Any>
        val itemIndex: Int
    }


    /**
     * Lets callers delete or edit a top-level or a child user reply without checking which subtype
     * it is.
     */
    interface ReplyDisplayItem {
        val reply: UxReviewUserReply
        val reviewerRankingBadge: BadgeElement?
        val reviewerRankingIcon: ImageFoundation?
        val isHighlighted: Boolean
        val replyBadgeElement: BadgeElement?

        fun toDeleted(): ReviewDetailUIModel
        fun withContents(contents: String, isHighlighted: Boolean): ReviewDetailUIModel
    }


    object ContentLayoutUIModel : ReviewDetailUIModel(R.layout.review_detail_content_layout)


    object ReplyNoDataUIModel : ReviewDetailUIModel(R.layout.review_detail_reply_no_data_item)

    /**
     * isLoading is a constructor property, so it takes part in equals, and copy passes the same
     * flow instance to the new row instead of creating a new one.
     */
    data class ReplyLoadPreviousUIModel(
        val endCursor: String?,
        val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false),
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_load_previous_item)

    /**
     * areItemsTheSame matches these rows by parentReplyId alone, so a new endCursor for the same
     * parent counts as the same row.
     */
    data class ReplyChildLoadPreviousUIModel(
        val parentReplyId: String,
        val endCursor: String?,
        val isFirstLoad: Boolean = false,
        val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false),
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_child_load_previous_item)

    data class ReplyHeaderUIModel(
        val totalReplyCount: Int,
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_header_item) {
        /**
         * Computed once from totalReplyCount when the object is created, and not part of equals.
         */
        val headerText: String = DpUtils.formatCount(totalReplyCount)
    }

    object ReplyFooterUIModel : ReviewDetailUIModel(R.layout.review_detail_reply_footer_item)

    /**
     * The replyBadgeElement default runs only in the constructor. Because copy passes the current
     * values, withContents keeps the existing badge and does not recompute it from the new reply.
     */
    data class ReplyUIModel(
        override val reply: UxReviewUserReply,
        override val reviewerRankingBadge: BadgeElement? = null,
        override val reviewerRankingIcon: ImageFoundation? = null,
        override val isHighlighted: Boolean = false,
        override val itemIndex: Int,
        override val logExtraData: HashMap<LogExtraKey, Any>,
        override val replyBadgeElement: BadgeElement? =
            reply.badge?.iconTextBadgeToBadgeElement(),
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_item), ReplyIdentity, ReplyDisplayItem {

        /**
         * These getters read from reply on every access and are not stored fields.
         */
        override val id: String get() = reply.id
        val formattedDateCreated: String get() = reply.dateCreated.formatTimeAgo()
        fun toProfileTap() = ProfileTap(reply)
        fun toAddReplyTap() = AddReplyTap(reply)
        fun toShowMoreTap() = ShowMoreTap(reply)
        /**
         * The placeholder keeps only the reply and its message, so the ranking badge, icon,
         * highlight and logging data are dropped.
         */
        override fun toDeleted(): ReviewDetailUIModel {
            return ReplyDeletedUIModel(reply, reply.getRestrictionMessage())
        }

        /**
         * The reply id stays the same, so areItemsTheSame still matches the old row and the change
         * shows up as a content update.
         */
        override fun withContents(contents: String, isHighlighted: Boolean): ReviewDetailUIModel {
            return copy(reply = reply.copy(contents = contents), isHighlighted = isHighlighted)
        }

        /**
         * Each tap event carries the whole reply so the handler does not need the row.
         */
        data class ProfileTap(val reply: UxReviewUserReply)
        data class AddReplyTap(val reply: UxReviewUserReply)
        data class ShowMoreTap(val reply: UxReviewUserReply)
    }

    /**
     * Same as ReplyUIModel, except that it offers no add-reply tap and converts to
     * ReplyChildDeletedUIModel.
     */
    data class ReplyChildUIModel(
        override val reply: UxReviewUserReply,
        override val reviewerRankingBadge: BadgeElement? = null,
        override val reviewerRankingIcon: ImageFoundation? = null,
        override val isHighlighted: Boolean = false,
        override val itemIndex: Int,
        override val logExtraData: HashMap<LogExtraKey, Any>,
        override val replyBadgeElement: BadgeElement? =
            reply.badge?.iconTextBadgeToBadgeElement(),
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_child_item), ReplyIdentity, ReplyDisplayItem {
        override val id: String get() = reply.id
        val formattedDateCreated: String get() = reply.dateCreated.formatTimeAgo()
        fun toProfileTap() = ProfileTap(reply)
        fun toShowMoreTap() = ShowMoreTap(reply)
        override fun toDeleted(): ReviewDetailUIModel {
            return ReplyChildDeletedUIModel(reply, reply.getRestrictionMessage())
        }

        override fun withContents(contents: String, isHighlighted: Boolean): ReviewDetailUIModel {
            return copy(reply = reply.copy(contents = contents), isHighlighted = isHighlighted)
        }

        data class ProfileTap(val reply: UxReviewUserReply)
        data class ShowMoreTap(val reply: UxReviewUserReply)
    }

    data class ReplyDeletedUIModel(
        val reply: UxReviewUserReply,
        val message: String,
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_deleted_item)

    data class ReplyChildDeletedUIModel(
        val reply: UxReviewUserReply,
        val message: String,
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_child_deleted_item)

    /**
     * Does not implement ReplyDisplayItem, so it has no delete or edit conversion, and hasReplyId
     * returns false for it.
     */
    data class ReplySellerUIModel(
        val reply: UxReviewReply,
        val shop: UxReviewShop,
        val replyBadgeElement: BadgeElement? =
            reply.badge?.iconTextBadgeToBadgeElement(),
        override val itemIndex: Int,
        override val logExtraData: HashMap<LogExtraKey, Any>,
    ) : ReviewDetailUIModel(R.layout.review_detail_reply_seller_item), ReplyIdentity {
        override val id: String get() = reply.id
        val formattedDateUpdated: String get() = reply.dateUpdated.formatTimeAgo()
    }

    /**
     * Branches are tried in order, and a pair is compared only when both sides have a matching
     * type. Example: two ReplyHeaderUIModel rows match no branch and go to super.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            this is ReplyIdentity && other is ReplyIdentity -> {
                id == other.id
            }

            this is ReplyDeletedUIModel && other is ReplyDeletedUIModel -> {
                reply.id == other.reply.id
            }

            this is ReplyChildDeletedUIModel && other is ReplyChildDeletedUIModel -> {
                reply.id == other.reply.id
            }

            this is ReplyLoadPreviousUIModel && other is ReplyLoadPreviousUIModel -> {
                this.endCursor == other.endCursor
            }

            this is ReplyChildLoadPreviousUIModel && other is ReplyChildLoadPreviousUIModel -> {
                this.parentReplyId == other.parentReplyId
            }

            else -> {
                // Rows of different kinds, such as a deleted placeholder compared with a live
                // reply, also end up here.
                super.areItemsTheSame(other)
            }
        }
    }

    /**
     * Matches live and deleted user replies, top-level or child, by their own id. Seller replies,
     * paging rows and the fixed rows always give false.
     */
    fun hasReplyId(replyId: String): Boolean = when (this) {
        is ReplyUIModel -> reply.id == replyId
        is ReplyDeletedUIModel -> reply.id == replyId
        is ReplyChildUIModel -> reply.id == replyId
        is ReplyChildDeletedUIModel -> reply.id == replyId
        else -> false
    }

    /**
     * Top-level rows match on their own id, and child rows match on their parent's id. Example:
     * with "r1", both reply r1 and every child whose parentReplyId is "r1" match, but the
     * ReplyChildLoadPreviousUIModel for r1 does not.
     */
    fun hasParentReplyId(replyId: String): Boolean = when (this) {
        is ReplyUIModel -> reply.id == replyId
        is ReplyDeletedUIModel -> reply.id == replyId
        is ReplyChildUIModel -> reply.parentReplyId == replyId
        is ReplyChildDeletedUIModel -> reply.parentReplyId == replyId
        else -> false
    }
}

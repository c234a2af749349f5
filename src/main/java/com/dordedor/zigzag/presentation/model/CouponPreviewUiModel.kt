/*
 * Models coupon previews for stories and for bookmarks as two data classes that share one
 * interface. Each class takes an issue status at construction and derives isIssuable and
 * isAvailable from it through CouponIssueStatusUtils, so callers read these flags rather than the
 * raw status. logData is null unless the caller passes one.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.data.response.model.ShopStories
import com.pelribex.logger.ks_log.LogExtraKey

import java.util.HashMap

sealed interface CouponPreviewUiModel {
    val id: String
    val header: String?
    val value: String
    val status: String?
    val logData: HashMap<LogExtraKey, Any>?
    val isAvailable: Boolean
    val isIssuable: Boolean

    data class StoryCouponPreviewUiModel(
        override val id: String,
        override val header: String?,
        override val value: String,
        override val status: String?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val issueStatus: ShopStories.Story.StoryCouponInfo.IssueStatus,
    ) : CouponPreviewUiModel {
        /**
         * These flags are declared in the body, so equals, hashCode and toString ignore them. They
         * still match between equal instances because issueStatus, which is compared, decides
         * them, and copy recomputes them.
         */
        override val isIssuable: Boolean = CouponIssueStatusUtils.isIssuableStatus(issueStatus)
        override val isAvailable: Boolean = CouponIssueStatusUtils.isIssuedStatus(issueStatus)
    }

    data class BookmarkCouponPreviewUiModel(
        override val id: String,
        override val header: String?,
        override val value: String,
        override val status: String?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val issueStatus: ShopStories.Story.StoryCouponInfo.IssueStatus,
    ) : CouponPreviewUiModel {
        override val isIssuable: Boolean = CouponIssueStatusUtils.isIssuableStatus(issueStatus)
        override val isAvailable: Boolean = CouponIssueStatusUtils.isIssuedStatus(issueStatus)
    }
}

/*
 * Converts a story coupon info into one of two coupon UI models, chosen by the coupon's
 * registration type. Both models get discount, name, requirement and issue-end texts built from
 * the Context. Both are enabled only when the issue status is ISSUABLE, and issueStatusText
 * supplies the button label for the other statuses. Only the story variant also carries an
 * expiry-days text and the remaining quantity. showDetail is passed to getDisplayName for both.
 */
package com.dordedor.zigzag.presentation.model.mapper

import android.content.Context
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel

class StoryCouponUIModelMapper(
    private val context: Context,
    private val showDetail: Boolean,
) : ValueMapper<ShopStories.Story.StoryCouponInfo, CouponInfoItemUIModel> {

    /**
     * Each non-issuable status maps to its own string resource, and ISSUABLE or any other status
     * gives null, so the button has no label. Every space in the resolved text becomes a newline,
     * so a three-word label renders on three lines.
     */
    private fun issueStatusText(issueStatus: ShopStories.Story.StoryCouponInfo.IssueStatus): String? {
        return when (issueStatus) {
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED -> context.getString(R.string.coupon_issued)// 이미 쿠폰을 받음

            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUE_EXPIRED -> context.getString(R.string.coupon_issue_expired)

            ShopStories.Story.StoryCouponInfo.IssueStatus.EXHAUSTED -> context.getString(R.string.coupon_exhausted) // 쿠폰을 받은 수량이 모두 소진됨

            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED_COUPON_EXPIRED -> context.getString(R.string.coupon_issued_coupon_expired)

            // ISSUABLE (발급가능)
            else -> null
        }?.replace(" ", "\n")
    }

    override fun map(from: ShopStories.Story.StoryCouponInfo?): CouponInfoItemUIModel? {
        // A null input and a coupon-less input both yield null rather than a model.
        if (from == null) return null
        val coupon = from.coupon ?: return null

        // The registration type picks the model class, and the enabled flag and button label are
        // computed the same way in both branches.
        return when (coupon.registrationType) {
            // The story branch also formats daysExpire through coupon_days_expire_format and adds
            // the remaining-quantity text.
            BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.STORY -> CouponInfoItemUIModel.StoryCouponInfoItemUIModel(
                id = coupon.id,
                value = coupon.getDiscountText(context),
                couponName = coupon.getDisplayName(showDetail),
                requirement = coupon.getUsageRequirementText(context),
                issueEndsAt = coupon.getIssueEndText(context),
                enabled = from.issueStatus == ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUABLE,
                buttonStr = issueStatusText(from.issueStatus),
                usageExpiredAt = context.resources.getString(
                    R.string.coupon_days_expire_format,
                    unboxOrZero(coupon.daysExpire),
                ),
                remainsQuantity = coupon.getRemainsQuantityText(context),
            )

            // The bookmark branch has the same shared fields, but no expiry-days or
            // remaining-quantity text.
            BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.BOOKMARK -> CouponInfoItemUIModel.BookmarkCouponInfoItemUIModel(
                id = coupon.id,
                value = coupon.getDiscountText(context),
                couponName = coupon.getDisplayName(showDetail),
                requirement = coupon.getUsageRequirementText(context),
                issueEndsAt = coupon.getIssueEndText(context),
                enabled = from.issueStatus == ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUABLE,
                buttonStr = issueStatusText(from.issueStatus),
            )
        }
    }
}

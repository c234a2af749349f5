/*
 * Builds coupon preview UI models for story coupons, using strings resolved from the Context.
 * `map` chooses the story variant when the coupon's registration type is STORY, otherwise the
 * bookmark variant, and returns null for a null input. Both variants share the discount text and
 * turn the ISSUED, ISSUE_EXPIRED and ISSUED_COUPON_EXPIRED statuses into a status line. They
 * differ in the header and the fallback status. The story variant shows the remaining quantity and
 * a countdown to the issue end, computed by splitRemainingTime against MetadataService's server
 * time. The bookmark variant shows a header only when the coupon is exhausted, and otherwise a
 * default status.
 */
package com.dordedor.zigzag.presentation.model.mapper

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel
import com.dordedor.zigzag.service.MetadataService
import java.util.concurrent.TimeUnit
import kotlin.ranges.coerceAtLeast

@StabilityInferred(parameters = 0)
class StoryCouponUIModelMapper2(private val context: Context) : ValueMapper<ShopStories.Story.StoryCouponInfo, CouponPreviewUiModel?> {
    /**
     * Remaining time is the timestamp minus the current server time, clamped at zero, so past
     * deadlines give (0, 0). Hours are whole hours, and minutes are what is left after them. For
     * example, 90 minutes 30 seconds remaining gives (1, 30).
     */
    private fun splitRemainingTime(timestamp: Long): Pair<Long, Long> {
        val remainingTime = MetadataService.currentServerTimeMillis().let {
            timestamp - it
        }.coerceAtLeast(0L)

        val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime - TimeUnit.HOURS.toMillis(hours))

        return hours to minutes
    }

    private fun formatIssueEndText(coupon: ShopStories.Story.StoryCouponInfo): String {
        // A null dateIssueEnd is treated as 0, so the remaining time is clamped to zero and the
        // minutes text shows 0.
        val (remainsHours, remainsMinutes) = splitRemainingTime(coupon.coupon.dateIssueEnd ?: 0L)
        // Days come from the whole hours, so 49 hours gives 2 days.
        val days = TimeUnit.HOURS.toDays(remainsHours)

        return when {
            // From 24 hours upward only days are shown, so 25h10m becomes the day format with 1.
            // Under one hour only minutes are shown, such as 45. Anything else shows both, such as
            // 5h3m.
            days > 0L -> context.getString(R.string.coupon_remains_issue_end_day_format, days)
            remainsHours == 0L -> context.getString(R.string.coupon_remains_issue_end_minutes_format, remainsMinutes)
            else -> context.getString(R.string.coupon_remains_issue_end_hours_minutes_format, remainsHours, remainsMinutes)
        }
    }

    private fun ShopStories.Story.StoryCouponInfo.toCouponUIModel(): CouponPreviewUiModel.BookmarkCouponPreviewUiModel {
        val uniqueKey = this.coupon.id

        // Only an exhausted coupon gets a header in the bookmark variant.
        val title: String? = when (this@toCouponUIModel.issueStatus) {
            ShopStories.Story.StoryCouponInfo.IssueStatus.EXHAUSTED -> context.getString(R.string.coupon_exhausted)
            else -> null
        }

        val discountText = context.getString(R.string.coupon_format, this.coupon.getDiscountText(context))

        // EXHAUSTED gets no status line because the header already says exhausted. Any status not
        // listed falls back to the default status text.
        val date = when (this@toCouponUIModel.issueStatus) {
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED -> context.getString(R.string.coupon_issued)
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUE_EXPIRED -> context.getString(R.string.coupon_issue_expired)
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED_COUPON_EXPIRED -> context.getString(R.string.coupon_issued_coupon_expired)
            ShopStories.Story.StoryCouponInfo.IssueStatus.EXHAUSTED -> null
            else -> context.getString(R.string.coupon_default_status)
        }

        return CouponPreviewUiModel.BookmarkCouponPreviewUiModel(
            id = uniqueKey,
            header = title,
            value = discountText,
            status = date,
            issueStatus = this.issueStatus
        )
    }

    private fun ShopStories.Story.StoryCouponInfo.toStoryCouponUIModel(): CouponPreviewUiModel.StoryCouponPreviewUiModel {
        val uniqueKey = this.coupon.id

        val discountText = context.getString(R.string.coupon_format, this.coupon.getDiscountText(context))

        // The story header shows the exhausted text, or otherwise the coupon's remaining quantity.
        val subTitle = when (this@toStoryCouponUIModel.issueStatus) {
            ShopStories.Story.StoryCouponInfo.IssueStatus.EXHAUSTED -> context.getString(R.string.coupon_exhausted)
            else -> this.coupon.getRemainsQuantityText(context)
        }

        // Statuses not listed, and not EXHAUSTED, show the countdown to the issue end instead of a
        // fixed string.
        val date = when (this@toStoryCouponUIModel.issueStatus) {
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED -> context.getString(R.string.coupon_issued)
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUE_EXPIRED -> context.getString(R.string.coupon_issue_expired)
            ShopStories.Story.StoryCouponInfo.IssueStatus.ISSUED_COUPON_EXPIRED -> context.getString(R.string.coupon_issued_coupon_expired)
            ShopStories.Story.StoryCouponInfo.IssueStatus.EXHAUSTED -> null
            else -> formatIssueEndText(this@toStoryCouponUIModel)
        }

        return CouponPreviewUiModel.StoryCouponPreviewUiModel(
            id = uniqueKey,
            header = subTitle,
            value = discountText,
            status = date,
            issueStatus = this.issueStatus
        )
    }

    /**
     * The registration type, not the issue status, decides which variant is built.
     */
    override fun map(value: ShopStories.Story.StoryCouponInfo?): CouponPreviewUiModel? =
        if (value == null) {
            null
        } else if (value.coupon.registrationType == BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.STORY) {
            value.toStoryCouponUIModel()
        } else {
            value.toCouponUIModel()
        }
}

/*
 * Models one shop's stories as a Parcelable tree. Each Story carries its read flag, a createdAt
 * timestamp stored as a Long, its linked product cards and an optional coupon with its issue
 * status. Because every level uses @Parcelize, the whole structure can be put into Android
 * bundles, and the endCursor string, which may be null, travels with it.
 */
package com.dordedor.zigzag.data.response.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import kotlinx.parcelize.Parcelize

@Parcelize
@ClassRetainedMarker
@StabilityInferred(parameters = 0)
data class ShopStories(
    val shopId: String,
    val shopName: String,
    val shopThumbnailUrl: String?,
    val storyList: List<Story>,
    val endCursor: String?
) : Parcelable {
    @Parcelize
    @ClassRetainedMarker
    @StabilityInferred(parameters = 0)
    data class Story(
        val id: String,
        val isRead: Boolean,
        val document: String,
        val thumbnail: String,
        val createdAt: Long,
        val mappingProductList: List<DDPProductCard>,
        val couponInfo: StoryCouponInfo?
    ) : Parcelable {

        @Parcelize
        @ClassRetainedMarker
        @StabilityInferred(parameters = 0)
        data class StoryCouponInfo(
            val coupon: BookmarkStoryCouponList.BookmarkStoryCoupon,
            val issueStatus: IssueStatus
        ) :  Parcelable {
            enum class IssueStatus {
                ISSUED, ISSUABLE, ISSUE_EXPIRED, EXHAUSTED, ISSUED_COUPON_EXPIRED
            }

            companion object {
                /**
                 * Pairs the given coupon with ISSUABLE as its status; any other status needs the
                 * constructor.
                 */
                fun default(
                    coupon: BookmarkStoryCouponList.BookmarkStoryCoupon
                ): StoryCouponInfo {
                    return StoryCouponInfo(
                        coupon = coupon,
                        issueStatus = IssueStatus.ISSUABLE
                    )
                }
            }
        }
    }
}

/*
 * Holds the display data for one coupon row in two variants that share the same property set, so
 * list code can read common fields without knowing which variant it has. The story variant also
 * carries a usage expiry and an optional remaining quantity, both as strings. Both variants
 * default logData to null.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.pelribex.logger.ks_log.LogExtraKey

/**
 * Because the interface is sealed, a `when` over it can list both variants without an else branch.
 */
sealed interface CouponInfoItemUIModel {
    val id: String
    val value: String
    val couponName: String
    val requirement: String
    /**
     * Each variant defaults this to its own constant, but a caller can pass another value, so the
     * subtype and this field are not guaranteed to match.
     */
    val registrationType: BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType
    val enabled: Boolean
    val issueEndsAt: String
    val buttonStr: String?
    val logData: HashMap<LogExtraKey, Any>?

    data class StoryCouponInfoItemUIModel(
        override val id: String,
        override val value: String,
        override val couponName: String,
        override val requirement: String,
        override val issueEndsAt: String,
        override val registrationType: BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType = BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.STORY,
        override val enabled: Boolean,
        override val buttonStr: String?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
        val usageExpiredAt: String,
        val remainsQuantity: String?,
    ) : CouponInfoItemUIModel

    /**
     * Unlike the story variant, this one has no usage expiry or remaining quantity.
     */
    data class BookmarkCouponInfoItemUIModel(
        override val id: String,
        override val value: String,
        override val couponName: String,
        override val requirement: String,
        override val issueEndsAt: String,
        override val registrationType: BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType = BookmarkStoryCouponList.BookmarkStoryCoupon.CouponRegistrationType.BOOKMARK,
        override val enabled: Boolean,
        override val buttonStr: String?,
        override val logData: HashMap<LogExtraKey, Any>? = null,
    ) : CouponInfoItemUIModel

}

/*
 * Holds a banner coupon's texts, link and expiry, and answers whether the expiry is set or still
 * ahead.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class UxBannerCoupon(
    val textExpanded: String?,
    val textCollapsed: String?,
    val landingUrl: String?,
    val highlightColor: ColorFoundation?,
    val couponExpirationDate: Long?,
    val isUseCoupon: Boolean,
    val isDownloadCoupon: Boolean,
) {
    fun hasExpirationDate(): Boolean {
        return couponExpirationDate != null
    }

    fun hasRemainingTime(nowUnixTime: Long): Boolean {
        // The comparison is strict, so an expiry of 100 at now 100 gives false, and a null expiry
        // also gives false.
        return couponExpirationDate != null && nowUnixTime < couponExpirationDate
    }
}

package com.dordedor.zigzag.presentation.ui.component.banner_coupon

import app.analytics.ButtonAction

/**
 * What the floating banner coupon shows: a coupon to download, a used coupon, the time left, or an
 * expired coupon. [couponId] is the button id the banner's click and impression logs carry.
 */
enum class BannerCouponState(val couponId: ButtonAction) {
    BEFORE_GET_COUPON(ButtonAction.BEFORE_GET_COUPON),
    AFTER_USE_COUPON(ButtonAction.AFTER_USE_COUPON),
    TIMER(ButtonAction.TIMER),
    EXPIRE_COUPON(ButtonAction.EXPIRE_COUPON),
}

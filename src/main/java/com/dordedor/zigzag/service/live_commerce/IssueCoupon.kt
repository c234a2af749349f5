/*
 * Issues one live commerce coupon by code through the repository and reports the outcome to the
 * IxmeRio callback. On success, LiveCommerceService.handleCouponResult receives the response's
 * status, landing URL and account coupon id.
 */
package com.dordedor.zigzag.service.live_commerce

import android.content.Context
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import com.dordedor.zigzag.data.model.IssueIxmerioCouponInput

/**
 * 라이브 커머스 쿠폰 발행하기.
 */
internal class IssueCoupon(
    private val couponCode: String,
    private val context: Context,
    private val callback: IxmeRioHandlerCallback,
) {
    suspend fun run() {
        runCatching {
            LiveCommerceService.getRepository().issueLiveCommerceCoupon(
                IssueIxmerioCouponInput(couponCode)
            )
        }.onSuccess { data ->
            LiveCommerceService.handleCouponResult(
                context = context,
                resultCode = data.userAccountCoupon.status,
                landingUrl = data.landingUrl,
                callback = callback,
                couponCode = data.userAccountCoupon.id,
            )
        }.onFailure {
            // On any failure, the SDK is told false with an empty string and SHOW before the
            // failure message names the requested code.
            callback.couponResult(false, "", IxmeRio.CouponPopupStatus.SHOW, null)
            LiveCommerceService.showCouponFailure(context, couponCode = couponCode)
        }
    }
}

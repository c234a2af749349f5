/*
 * Issues a live commerce coupon pack by code and reports the outcome to the IxmeRio callback. On
 * success, LiveCommerceService.handleCouponPackResult receives the response's status, landing URL
 * and pack id.
 */
package com.dordedor.zigzag.service.live_commerce

import android.content.Context
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import com.dordedor.zigzag.data.model.IssueIxmerioCouponPackInput

/**
 * 라이브 커머스 팩 쿠폰 발행하기.
 */
internal class IssueCouponPack(
    private val couponCode: String,
    private val context: Context,
    private val callback: IxmeRioHandlerCallback,
) {
    suspend fun run() {
        runCatching {
            LiveCommerceService.getRepository().issueLiveCommerceCouponPack(
                IssueIxmerioCouponPackInput(couponCode)
            )
        }.onSuccess { data ->
            LiveCommerceService.handleCouponPackResult(
                context = context,
                resultCode = data.status,
                landingUrl = data.landingUrl,
                callback = callback,
                couponCode = data.id,
            )
        }.onFailure {
            // On any failure, customActionResult receives false, an empty string and SHOW. Then
            // the failure message is shown using the pack code.
            callback.customActionResult(false, "", IxmeRio.CouponPopupStatus.SHOW, null)
            LiveCommerceService.showCouponFailure(context, couponPackCode = couponCode)
        }
    }
}

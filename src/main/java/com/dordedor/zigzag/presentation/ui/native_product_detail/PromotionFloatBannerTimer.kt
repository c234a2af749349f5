package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.os.CountDownTimer
import timeformat.remainTime

/**
 * 프로모션 배너 타이머
 *
 * @param millisInFuture The number of millis in the future from the call
 *   to [.start] until the countdown is done and [.onFinish]
 *   is called.
 * @param countDownInterval The interval along the way to receive
 *   [.onTick] callbacks.
 */
class PromotionFloatBannerTimer internal constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: NativeProductDetailActivity,
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Rewrites the floating banner's remaining time on every tick, so its view must still exist.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.binding.layoutPromotionFloatBanner.tvRemainingTime.text = remainTime(millisUntilFinished)
    }

    /**
     * At zero the view model is told the banner expired.
     */
    override fun onFinish() {
        activity.productViewModel.promotionFloatBannerExpired()
    }
}

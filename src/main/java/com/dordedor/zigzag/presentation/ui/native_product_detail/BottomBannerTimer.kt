package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.os.CountDownTimer
import timeformat.remainTime

/**
 * 배너 타이머
 *
 * @param millisInFuture The number of millis in the future from the call
 *   to [.start] until the countdown is done and [.onFinish]
 *   is called.
 * @param countDownInterval The interval along the way to receive
 *   [.onTick] callbacks.
 */
class BottomBannerTimer internal constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: NativeProductDetailActivity,
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Shows the remaining time in the bottom banner group at each interval.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.binding.layoutBottomBannerGroup.tvRemainTime.text = remainTime(millisUntilFinished)
    }

    /**
     * At zero the view model marks the remaining banner expired.
     */
    override fun onFinish() {
        activity.productViewModel.remainBannerExpired()
    }
}

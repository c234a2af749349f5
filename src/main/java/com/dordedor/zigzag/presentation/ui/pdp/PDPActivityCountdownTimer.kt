/*
 * Drives a countdown for a PDPActivity. Each tick writes the remaining milliseconds, formatted by
 * formatDuration, into the bottom banner's tvRemainTime. When the countdown finishes, the
 * activity's view model clears the floating banner.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.os.CountDownTimer
import com.dordedor.zigzag.extension.formatDuration

class PDPActivityCountdownTimer(millisInFuture: Long, countDownInterval: Long, private val activity: PDPActivity) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        PDPActivity.getViewModelOf(activity).clearFloatingBanner()
    }

    override fun onTick(millisUntilFinished: Long) {
        PDPActivity.getBinding(activity).bottomBannerGroup.tvRemainTime.text = millisUntilFinished.formatDuration()
    }
}

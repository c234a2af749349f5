/*
 * Counts down for the carousel view, writing its formatted remaining time into the timer text on
 * each tick.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_time_deal

import android.os.CountDownTimer

class CountDownTicker(
    millisInFuture: Long,
    private val carouselView: DDPCatalogCarouselTimeDealView,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        // Clearing this first lets a later setTimer call bind a new model, since setTimer skips
        // binding while this field is non-null.
        carouselView.countDownTimer = null
        carouselView.timerModel?.onTimerFinished?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        carouselView.tvTimer.text = carouselView.formatRemainTime(millisUntilFinished)
    }
}

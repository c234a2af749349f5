package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A banner that pages itself: while rolling, every autoRollingTimeInterval ms it runs onPeriodic on the
 * main thread, and it stops as soon as stopTriggerPeriodic holds on a tick.
 */
interface RollingBanner {
    var rollingDisposable: Disposable?

    var autoRollingTimeInterval: Long

    var isResumed: Boolean

    val onPeriodic: () -> Unit

    val stopTriggerPeriodic: Boolean

    /**
     * A running timer is kept unless isFirst (a fresh start, e.g. for new items) restarts it.
     */
    fun startRolling(isFirst: Boolean = false) {
        if (!isFirst && rollingDisposable?.isDisposed == false) return
        stopRolling()
        rollingDisposable = Observable.interval(autoRollingTimeInterval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (stopTriggerPeriodic) stopRolling() else onPeriodic()
            }
    }

    fun stopRolling() {
        rollingDisposable?.dispose()
        rollingDisposable = null
    }
}

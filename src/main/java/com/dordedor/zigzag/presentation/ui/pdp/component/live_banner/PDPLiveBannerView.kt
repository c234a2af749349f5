/*
 * Shows a countdown toward an end time, measured against the server clock, and reports the
 * remaining milliseconds to one OnTickListener. A CountDownTimer ticks once per second, but only
 * while the view is attached to a window and its view-tree lifecycle is resumed. Attaching
 * registers the view as a lifecycle observer, ON_RESUME and ON_PAUSE start and cancel the timer,
 * and detaching unregisters the observer and cancels the timer. setEndDate supplies the target
 * time, and with a day or more left it reports the remaining time once instead of ticking.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.live_banner

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.service.MetadataService
import java.util.concurrent.TimeUnit

class PDPLiveBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    interface OnTickListener {
        fun onTick(milliseconds: Long)
    }

    private var lifecycle: Lifecycle? = null
    /**
     * Adding an observer makes the lifecycle replay events up to its current state, so a resumed
     * owner delivers ON_RESUME at once and the countdown starts.
     */
    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    private fun unregisterLifecycle() {
        lifecycle?.removeObserver(this)
    }

    private var isResumed: Boolean = false

    private var endDate: Long? = null

    private var timer: CountDownTimer? = null

    private fun startCountdown() {
        // A running timer is cancelled first, so repeated starts never leave two timers calling
        // the listener.
        cancelCountdown()

        var delayValue = TimeUnit.SECONDS.toMillis(1)

        endDate?.let { endDateValue ->
            val duration = endDateValue - MetadataService.currentServerTimeMillis
            // An end time already reached reports 0 once and starts no timer; if there is no
            // listener, nothing is reported.
            if (duration <= 0) {
                onTickListener?.let {
                    it.onTick(0)
                    return
                }
            } else {
                // For example, with 90 000 ms left the listener gets a tick about every 1000 ms
                // and a final 0 from onFinish.
                timer = CountdownTickTimer(duration, delayValue).start()
            }
        }
    }

    private fun cancelCountdown() {
        timer?.cancel()

        timer = null
    }

    private inner class CountdownTickTimer(millis: Long, interval: Long) :
        CountDownTimer(millis, interval) {
        override fun onTick(millisUntilFinished: Long) {
            onTickListener?.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            onTickListener?.onTick(0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)

        if (isResumed) {
            startCountdown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        unregisterLifecycle()
        cancelCountdown()
    }

    private var onTickListener: OnTickListener? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isResumed = true
                if (isAttachedToWindow) {
                    startCountdown()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
                cancelCountdown()
            }
            else -> {
            }
        }
    }

    fun setEndDate(endDate: Long?) {
        this.endDate = endDate

        endDate?.let {
            val duration = it - MetadataService.currentServerTimeMillis
            // With 90 000 000 ms left, integer division by 86 400 000 gives 1, so the time is
            // reported once without ticking; with 80 000 000 ms it gives 0 and the per-second
            // countdown starts if the view is attached and resumed.
            if ((duration / PDPLiveBannerViewModel.MILLIS_PER_DAY) >= 1) {
                // 하루 이상 남은 경우 바로 text 갱신
                cancelCountdown()
                onTickListener?.onTick(duration)
            } else if (isAttachedToWindow && isResumed) {
                // 하루 미만일 때 카운트다운 시작
                startCountdown()
            }
        } ?: run {
            cancelCountdown()
        }
    }

    fun setOnTickListener(listener: OnTickListener?) {
        onTickListener = listener
    }

}

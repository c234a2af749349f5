/*
 * Shows a minutes:seconds countdown, then turns the text red and runs a callback when it reaches
 * zero. startCountdown always cancels any running timer before starting a new one. A private
 * CountDownTimer subclass writes each tick into this view. Detaching from the window cancels the
 * timer, so it stops updating a view that is no longer shown.
 */
package com.dordedor.zigzag.presentation.ui.login.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.dordedor.zigzag.R

class InputValidCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr), LifecycleObserver {
    private var countDownTimer: CountDownTimer? = null

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountdown(timeSecond: Int, onTimeFinish: () -> Unit) {
        cancelCountdown()
        // With zero or negative seconds the view is left with no timer, and onTimeFinish is never
        // called.
        if (timeSecond <= 0) return
        countDownTimer = Countdown(timeSecond * 1000L, 1000, this, onTimeFinish).also { it.start() }
    }

    private class Countdown(millisInFuture: Long, countDownInterval: Long, private val view: InputValidCountView, private val onTimeFinish: () -> Unit) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.red_200_light))
            onTimeFinish()
            // Drops the finished timer, so the view holds no timer after the countdown ends.
            view.cancelCountdown()
        }

        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates. For example, 125000 ms left gives 125 s, which is 2
            // minutes and 5 seconds, shown as "2:05".
            val remainSeconds = millisUntilFinished / 1000
            val second = (remainSeconds % 60)
            val minutes = (remainSeconds / 60)

            view.text = String.format("%d:%02d", minutes, second)
        }
    }

    override fun onDetachedFromWindow() {
        cancelCountdown()
        super.onDetachedFromWindow()
    }
}

/*
 * Drives the digit display of a UxTimeDealTimerView. On each tick it splits the remaining
 * milliseconds into hours, minutes and seconds and writes each one as a tens digit and a units
 * digit through the view's binding. Finishing does nothing, so the last tick's digits stay on
 * screen.
 */
package com.dordedor.zigzag.presentation.widget

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import kotlin.math.floor

class CountDownTickTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val timerView: UxTimeDealTimerView
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // no-op
    }

    override fun onTick(millisUntilFinished: Long) {
        // Hours wrap at 100 so they fit two digits. For example, 3,725,000 ms gives 1 h, 2 min and
        // 5 s, shown as 0 1, 0 2, 0 5.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 100
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        timerView.binding.tvHours0.text = floor(hours / 10f).toInt().toString()
        timerView.binding.tvHours1.text = "${hours % 10}"

        timerView.binding.tvMinutes0.text = floor(minutes / 10f).toInt().toString()
        timerView.binding.tvMinutes1.text = "${minutes % 10}"

        timerView.binding.tvSeconds0.text = floor(seconds / 10f).toInt().toString()
        timerView.binding.tvSeconds1.text = "${seconds % 10}"
    }

}

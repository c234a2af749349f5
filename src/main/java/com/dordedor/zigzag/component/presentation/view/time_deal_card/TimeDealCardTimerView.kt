/*
 * Shows a countdown as HH MM SS digits in six text labels, two labels per unit. setEndDate stores
 * a lambda whose value is used as the milliseconds left, then starts a CountDownTimer that ticks
 * every second and rewrites the labels. When the view is detached from the window the timer is
 * cancelled. On attach the timer is rebuilt from the stored lambda, so the time left is read
 * again. setColumnCount restyles the same six labels and does not touch the countdown.
 */
package com.dordedor.zigzag.component.presentation.view.time_deal_card

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding2.TextRowsBinding
import com.dordedor.zigzag.R as R2
import com.pelribex.design.DesignResources
import java.util.concurrent.TimeUnit
import kotlin.math.floor

class TimeDealCardTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding inflates into this LinearLayout, and the nested timer class writes its labels
     * through its view reference.
     */
    private val binding = TextRowsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so that onAttachedToWindow can restart the countdown; null means no countdown is set.
     */
    private var endDate: (() -> Long)? = null

    /**
     * At most one timer is held, because every start is preceded by stopTimer.
     */
    private var timer: CountDownTimer? = null

    fun setColumnCount(columnCount: Int) {
        // With fewer than COLUMN_COUNT_LIMIT columns (for example 2), the few-columns text style
        // and paddings are chosen; with 3 or more, the many-columns ones are. The top padding is
        // the same in both cases.
        val isSmall = columnCount < COLUMN_COUNT_LIMIT
        val textStyle = if (isSmall) {
            DesignResources.ChipStyle.timer_text_few_columns
        } else {
            DesignResources.ChipStyle.timer_text_many_columns
        }
        val topPaddingSize = resources.getDimensionPixelSize(R2.dimen.timer_digit_padding_top)
        val leftPaddingSize = resources.getDimensionPixelSize(
            if (isSmall) R2.dimen.timer_digit_padding_start_few_columns else R2.dimen.timer_digit_padding_start_many_columns
        )
        val rightPaddingSize = resources.getDimensionPixelSize(
            if (isSmall) R2.dimen.timer_digit_padding_end_few_columns else R2.dimen.timer_digit_padding_end_many_columns
        )
        val bottomPaddingSize = resources.getDimensionPixelSize(
            if (isSmall) R2.dimen.timer_digit_padding_bottom_few_columns else R2.dimen.timer_digit_padding_bottom_many_columns
        )

        listOf(
            binding.firstLabel,
            binding.secondLabel,
            binding.thirdLabel,
            binding.fourthLabel,
            binding.fifthLabel,
            binding.sixthLabel,
        ).forEach {
            it.setTextAppearance(textStyle)
            it.setTextColor(ContextCompat.getColor(context, DesignResources.Color.foreground_primary))
            it.setPaddingRelative(leftPaddingSize, topPaddingSize, rightPaddingSize, bottomPaddingSize)
        }
    }

    fun setEndDate(endDate: (() -> Long)?) {
        this.endDate = endDate
        // Cancelling first keeps two timers from writing the same labels; with null, the labels
        // keep the last digits shown.
        stopTimer()
        if (endDate != null) {
            startTimer(endDate = endDate)
        }
    }

    /**
     * The lambda is invoked here, so each start reads the current remaining value and uses it as
     * the timer's total duration, with a tick every 1000 ms.
     */
    private fun startTimer(endDate: () -> Long) {
        timer = EndDateCountDownTimer(
            remainingEndTime = endDate(),
            timeInterval = TimeUnit.SECONDS.toMillis(1),
            view = this,
        ).apply {
            start()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stops a timer that setEndDate may have started before attach, so the restarted one is
        // the only one running.
        stopTimer()
        this.endDate?.let {
            startTimer(endDate = it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the timer is dropped; endDate is kept so that a later attach can resume.
        stopTimer()
    }

    private class EndDateCountDownTimer(
        remainingEndTime: Long,
        timeInterval: Long,
        private val view: TimeDealCardTimerView,
    ) : CountDownTimer(remainingEndTime, timeInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val date = (millisUntilFinished)
            // Each unit is shown as two digits, tens and units in separate labels
            val hours = TimeUnit.MILLISECONDS.toHours(date) % 100
            val minutes = TimeUnit.MILLISECONDS.toMinutes(date) % 60
            val second = TimeUnit.MILLISECONDS.toSeconds(date) % 60
            // Dividing by 10f and flooring gives the tens digit of a value from 0 to 99, for
            // example 47 gives 4.
            view.binding.firstLabel.text = floor(hours / 10f).toInt().toString()
            view.binding.secondLabel.text = (hours % 10).toString()
            view.binding.thirdLabel.text = floor(minutes / 10f).toInt().toString()
            view.binding.fourthLabel.text = (minutes % 10).toString()
            view.binding.fifthLabel.text = floor(second / 10f).toInt().toString()
            view.binding.sixthLabel.text = (second % 10).toString()
        }

        override fun onFinish() {
        }
    }

    companion object {
        private const val COLUMN_COUNT_LIMIT = 3
    }
}

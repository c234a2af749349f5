/*
 * A row of six digit text views that counts down to endDate, fed once a second by a
 * CountDownTickTimer writing through binding. The timer runs only while attached. Attaching
 * restarts it from the current endDate, and detaching or assigning endDate cancels it, so at most
 * one timer is held. setColumnCount restyles the digits and their padding for narrow or wide
 * grids.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R
import databinding.UxTimeDealTimerBinding
import com.dordedor.zigzag.service.MetadataService
import java.util.concurrent.TimeUnit

class UxTimeDealTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null

    private val compactColumnCount = 3

    /**
     * Internal so that CountDownTickTimer can write the digits.
     */
    internal val binding: UxTimeDealTimerBinding

    init {
        binding = UxTimeDealTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setColumnCount(columnCount: Int) {
        // Fewer than 3 columns uses Body_14_Bold and the plain paddings; 3 or more uses
        // Caption_12_Bold and the _3c paddings. For example, 2 columns takes the larger style.
        val memberColumn = (columnCount < compactColumnCount)
        val textAppearance = if (memberColumn) R.style.Body_14_Bold else R.style.Caption_12_Bold

        val paddingTop =
            resources.getDimensionPixelSize(R.dimen.ux_time_deal_card_timer_padding_top)
        val paddingStart =
            resources.getDimensionPixelSize(
                if (memberColumn) R.dimen.ux_time_deal_card_timer_padding_start else R.dimen.ux_time_deal_card_timer_padding_start_3c
            )
        val paddingEnd = resources.getDimensionPixelSize(
            if (memberColumn) R.dimen.ux_time_deal_card_timer_padding_end else R.dimen.ux_time_deal_card_timer_padding_end_3c
        )
        val paddingBottom =
            resources.getDimensionPixelSize(
                if (memberColumn) R.dimen.ux_time_deal_card_timer_padding_bottom else R.dimen.ux_time_deal_card_timer_padding_bottom_3c
            )

        listOf(
            binding.tvHours0,
            binding.tvHours1,
            binding.tvMinutes0,
            binding.tvMinutes1,
            binding.tvSeconds0,
            binding.tvSeconds1
        ).forEach { view ->
            view.setTextAppearance(textAppearance)
            view.setTextColor(ContextCompat.getColor(context, R.color.white))
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }

    /**
     * Compared against MetadataService.currentTime() in milliseconds. Each assignment cancels the running
     * timer, and null leaves it stopped.
     */
    var endDate: Long? = null
        set(value) {
            field = value

            cancelCountDown()

            value?.apply {
                startCountDown(this)
            }
        }

    /**
     * If endTime has already passed, the duration is zero or negative, and CountDownTimer finishes
     * at once without a tick, leaving the digits unchanged.
     */
    private fun startCountDown(endTime: Long) {
        countDownTimer =
            CountDownTickTimer(
                endTime - MetadataService.currentTime(),
                TimeUnit.SECONDS.toMillis(1),
                this
            ).start()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling first means reattaching never leaves two timers running.
        cancelCountDown()
        endDate?.apply {
            startCountDown(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }
}

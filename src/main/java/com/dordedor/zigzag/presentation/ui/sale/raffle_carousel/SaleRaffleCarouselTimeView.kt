/*
 * Shows the timing line of a raffle card. A scheduled deal shows its start title, and an ongoing
 * deal shows the whole days left, or on its last day a one-second countdown that ends on the
 * deal's end title. Remaining time is measured against MetadataService server time, not the device
 * clock. bind stores the deal and type and cancels any running timer first, so the view holds at
 * most one timer. Detaching cancels the timer, and attaching calls bind again with the stored
 * values to restart it.
 */
package com.dordedor.zigzag.presentation.ui.sale.raffle_carousel

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SaleRaffleCarouselTimeViewBinding
import com.dordedor.zigzag.domain.model.SaleComponent.SaleRaffleCarousel.SaleProgressType
import com.dordedor.zigzag.domain.model.SaleComponent.SaleTimeDeal
import com.dordedor.zigzag.service.MetadataService
import java.util.concurrent.TimeUnit

class SaleRaffleCarouselTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private val binding = SaleRaffleCarouselTimeViewBinding.inflateViewAttached(LayoutInflater.from(context), this, true)

    private var deal: SaleTimeDeal? = null
    private var progressType: SaleProgressType? = null
    private var countDownTimer: CountDownTimer? = null

    fun bind(deal: SaleTimeDeal?, type: SaleProgressType?) {
        // A null deal or type leaves the stored values and any running timer as they are, and
        // before the first bind this makes the attach-time call do nothing.
        if (deal == null || type == null) return

        this.deal = deal
        this.progressType = type

        cancelCountdown()

        when (type) {
            SaleProgressType.SCHEDULED -> showStartTitle(deal)
            SaleProgressType.ON_GOING -> showRemainingDays(deal)
        }
    }

    private fun showStartTitle(deal: SaleTimeDeal) {
        binding.timerGroup.isGone = true
        binding.titleText.apply {
            text = deal.startTitle
            isVisible = true
        }
    }

    // Shows the remaining days, or a running countdown on the last day
    private fun showRemainingDays(deal: SaleTimeDeal) {
        val diff = deal.dateDeadline - MetadataService.currentServerTimeMillis()
        // toDays truncates, so 36 hours left gives 1 and shows the days text, while 23 hours gives
        // 0 and starts the countdown. A deadline already passed gives 0 or less and also takes the
        // countdown branch.
        val remainDays = TimeUnit.MILLISECONDS.toDays(diff)

        if (remainDays > 0) {
            binding.timerGroup.isGone = true
            binding.titleText.apply {
                isVisible = true
                text = String.format(context.getString(R.string.sale_time_deal_remain_days), remainDays)
            }
        } else {
            binding.timerGroup.isVisible = true
            binding.titleText.isGone = true
            startCountdown(deal)
        }
    }

    private fun createCountDownTimer(deal: SaleTimeDeal): CountDownTimer {
        // Measured again here rather than reused from showRemainingDays. If it is zero or
        // negative, CountDownTimer.start calls onFinish at once, so the end title shows
        // immediately.
        val deadline = deal.dateDeadline - MetadataService.currentServerTimeMillis()
        val interval = TimeUnit.SECONDS.toMillis(1)
        return object : CountDownTimer(deadline, interval) {
            override fun onFinish() {
                binding.titleText.apply {
                    isVisible = true
                    text = deal.endTitle
                }
                binding.timerGroup.isGone = true
            }

            override fun onTick(millisUntilFinished: Long) = updateCountdownText(millisUntilFinished)
        }
    }

    private fun startCountdown(deal: SaleTimeDeal) {
        countDownTimer = createCountDownTimer(deal).apply { start() }
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        // Each modulo keeps only the part within the next larger unit, e.g. 3,723,000 ms gives 1
        // hour, 2 minutes and 3 seconds, each padded to two digits below.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % TimeUnit.DAYS.toHours(1)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)

        binding.apply {
            minuteText.text = String.format("%02d", hours)
            secondText.text = String.format("%02d", minutes)
            subtitleText.text = String.format("%02d", seconds)
        }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Restarts the countdown cancelled on detach, measuring the remaining time again from the
     * current server time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bind(deal, progressType)
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops ticks and onFinish from updating the views of a detached card.
        cancelCountdown()
        super.onDetachedFromWindow()
    }
}

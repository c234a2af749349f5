/*
 * Shows a coupon's title, description and remaining time, and refreshes the remaining-time text
 * once per second while the view is attached to a window. setCouponInfo stores the coupon and
 * fills the texts. startCountdown, called on attach, creates a CountDownTimer only while the end
 * date is still ahead and within the day limit. stopCountdown, called on detach and when the timer
 * finishes, cancels the timer and clears it. If the coupon is set after the view is attached, the
 * countdown begins only when startCountdown is called again.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home.coupon

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.databinding.StoreHomeCouponLayoutContentBinding
import com.dordedor.zigzag.domain.model.RepresentativeCouponV2
import com.dordedor.zigzag.extension.formatRemainingTime
import com.dordedor.zigzag.presentation.util.setUxText
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.ColorUtils
import com.dordedor.zigzag.util.DateFormatUtils

class StoreHomeCouponView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val tickInterval = 1000L
    }

    private val binding = StoreHomeCouponLayoutContentBinding.inflate(LayoutInflater.from(context), this, true)
    private var coupon: RepresentativeCouponV2? = null

    private var timer: CountDownTimer? = null

    /**
     * True only when the end date is later than the current server time and daysSinceNow is below
     * dayLimit; with dayLimit 3, a value of 2 passes and 3 fails.
     */
    private fun isWithinLimit(endDate: Long, dayLimit: Int): Boolean {
        val withinEndDate = endDate - MetadataService.currentServerTime() > 0
        return withinEndDate && DateFormatUtils.daysSinceNow(endDate) < dayLimit
    }

    private fun formatTime(endDate: Long, dayLimit: Int): String = endDate.formatRemainingTime(MetadataService.currentServerTime(), dayLimit)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        stopCountdown()
        super.onDetachedFromWindow()
    }

    fun setCouponInfo(coupon: RepresentativeCouponV2?) {
        // A null coupon leaves the stored coupon and the texts unchanged.
        coupon ?: return
        this.coupon = coupon

        setUxText(binding.secondText, coupon.mainTitle)
        setUxText(binding.thirdText, coupon.description)
        binding.thirdText.visibility = if (binding.thirdText.text.isNotEmpty()) View.VISIBLE else View.GONE
        // firstText follows thirdText, so it shows only when the description produced non-empty
        // text.
        binding.firstText.visibility = if (binding.thirdText.isVisible) View.VISIBLE else View.GONE

        val description = coupon.description
        // A color that fails to parse leaves the current text color in place.
        ColorUtils.parseColorOrNull(description?.color?.normal)?.toInt()?.let {
            binding.firstText.setTextColor(it)
        }
        ColorUtils.parseColorOrNull(coupon.remainingDate.normal)?.toInt()?.let {
            binding.fourthText.setTextColor(it)
        }
        // Set at once so the text is correct before the first tick, or when no timer starts at
        // all.
        binding.fourthText.text = formatTime(coupon.endDate, coupon.dayLimit)
    }

    fun startCountdown() {
        val coupon = coupon ?: return

        if (isWithinLimit(coupon.endDate, coupon.dayLimit).not()) {
            return
        }

        // The duration is the milliseconds left by server time; each tick recomputes the text from
        // server time instead of using millisUntilFinished.
        timer = object : CountDownTimer(coupon.endDate - MetadataService.currentServerTime(), tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                binding.fourthText.text = formatTime(coupon.endDate, coupon.dayLimit)
            }

            override fun onFinish() {
                binding.fourthText.text = formatTime(coupon.endDate, coupon.dayLimit)
                stopCountdown()
            }
        }.start()
    }

    fun stopCountdown() {
        timer?.cancel()
        timer = null
    }
}

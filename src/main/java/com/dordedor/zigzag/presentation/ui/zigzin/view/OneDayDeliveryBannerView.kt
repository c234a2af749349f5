/*
 * Shows a countdown banner that runs until a delivery deadline taken from a banner model.
 * Assigning oneDayDeliveryBanner either collapses the view to zero height or expands it, then
 * applies the colours and title and restarts the countdown. The countdown rewrites the hour,
 * minute and second texts every second and collapses the view when it finishes. Attaching to a
 * window restarts the countdown and detaching cancels it, and every restart cancels first, so
 * countDownTimer holds at most one running timer.
 */
package com.dordedor.zigzag.presentation.ui.zigzin.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.OneDayDeliveryBanner
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.toColorInt
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.ColorUtils
import java.util.concurrent.TimeUnit

class OneDayDeliveryBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val tvHour by lazy { findViewById<TextView>(R.id.tvHour) }
    private val tvMinute by lazy { findViewById<TextView>(R.id.tvMinute) }
    private val tvSecond by lazy { findViewById<TextView>(R.id.tvSecond) }
    private val tvColon1 by lazy { findViewById<TextView>(R.id.tvColon1) }
    private val tvColon2 by lazy { findViewById<TextView>(R.id.tvColon2) }
    private val tvSuffix by lazy { findViewById<TextView>(R.id.tvSuffix) }
    private val groupRemainTime by lazy { findViewById<Group>(R.id.groupRemainTime) }

    /**
     * An absolute deadline, always compared against MetadataService.currentTime(), so both must
     * use the same clock.
     */
    private val remainTime: Long?
        get() = oneDayDeliveryBanner?.remainTime

    private var countDownTimer: CountDownTimer? = null

    var oneDayDeliveryBanner: OneDayDeliveryBanner? = null
        set(value) {
            field = value
            // Milliseconds left; null when the banner has no deadline, in which case the banner
            // still shows but the time group stays hidden.
            val remainTime = value?.remainTime?.minus(MetadataService.currentTime())
            // Collapse the banner when there is nothing to show or the deadline has passed
            if (value == null || remainTime != null && remainTime <= 0) {
                layoutParams = layoutParams.apply {
                    height = 0
                }
                return
            }

            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            value.backgroundColor?.toColorInt()?.let {
                setBackgroundColor(it)
            }

            listOf(
                tvHour,
                tvMinute,
                tvSecond,
                tvColon1,
                tvColon2,
                tvSuffix
            ).setTextColorFor(value)

            tvSuffix.setTextElement(value.commonTitle)

            // Cancelling first keeps a reassigned banner from leaving the previous timer ticking
            // against an old deadline.
            cancelCountDownTimer()
            updateRemainTimer()
        }

    private fun updateRemainTimer() {
        // True only when a deadline exists and is still in the future.
        val visible = remainTime
            ?.let { if (it - MetadataService.currentTime() > 0) it else null } != null

        groupRemainTime.isVisible = visible
        if (visible) {
            val remainTime = remainTime ?: return
            countDownTimer = createCountDownTimer(remainTime)
            countDownTimer?.start()
        }
    }

    /**
     * The duration is recomputed from the current clock at creation, so a restart after
     * reattaching resumes from the real remaining time.
     */
    private fun createCountDownTimer(remainTime: Long): CountDownTimer = object : CountDownTimer(
        remainTime - MetadataService.currentTime(),
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // Days are dropped by the modulo, e.g. 90_061_000 ms is 25 h 1 min 1 s and shows as
            // 01:01:01.
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            tvHour.text = String.format("%02d", hours)
            tvMinute.text = String.format("%02d", minutes)
            tvSecond.text = String.format("%02d", seconds)
        }

        // Collapses the view just as the setter does for an expired deadline.
        override fun onFinish() {
            layoutParams = layoutParams.apply {
                height = 0
            }
        }
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun List<TextView>.setTextColorFor(oneDayDeliveryBanner: OneDayDeliveryBanner) {
        for (view in this) {
            // Every view gets the same colour; if it is missing or fails to parse, each iteration
            // skips and the current text colours stay.
            val normalColor = oneDayDeliveryBanner.commonTitle.color?.hex?.normal
                ?.let(ColorUtils::parseColorOrNull) ?: continue
            view.setTextColor(normalColor)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        cancelCountDownTimer()
        updateRemainTimer()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so no tick updates the view after it leaves the window.
        cancelCountDownTimer()
        super.onDetachedFromWindow()
    }

}

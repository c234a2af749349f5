/*
 * Shows a time deal's countdown as separate day, hour, minute and second fields and announces when
 * the deal ends. bind stores the deal and the mediator, shows the title, and restarts a
 * CountDownTimer that runs from the current time to the deadline. Attach restarts the timer and
 * detach cancels it. Each tick rewrites the fields, and on finish the title switches to the end
 * title. At most one end action is dispatched per bound item.
 */
package com.dordedor.zigzag.presentation.ui.sale

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SaleTimeDealViewBinding
import com.dordedor.zigzag.presentation.model.SaleListItem.SaleSnackBarInfo
import com.dordedor.zigzag.presentation.model.SaleListItem.SaleTimeDealModel
import com.dordedor.zigzag.service.MetadataService
import java.util.concurrent.TimeUnit

class SaleTimeDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var item: SaleTimeDealModel? = null
    private var actionMediator: ActionMediator? = null
    private var timer: CountDownTimer? = null
    /**
     * Keeps the end action from being dispatched twice for the same item, because a finished timer
     * finishes again on every restart.
     */
    private var endNotified: Boolean = false

    private val binding = SaleTimeDealViewBinding.inflateViewInGroup(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun startTimer() {
        // Does nothing before the first bind, because item is still null.
        item?.let { item ->
            timer = createCountDownTimer(item.dateDeadline).start()
        }
    }

    private fun createCountDownTimer(endTime: Long): CountDownTimer {
        // A deadline already passed gives a non-positive length, so start() calls onFinish at
        // once.
        return object : CountDownTimer(
            endTime - MetadataService.currentTimeMillis(),
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimeViews(millisUntilFinished)
            }

            override fun onFinish() {
                binding.textView11.text = item?.endTitle

                if (!endNotified) {
                    endNotified = true

                    // The end is told to the page as the deal's snackbar item, which it shows.
                    item?.snackbarInfo?.let { SaleSnackBarInfo.ViewHolderItem(it) }?.let { action ->
                        actionMediator?.dispatch(this@SaleTimeDealView, action)
                    }
                }
            }
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun updateTimeViews(millisUntilFinished: Long) {
        // The % 100 keeps the day field to two digits: 123 days shows as 23. Example: 3,723,000 ms
        // gives 00 days, 01 hours, 02 minutes and 03 seconds.
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished) % 100
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        updateTextColors(days, hours)

        binding.apply {
            // The group is shown only while at least one whole day remains.
            group.visibility = if (days >= 1L) View.VISIBLE else View.GONE
            textView7.text = "%02d".format(days)
            textView8.text = "%02d".format(hours)
            textView9.text = "%02d".format(minutes)
            textView10.text = "%02d".format(seconds)
        }
    }

    private fun updateTextColors(days: Long, hours: Long) {
        // The digits turn red only when both days and hours are zero, that is, when under an hour
        // remains. With 59:59 left they are red; with 1:00:00 left they are white.
        val color = if (days < 1L && hours < 1L) {
            ContextCompat.getColor(
                context,
                R.color.red_200
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.white
            )
        }

        binding.apply {
            textView7.setTextColor(color)
            textView1.setTextColor(color)
            textView8.setTextColor(color)
            textView2.setTextColor(color)
            textView9.setTextColor(color)
            textView3.setTextColor(color)
            textView10.setTextColor(color)
        }
    }

    fun bind(item: SaleTimeDealModel, actionMediator: ActionMediator?) {
        // Rebinding an equal item keeps endNotified set. A finished deal then calls onFinish again
        // on restart without dispatching a second time. A different item resets the flag.
        if (this.item != item) {
            endNotified = false
        }

        this.item = item
        this.actionMediator = actionMediator

        with(binding) {
            textView11.text = item.title
        }

        // bind and attach both restart the timer. Cancelling first keeps two timers from writing
        // to the same fields.
        cancelTimer()
        startTimer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        cancelTimer()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the per-second updates while the view is off the window. Attach starts a fresh
        // timer.
        cancelTimer()
    }

}

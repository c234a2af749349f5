/*
 * Shows a remaining-time text that updates every second until the bound banner's end time. A
 * CountDownTimer runs only while an AnimationStateTracker callback reports the view visible. The
 * tracker gets three inputs: enabled from window attach and detach, focused from the view-tree
 * lifecycle's resume and pause, and attached from whether setItem supplied an end time.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.service.MetadataService
import app.ui.util.AnimationStateTracker

class SelectedStoreHomeMainBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {
    companion object {
        private const val TICK_INTERVAL_MS = 1000L
    }

    private val vRemainDays by lazy { findViewById<TextView>(R.id.vRemainDays) }
    private val exposureTracker = AnimationStateTracker { visible ->
        if (visible) {
            startTimer()
        } else {
            cancelTimer()
        }
    }
    /**
     * Kept so that detach removes the observer from the same lifecycle it was added to. It is null
     * when no owner was found, and then resume and pause never reach the tracker.
     */
    private var lifecycle: Lifecycle? = null
    private var endTimeMillis: Long? = null
    private var timer: CountDownTimer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        exposureTracker.setEnabled(true)
        lifecycle = this.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle?.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        exposureTracker.setFocused(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        exposureTracker.setFocused(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exposureTracker.setEnabled(false)
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    fun setItem(item: BannerUIModel?) {
        // A null item and an item without dateEnded both become null, which leaves the tracker
        // detached.
        val newValue = item?.dateEnded
        if (endTimeMillis == newValue) {
            // 동일하다면 다시 설정에 의해 타이머가 재설정되지 않도록 합니다.
            return
        }

        endTimeMillis = newValue
        // 타이머를 먼저 해제해줍니다.
        exposureTracker.setAttached(false)
        // 설정된 새 아이템이 있다면 다시 설정해줍니다.
        exposureTracker.setAttached(newValue != null)
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun setRemainTimeText(endTime: Long) =
        BannerUIModel.formatRemainingTime(endTime).let { text ->
            vRemainDays.text = text
        }

    /**
     * Cancels first, so a repeated visible callback never leaves two timers running.
     */
    private fun startTimer() {
        cancelTimer()

        val endTime = endTimeMillis ?: return
        val remainTime = endTime - MetadataService.currentTimeMillis()
        // If the end time has already passed, the text shows zero and no timer is started.
        if (remainTime <= 0) {
            setRemainTimeText(0)
            return
        }

        timer = RemainTimeTimer(
            millisInFuture = remainTime,
            view = this,
            endTimeMillis = endTime
        ).also {
            it.start()
        }
    }

    private class RemainTimeTimer(
        millisInFuture: Long,
        private val view: SelectedStoreHomeMainBannerItemView,
        private val endTimeMillis: Long
    ) : CountDownTimer(millisInFuture, TICK_INTERVAL_MS) {
        /**
         * Each tick recomputes the text from the stored end time rather than from
         * millisUntilFinished.
         */
        override fun onTick(millisUntilFinished: Long) = view.setRemainTimeText(endTimeMillis)
        /**
         * Drops the view's timer reference and sets the text to zero.
         */
        override fun onFinish() {
            view.cancelTimer()
            view.setRemainTimeText(0)
        }
    }
}

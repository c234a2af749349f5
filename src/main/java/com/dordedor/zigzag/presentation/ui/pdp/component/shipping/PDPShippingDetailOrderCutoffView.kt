/*
 * Shows a countdown to an order cutoff time next to a condition text, using server time from
 * MetadataService. setUiModel stores the cutoff timestamp, highlight colour, threshold and expiry
 * callback, then chooses an empty, refreshing, static-text or countdown state. The countdown runs
 * only when the AnimationStateTracker callback reports visible: startCountdown creates a
 * one-second OrderCutoffTimer, and cancelCountdown stops it. Window attach and detach, lifecycle
 * resume and pause, and app bar offset changes feed the tracker. When the timer ends, the view
 * switches to the refreshing text and invokes the expiry callback.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import android.content.Context
import android.graphics.Rect
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.util.AnimationStateTracker
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.parseColorOrNull
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.findAppBarLayout
import com.dordedor.zigzag.presentation.util.getColorCompat
import com.dordedor.zigzag.service.MetadataService
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class PDPShippingDetailOrderCutoffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Lazy so the colour resource is resolved on first use, which is during construction when
     * countdownTextView is built.
     */
    private val defaultTimerTextColor: Int by lazy {
        resolveDefaultTextColor()
    }
    private var lifecycle: Lifecycle? = null
    private var countDownTimer: CountDownTimer? = null
    private val countdownTextView: TextView = TextView(context).apply {
        setTextAppearance(R.style.Body_13_Multiline_Regular)
        setTextColor(defaultTimerTextColor)
        gravity = Gravity.CENTER_VERTICAL
        // The OpenType tabular-figures feature gives digits equal widths, so the ticking text does
        // not shift sideways.
        fontFeatureSettings = "tnum"
    }
    private val timeTextView: TextView = TextView(context).apply {
        setTextAppearance(R.style.Body_13_Multiline_Regular)
        gravity = Gravity.CENTER_VERTICAL
    }
    private var orderCutoffTimestamp: Long? = null
    private var urgentTextColor: Int? = null
    private var onTimerFinished: (() -> Unit)? = null
    /**
     * Keeps the expiry callback from the latest setUiModel, so onAttachedToWindow can restore
     * onTimerFinished after a detach has cleared it.
     */
    private var boundOnTimerFinished: (() -> Unit)? = null
    private val visibilityTracker = AnimationStateTracker { visible: Boolean ->
        handleVisibilityChange(this, visible)
    }
    /**
     * Remaining times below this value use urgentTextColor; setUiModel falls back to this default
     * when the model gives no threshold.
     */
    private var urgentThresholdMillis: Long = CutoffTimeKt.defaultHighlightThresholdMillis()

    /**
     * Each app bar offset change can move this view on or off screen, so visibility is measured
     * again on every change.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, _ ->
        onOffsetChanged(this)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        addView(
            countdownTextView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_3)
            }
        )
        addView(
            timeTextView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Shared end point for an already-passed cutoff in startCountdown and for the timer's
     * onFinish. After detach, onTimerFinished is null and only the text changes.
     */
    private fun onCutoffExpired() {
        showRefreshingState()
        onTimerFinished?.invoke()
    }

    private fun showRefreshingState() {
        timeTextView.text = resources.getString(R.string.pdp_shipping_group_refreshing)
        countdownTextView.text = ""
        countdownTextView.visibility = GONE
        // Resets any urgent colour so a later countdown starts from the default colour.
        countdownTextView.setTextColor(defaultTimerTextColor)
    }

    /**
     * Cancels first so restarting never leaves two timers updating the same views.
     */
    private fun startCountdown(targetTimestamp: Long) {
        cancelCountdown()
        val remainingTime =
            (targetTimestamp - MetadataService.currentServerTimeMillis).coerceAtLeast(0L)
        // The value is clamped at zero, so a past or current cutoff expires at once without
        // starting a timer. Example: target 1 000 ms before server time gives 0.
        if (remainingTime <= 0L) {
            onCutoffExpired()
            return
        }

        // Sets the text right away, because the timer's first tick comes after it starts.
        updateCountdownText(remainingTime)
        val interval = TimeUnit.SECONDS.toMillis(1)
        // Example: a cutoff 90 000 ms ahead runs a 90 000 ms timer that ticks about once per
        // second.
        countDownTimer = OrderCutoffTimer(remainingTime, this, interval).apply {
            start()
        }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        countdownTextView.text = CutoffTimeKt.formatCutoffTime(millisUntilFinished)
        countdownTextView.visibility = if (millisUntilFinished > 0) VISIBLE else GONE

        // Example: with a 3 600 000 ms threshold, 1 800 000 ms remaining selects urgentTextColor,
        // or the default colour if the model's colour did not parse.
        val nextColor = when {
            millisUntilFinished < urgentThresholdMillis -> urgentTextColor ?: defaultTimerTextColor
            else -> defaultTimerTextColor
        }

        // Skips setTextColor on ticks where the colour is unchanged.
        if (countdownTextView.currentTextColor != nextColor) {
            countdownTextView.setTextColor(nextColor)
        }
    }

    /**
     * Refreshes only the text and colour and starts no timer; starting the timer is left to the
     * visibility callback.
     */
    private fun updateRemainingTime(targetTimestamp: Long) {
        val remainingTime =
            (targetTimestamp - MetadataService.currentServerTimeMillis).coerceAtLeast(0L)
        updateCountdownText(remainingTime)
    }

    private fun updateVisibility() {
        val rect = Rect()
        // True only when the view and its ancestors are visible and some part of it lies within
        // the visible screen area.
        val isVisible = isShown && getGlobalVisibleRect(rect)
        visibilityTracker.setVisible(isVisible)
    }

    private fun setConditionText(conditionText: TextElement?) {
        timeTextView.setTextElement(conditionText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the callback cleared in onDetachedFromWindow, so a view that is reattached
        // keeps reporting expiry.
        onTimerFinished = boundOnTimerFinished

        val attachedLifecycle = this.findViewTreeLifecycleOwner()?.lifecycle
        lifecycle = attachedLifecycle
        attachedLifecycle?.addObserver(this)
        visibilityTracker.setEnabled(true)
        findAppBarLayout()?.addOnOffsetChangedListener(offsetListener)
    }

    /**
     * Undoes each registration from onAttachedToWindow so the lifecycle and app bar hold no
     * reference to a detached view.
     */
    override fun onDetachedFromWindow() {
        findAppBarLayout()?.removeOnOffsetChangedListener(offsetListener)
        visibilityTracker.setEnabled(false)
        lifecycle?.removeObserver(this)
        lifecycle = null
        onTimerFinished = null
        super.onDetachedFromWindow()
    }

    override fun onResume(owner: LifecycleOwner) {
        visibilityTracker.setFocused(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        visibilityTracker.setFocused(false)
    }

    fun setUiModel(uiModel: ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail?) {
        val oldOrderCutoffTimestamp = orderCutoffTimestamp
        // The old value is kept above so a changed cutoff can be detected further down.
        orderCutoffTimestamp = uiModel?.shippingDetail?.orderCutoffTimestamp
        urgentTextColor = uiModel?.highlightColor?.normal?.let(::parseColorOrNull)
        urgentThresholdMillis = uiModel?.highlightThresholdMillis ?: CutoffTimeKt.defaultHighlightThresholdMillis()
        onTimerFinished = uiModel?.onOrderCutoffExpired
        boundOnTimerFinished = onTimerFinished

        // Each early return first sets attached to false, so no countdown is requested for these
        // states.
        if (uiModel == null) {
            visibilityTracker.setAttached(false)
            countdownTextView.visibility = GONE
            timeTextView.text = null
            return
        }

        if (uiModel.isRefreshingState) {
            visibilityTracker.setAttached(false)
            showRefreshingState()
            return
        }

        if (orderCutoffTimestamp == null) {
            visibilityTracker.setAttached(false)
            countdownTextView.visibility = GONE
            timeTextView.setTextElement(uiModel.shippingDetail.orderCutoffTimeText)
            return
        }

        // When the cutoff changed, attached is set false before being set true below, so the
        // tracker sees a false-to-true change instead of an unchanged true.
        if (orderCutoffTimestamp != oldOrderCutoffTimestamp) {
            visibilityTracker.setAttached(false)
        }
        countdownTextView.visibility = VISIBLE
        setConditionText(uiModel.shippingDetail.orderCutoffConditionText)
        // Shows the current remaining time at once while the timer is still waiting on the
        // tracker.
        orderCutoffTimestamp?.let(::updateRemainingTime)
        visibilityTracker.setAttached(true)
    }

    private companion object {
        private fun resolveDefaultTextColor(): Int =
            ResourceUtils.resourceProvider.getColorCompat(R.color.gray_900)

        // Runs the countdown only while the tracker reports the view as active.
        private fun handleVisibilityChange(
            preview: PDPShippingDetailOrderCutoffView,
            visible: Boolean
        ) {
            if (visible) {
                preview.orderCutoffTimestamp?.let(preview::startCountdown)
            } else {
                preview.cancelCountdown()
            }
        }

        private fun onOffsetChanged(preview: PDPShippingDetailOrderCutoffView) {
            preview.updateVisibility()
        }

        /**
         * Forwards each timer tick from OrderCutoffTimer to the view's text and colour update.
         */
        private fun onCountdownTick(view: PDPShippingDetailOrderCutoffView, millisUntilFinished: Long) {
            view.updateCountdownText(millisUntilFinished)
        }

        private fun onCountdownFinished(view: PDPShippingDetailOrderCutoffView) {
            view.onCutoffExpired()
        }
    }

    /**
     * A nested class holding the view explicitly, so timer callbacks reach the private view
     * methods through the companion.
     */
    private class OrderCutoffTimer(
        millisInFuture: Long,
        private val view: PDPShippingDetailOrderCutoffView,
        intervalInFuture: Long
    ) : CountDownTimer(millisInFuture, intervalInFuture) {

        override fun onTick(millisUntilFinished: Long) {
            onCountdownTick(view, millisUntilFinished)
        }

        override fun onFinish() {
            onCountdownFinished(view)
        }
    }
}

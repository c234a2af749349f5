/*
 * A rolling banner: two stacked, centred white TextViews share one slot, and a repeating Rx timer
 * periodically slides the visible one up and out while the hidden one slides in with the next
 * text, after which the two references swap. The texts are the items from setItems followed by one
 * remaining-time string computed at each change, picked by index through the currentItem setter.
 * Rolling starts on attach, on gaining window focus, on becoming visible and after new items are
 * set. It stops on detach, on focus loss or on any other visibility. Every start first requires
 * auto rolling to be enabled and the window to have focus.
 */
package com.dordedor.zigzag.presentation.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils as ResourceProviderHolder
import com.dordedor.zigzag.domain.model.MyPickCouponSetInfo
import com.dordedor.zigzag.service.MetadataService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MyPickCouponRollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds whichever view is shown now; swapTextViews exchanges it with nextTextView after each
     * animation, so neither field stays tied to one view.
     */
    private lateinit var currentTextView: TextView

    private lateinit var nextTextView: TextView
    /**
     * Index into the items-plus-remaining-time list; setItems leaves it unchanged.
     */
    private var currentItemIndex: Int = 0

    private val disposables = CompositeDisposable()

    private var items: List<String>? = null

    /**
     * The running interval subscription; a restart disposes the previous one first, so only one
     * drives the rolling.
     */
    private var rollingDisposable: Disposable? = null

    /**
     * When set, the remaining-time text is shown as an extra entry after the items.
     */
    private var endTimeMillis: Long? = null

    private var autoRollingEnabled: Boolean = true

    /**
     * Period between rolls after the first one; the first roll always waits a fixed 7000 ms
     * whatever this value is.
     */
    private var rollingIntervalMillis: Long = 7000L

    private var animationDurationMillis: Long = 300L

    init {
        createTextViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Reassigning the params forces wrap-content height whatever the parent declared, and the
        // assignment requests a new layout.
        layoutParams = layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // If the window has no focus yet, startRolling returns at once and onWindowFocusChanged
        // starts the timer later.
        startRolling(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopRolling()

        disposables.clear()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        updateRollingState(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // INVISIBLE or GONE stops the timer; VISIBLE restarts it from the initial delay.
        updateRollingState(visibility == View.VISIBLE)
    }

    private fun updateRollingState(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            startRolling(true)
        } else {
            stopRolling()
        }
    }

    private fun createTextViews() {
        currentTextView = TextView(context).apply {
            includeFontPadding = false
            setTextAppearance(R.style.Caption1_Bold)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            gravity = Gravity.CENTER
        }.also { addView(it) }

        nextTextView = TextView(context).apply {
            // Starts fully transparent, so only currentTextView shows until the first roll fades
            // this one in.
            alpha = 0f
            includeFontPadding = false
            setTextAppearance(R.style.Caption1_Bold)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            gravity = Gravity.CENTER
        }.also { addView(it) }
    }

    private fun startRolling(forceRestart: Boolean = false) {
        // Both guards apply even with forceRestart, so a restart request can't override disabled
        // auto rolling or a missing window focus.
        if (autoRollingEnabled.not() || hasWindowFocus().not()) {
            return
        }

        if (forceRestart) {
            stopRolling()
        } else if (isRollingActive()) {
            return
        }

        // The first tick comes after 7000 ms; interval emits on a background scheduler, so
        // observeOn moves rollToNextItem and its view animations to the main thread.
        rollingDisposable = Observable.interval(7000L, rollingIntervalMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                rollToNextItem()
            }
    }

    private fun isRollingActive() : Boolean {
        // False when no subscription exists as well as when it has been disposed.
        return rollingDisposable?.isDisposed == false
    }

    fun setItems(item: MyPickCouponSetInfo) {
        // Only floatingButtonText is used, so the list always has exactly one entry.
        items = mutableListOf<String>().apply { add(item.floatingButtonText) }

        endTimeMillis = item.myPickCouponSet.dateEnd

        currentTextView.text = items?.get(0) ?: ""

        // Checks only this view's own visibility flag; startRolling still returns if the window
        // lacks focus.
        if (visibility == View.VISIBLE) {
            startRolling(true)
        }
    }

    var currentItem: Int
        get() = currentItemIndex
        set(value) {
            // Setting the same index does nothing, so with a single entry (one item, no end time)
            // the text never animates.
            if (currentItemIndex == value) return
            val dataItems = items?.toMutableList()

            // The remaining-time text is rebuilt on every change so it stays current; it is
            // appended even without an end time, but rollToNextItem then never selects its index.
            dataItems?.add(formatRemainingTime(endTimeMillis ?: 0L))

            // An index past the list, or a null items list, leaves both the index and the text
            // unchanged.
            val nextItem = dataItems?.getOrNull(value) ?: return

            currentItemIndex = value

            rollToText(nextItem)
        }

    private fun stopRolling() {
        rollingDisposable?.dispose()
        rollingDisposable = null
    }

    private fun rollToNextItem() {
        if (items.isNullOrEmpty() && endTimeMillis == null) return

        var end = (items?.size ?: 0)

        // With an end time, the remaining-time text follows the items as one extra entry.
        val itemSize = if (endTimeMillis == null) {
            end.minus(1)
        } else {
            end.minus(0)
        }

        // Example: one item with an end time gives itemSize 1, so the index goes 0 to 1 (remaining
        // time) and back to 0; without an end time itemSize is 0 and the index stays 0.
        if (currentItemIndex < itemSize) {
            currentItem = currentItemIndex.plus(1)
        } else {
            currentItem = 0
        }
    }

    private fun rollToText(text: String) {
        currentTextView.alpha = 1f
        // The outgoing view fades out while moving up by half its height.
        currentTextView.animate()
            .alpha(0f)
            .translationY(-currentTextView.height / 2f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(animationDurationMillis)
            .start()

        nextTextView.text = text
        // The incoming view starts half its height below its place, so the text appears to roll
        // upward into view.
        nextTextView.translationY = nextTextView.height / 2f
        nextTextView.animate()
            .alpha(1f)
            .translationY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(animationDurationMillis)
            .withEndAction { swapTextViews() }
            .start()
    }

    /**
     * Called from the incoming animation's end action, so the view just shown becomes
     * currentTextView and the next roll animates it out.
     */
    private fun swapTextViews() {
        val temp = currentTextView
        currentTextView = nextTextView
        nextTextView = temp
    }

    private fun formatRemainingTime(timeMillis: Long): String {
        // Shows only the largest positive unit; each conversion is a total rather than a
        // remainder, so 2 days 5 hours reads as 2 days and 90 minutes as 1 hour.
        val now = MetadataService.currentTime()

        val targetTime = timeMillis

        val difference = targetTime - now

        val days = TimeUnit.MILLISECONDS.toDays(difference)

        val hours = TimeUnit.MILLISECONDS.toHours(difference)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)

        val resourceProvider = ResourceProviderHolder.resourceProvider

        val remainStr = resourceProvider.getString(R.string.mypick_remain)

        return if (days > 0) {
            val day = resourceProvider.getString(R.string.mypick_day, days)
            String.format(remainStr, day)
        } else if (hours > 0) {
            val hour = resourceProvider.getString(R.string.mypick_hour, hours)
            String.format(remainStr, hour)
        } else if (minutes > 0) {
            val minute = resourceProvider.getString(R.string.mypick_min, minutes)
            String.format(remainStr, minute)
        } else if (seconds > 0) {
            // Less than a minute left still reads as one minute.
            String.format(remainStr, resourceProvider.getString(R.string.mypick_min, 1))
        } else {
            // Reached when the end time is now or already past, since every unit is then zero or
            // negative.
            resourceProvider.getString(R.string.mypick_end)
        }
    }

    private fun setAutoRollingInterval(intervalMillis: Long) {
        // Applies only when the value differs and the current interval is at least 1000 ms; the
        // restart makes the new period take effect after a fresh 7000 ms delay.
        if (rollingIntervalMillis != intervalMillis && rollingIntervalMillis >= 1000) {
            rollingIntervalMillis = intervalMillis

            startRolling(true)
        }
    }

    fun isAutoRolling(): Boolean = autoRollingEnabled

    fun setAutoRolling(enabled: Boolean) {
        if (autoRollingEnabled == enabled) return

        autoRollingEnabled = enabled

        // Enabling goes through startRolling, which still needs window focus; disabling stops the
        // timer.
        updateRollingState(enabled)
    }

    companion object
}

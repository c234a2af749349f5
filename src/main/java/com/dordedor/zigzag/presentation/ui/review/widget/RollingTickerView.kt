/*
 * Shows one string from items at a time and cycles through them, sliding the new text up over the
 * old between two stacked TextViews. An RxJava interval observed on the main thread calls advance
 * every rollingIntervalMs. advance sets currentItem, which animates the next text into
 * textViewNext and then swaps the two references when the animation ends. Attach, detach, window
 * focus, visibility, autoRolling and setItems all start or stop the timer. startRolling runs only
 * when items is non-empty, autoRolling is on and the window has focus.
 */
package com.dordedor.zigzag.presentation.ui.review.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.dordedor.zigzag.ui.ResourceIds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tokens.ColorOpacity

/**
 * Rolls text items one by one, automatically at an interval
 */
class RollingTickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        // currentIndex is not reset. With a new list of 2 items and currentIndex 4, the next
        // advance wraps to 0.
        this.items = items

        if (isVisible) {
            startRolling(true)
        }
    }

    /**
     * Read only in init, before createTextViews. Setting it later does not change the two existing
     * views.
     */
    @LayoutRes
    var textViewLayoutId: Int = 0

    private var rollingDisposable: Disposable? = null
    /**
     * Only real changes act: true starts the timer without forcing a restart, and false disposes
     * it.
     */
    var autoRolling: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            updateRollingState(field)
        }

    /**
     * Changed only through setAutoRollingInterval, which rejects values under 1000 ms.
     */
    private var rollingIntervalMs: Long = DEFAULT_ROLLING_INTERVAL_MS

    private var animationDurationMs: Long = DEFAULT_ANIMATION_DURATION_MS
    /**
     * -1 means nothing has been shown yet, so the first advance moves to index 0.
     */
    private var currentIndex: Int = -1
    // zero indexed
    var currentItem: Int
        get() = currentIndex
        set(value) {
            if (currentIndex == value) return
            // An index outside items leaves currentIndex and the displayed text unchanged.
            val currentItem = items.getOrNull(value) ?: return
            currentIndex = value
            animateTextSwap(currentItem)
        }

    private fun animateTextSwap(currentItem: String) {
        // The outgoing view fades out while moving up by the view's height. The incoming view
        // starts one height below and slides to 0.
        textViewCurrent.animate()
            .alpha(ColorOpacity.TRANSPARENT.opacity)
            .translationY(-height.toFloat())
            .setDuration(animationDurationMs)
            .start()

        textViewNext.apply {
            text = currentItem
            alpha = ColorOpacity.TRANSPARENT.opacity
            translationY = height.toFloat()
            animate()
                .alpha(ColorOpacity.OPAQUE.opacity)
                .translationY(0f)
                .setDuration(animationDurationMs)
                .withEndAction {
                    // After the swap, textViewCurrent holds the text just shown, so the next swap
                    // moves that text out.
                    swapTextViews()
                }
                .start()
        }
    }

    private fun swapTextViews() {
        val temp = textViewNext
        textViewNext = textViewCurrent
        textViewCurrent = temp
    }

    init {
        attrs?.let { safeAttrs ->
            var a: TypedArray? = null
            try {
                a = context.obtainStyledAttributes(safeAttrs, ResourceIds.Styleable.RollingTickerView)
                textViewLayoutId = a.getResourceId(3, 0)
                // An XML interval below 1000 is rejected, which keeps the 4000 ms default.
                setAutoRollingInterval(a.getInt(1, 4000).toLong())
                animationDurationMs = a.getInt(2, 400).toLong()
                // With the default true, the setter sees no change and does nothing. Only false
                // takes effect here.
                autoRolling = a.getBoolean(0, true)
            } catch (e: Throwable) {
                // attributes are optional; keep the defaults
            }
            a?.recycle()
        }
        // Runs after the attributes are read, so the configured textViewLayoutId is used.
        createTextViews()
    }

    /**
     * Falls back to a plain TextView whenever inflation throws, such as when no layout was
     * configured.
     */
    private fun createTextView() = try {
        LayoutInflater.from(context)
            .inflate(textViewLayoutId, this, false) as TextView
    } catch (t: Throwable) {
        TextView(context)
    }

    private lateinit var textViewCurrent: TextView
    private lateinit var textViewNext: TextView

    private fun createTextViews() {
        textViewCurrent = createTextView().also {
            addView(it)
            // Both views start transparent, so nothing is visible until the first tick.
            it.alpha = ColorOpacity.TRANSPARENT.opacity
        }
        textViewNext = createTextView().also {
            addView(it)
            it.alpha = ColorOpacity.TRANSPARENT.opacity
        }
    }

    /**
     * A null or already disposed subscription both count as not rolling.
     */
    private fun isRolling(): Boolean = rollingDisposable != null && rollingDisposable!!.isDisposed.not()

    private fun stopRolling() {
        rollingDisposable?.dispose()
        rollingDisposable = null
    }

    private fun updateRollingState(run: Boolean) {
        when {
            run -> startRolling(false)
            else -> stopRolling()
        }
    }

    private fun startRolling(force: Boolean = false) {
        if (items.isEmpty()) return
        if (autoRolling.not()) return
        if (hasWindowFocus().not()) return
        when {
            // Forcing disposes the current timer, so the interval restarts from now. Without
            // force, a running timer is left alone.
            force -> stopRolling()
            isRolling() -> {
                return
            }
        }
        // interval emits for the first time only after one full rollingIntervalMs, not
        // immediately.
        rollingDisposable = Observable.interval(rollingIntervalMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { advance() }
    }

    private fun setAutoRollingInterval(interval: Long) {
        if (rollingIntervalMs == interval) return
        if (interval < 1000) return
        rollingIntervalMs = interval
        // For example, 500 is ignored, while 1500 is stored and restarts the timer at the new
        // pace.
        startRolling(true)
    }

    fun advance() {
        // Wraps around: with 3 items, index 2 goes to 0. With an empty list, last is -1, so it
        // sets 0, which the currentItem setter ignores.
        val last = items.size - 1
        when {
            currentIndex < last -> currentItem = currentIndex + 1
            else -> currentItem = 0
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Not forced, so a timer that is already running keeps its schedule.
        startRolling(force = false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing on detach stops ticks from reaching a view that is no longer shown.
        stopRolling()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing focus stops the timer, and regaining it restarts without forcing.
        updateRollingState(hasWindowFocus)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE and GONE both stop the timer, and VISIBLE restarts it.
        updateRollingState(visibility == View.VISIBLE)
    }

    companion object {
        /**
         * These match the fallback values that init passes when reading the XML attributes.
         */
        private const val DEFAULT_ROLLING_INTERVAL_MS = 4000L
        private const val DEFAULT_ANIMATION_DURATION_MS = 400L
    }
}

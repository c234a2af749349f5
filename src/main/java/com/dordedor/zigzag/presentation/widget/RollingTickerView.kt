/*
 * Cycles through a list of strings by animating between two stacked TextViews. The outgoing view
 * fades out and slides up while the incoming one fades in from below, and then the two references
 * swap. Auto-advance is an RxJava interval, observed on the main thread, that calls showNext. It
 * starts only with non-empty items, autoRolling on and window focus. It is cancelled on detach,
 * focus loss, a non-VISIBLE visibility or turning autoRolling off.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dordedor.zigzag.R
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import tokens.ColorOpacity

class RollingTickerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    private lateinit var textViewCurrent: TextView
    private lateinit var textViewNext: TextView
    /**
     * Read only when the two text views are inflated in init; changing it later through
     * setTextViewLayoutId does not rebuild them.
     */
    private var textViewLayoutId = 0
    private var autoRolling = true
    private var autoRollingInterval = 4000L
    private var animationDuration = 400L
    /**
     * -1 means nothing has been shown, so the first showNext moves to index 0.
     */
    private var currentItem = -1
    private var items: List<String> = emptyList()
    private var tickerSubscription: Disposable? = null

    init {
        attributeSet?.let {
            var typedArray: TypedArray? = null
            runCatching {
                typedArray = context.obtainStyledAttributes(it, R.styleable.RollingTickerView)
                with(requireNotNull(typedArray)) {
                    textViewLayoutId = getResourceId(3, 0)
                    // These setters run while items is still empty, so their startRolling calls
                    // return at once. Intervals under 1000 ms are ignored and leave 4000.
                    setAutoRollingInterval(getInt(1, 4000).toLong())
                    animationDuration = getInt(2, 400).toLong()
                    setAutoRolling(getBoolean(0, true))
                }
            }
            typedArray?.recycle()
        }
        initTextViews()
    }

    private fun showText(text: String) {
        // Both views move by the view's own height; before layout that height is 0, so the change
        // is only a fade.
        textViewCurrent.animate().alpha(ColorOpacity.TRANSPARENT.opacity).translationY(-height.toFloat()).setDuration(animationDuration).start()
        textViewNext.also { newTextView ->
            newTextView.text = text
            newTextView.alpha = ColorOpacity.TRANSPARENT.opacity
            newTextView.translationY = height.toFloat()
            newTextView.animate()
                    .alpha(ColorOpacity.OPAQUE.opacity)
                    .translationY(0.0f)
                    .setDuration(animationDuration)
                    .withEndAction {
                        // The swap waits for the end action, so until the incoming animation
                        // finishes textViewNext still refers to the view being animated in.
                        swapTextViews()
                    }
                    .start()
        }
    }

    private fun swapTextViews() {
        val oldTextView = textViewNext
        textViewNext = textViewCurrent
        textViewCurrent = oldTextView
    }

    /**
     * If the layout id cannot be inflated or its root is not a TextView, a plain TextView is used
     * instead.
     */
    private fun createTextView(): TextView = runCatching {
        LayoutInflater.from(context).inflate(textViewLayoutId, this, false) as TextView
    }.getOrElse {
        TextView(context)
    }

    private fun initTextViews() {
        createTextView().also { textView ->
            addView(textView)
            // Both views start transparent, so nothing is visible until the first showText.
            textView.alpha = ColorOpacity.TRANSPARENT.opacity
            textViewCurrent = textView
        }
        createTextView().also { textView ->
            addView(textView)
            textView.alpha = ColorOpacity.TRANSPARENT.opacity
            textViewNext = textView
        }
    }

    private fun isSubscribed(): Boolean {
        return tickerSubscription != null && tickerSubscription?.isDisposed == false
    }

    private fun cancelSubscription() {
        tickerSubscription?.dispose()
        tickerSubscription = null
    }

    private fun updateSubscription(subscribe: Boolean) {
        if (subscribe) {
            startRolling(false)
        } else {
            cancelSubscription()
        }
    }

    /**
     * With resume true any running timer is replaced, so the interval counts from now. With false
     * a live subscription is left running.
     */
    private fun startRolling(resume: Boolean) {
        if (items.isEmpty()) {
            return
        }
        if (autoRolling && hasWindowFocus()) {
            if (resume) {
                cancelSubscription()
            } else if (isSubscribed()) {
                return
            }
            // The first emission comes after one full interval, not immediately.
            tickerSubscription = Flowable.interval(autoRollingInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showNext()
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRolling(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelSubscription()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateSubscription(hasFocus)
    }

    fun setItems(items: List<String>) {
        this.items = items
        if (visibility == View.VISIBLE) {
            // Restarts the timer for the new list. currentItem is not reset, so with currentItem 4
            // and a new three-item list, showNext finds 4 < 2 false and wraps to 0.
            startRolling(true)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateSubscription(visibility == View.VISIBLE)
    }

    fun getTextViewLayoutId(): Int = textViewLayoutId

    fun setTextViewLayoutId(textViewLayoutId: Int) {
        this.textViewLayoutId = textViewLayoutId
    }

    fun getCurrentItem(): Int = currentItem

    fun setCurrentItem(current: Int) {
        // Repeating the current index does nothing. With a one-item list, showNext keeps asking
        // for index 0 after the first display, so the text never animates again.
        if (current == currentItem) {
            return
        }
        // An out-of-range index is ignored and currentItem keeps its old value.
        val text = items.getOrNull(current) ?: return
        currentItem = current
        showText(text)
    }

    fun showNext() {
        val end = items.size - 1
        if (currentItem < end) {
            setCurrentItem(currentItem + 1)
        } else {
            setCurrentItem(0)
        }
    }

    fun setAutoRolling(autoRolling: Boolean) {
        if (this.autoRolling == autoRolling) {
            return
        }
        this.autoRolling = autoRolling
        updateSubscription(autoRolling)
    }

    fun isAutoRolling(): Boolean = autoRolling

    private fun setAutoRollingInterval(interval: Long) {
        // Intervals below 1000 ms are rejected. An accepted change restarts the timer through
        // startRolling(true).
        if (autoRollingInterval != interval && interval >= 1000) {
            autoRollingInterval = interval
            startRolling(true)
        }
    }
}

/*
 * Extends the platform WebView to pass each vertical scroll change to one registered listener and,
 * once a touch ends or is cancelled, to report when the position stops moving. Touch end starts a
 * chain of delayed samples on the view's message queue. The listener is cleared on destroy, so
 * samples that run afterwards report nothing.
 */
package com.dordedor.zigzag.ui.browser

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BrowserWebView : WebView {
    companion object {
        /**
         * Gap between two position samples; a position that stays the same across one gap counts
         * as settled.
         */
        private const val SETTLE_DELAY_MS = 50L
    }

    interface OnScrollListener {
        fun onScrolled(scrollY: Int, oldScrollY: Int)
        fun onScrollSettled(scrollY: Int)
    }

    private var scrollListener: OnScrollListener? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int,
    ) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the vertical offsets are forwarded; the horizontal values l and oldl are dropped.
        scrollListener?.onScrolled(scrollY = t, oldScrollY = oldt)
    }

    override fun destroy() {
        scrollListener = null
        super.destroy()
    }

    /**
     * Makes the protected superclass method public so outside code can read the total scrollable
     * height.
     */
    public override fun computeVerticalScrollRange(): Int = super.computeVerticalScrollRange()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> scheduleScrollCheck()
        }
        return super.onTouchEvent(event)
    }

    // Re-checks after a delay until the scroll position stops changing, then reports it.
    private fun scheduleScrollCheck() {
        // Captured now and compared after the delay; during a fling the values differ, so the
        // check schedules itself again.
        val targetScrollY = scrollY
        postDelayed({
            if (scrollY == targetScrollY) {
                scrollListener?.onScrollSettled(scrollY)
            } else {
                scheduleScrollCheck()
            }
        }, SETTLE_DELAY_MS)
    }
}

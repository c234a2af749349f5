package com.dordedor.zigzag.ui.widgets.nested

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * A WebView that takes part in nested scrolling: vertical drags are offered to the scrolling
 * parent before and after the page scrolls, so a collapsing toolbar or a bottom sheet moves with
 * the page. The parent can also be kept from intercepting horizontal or vertical drags, so the page
 * receives them.
 */
open class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle,
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)

    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)

    private var lastX = 0f
    private var lastY = 0f
    private var nestedOffsetY = 0

    private var disallowHorizontalScrollIntercept = false
    private var disallowVerticalScrollIntercept = false

    init {
        isNestedScrollingEnabled = true
    }

    fun setDisallowHorizontalScrollIntercept(disallow: Boolean) {
        disallowHorizontalScrollIntercept = disallow
    }

    fun setDisallowVerticalScrollIntercept(disallow: Boolean) {
        disallowVerticalScrollIntercept = disallow
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val nestedEvent = MotionEvent.obtain(event)
        try {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                nestedOffsetY = 0
            }
            // Offsets already given to the parent are kept out of the page's own coordinates.
            nestedEvent.offsetLocation(0f, nestedOffsetY.toFloat())

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                    return super.onTouchEvent(nestedEvent)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = lastX - event.x
                    var dy = (lastY - event.y).toInt()
                    keepParentFromIntercepting(dx, dy.toFloat())

                    if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                        dy -= scrollConsumed[1]
                        nestedEvent.offsetLocation(0f, -scrollOffset[1].toFloat())
                        nestedOffsetY += scrollOffset[1]
                    }
                    lastX = event.x
                    lastY = event.y - scrollOffset[1]

                    val oldScrollY = scrollY
                    val handled = super.onTouchEvent(nestedEvent)
                    val scrolledY = scrollY - oldScrollY
                    // What the page could not scroll goes back to the parent.
                    if (dispatchNestedScroll(0, scrolledY, 0, dy - scrolledY, scrollOffset)) {
                        lastY -= scrollOffset[1]
                        nestedOffsetY += scrollOffset[1]
                    }
                    return handled
                }
                else -> {
                    stopNestedScroll()
                    return super.onTouchEvent(nestedEvent)
                }
            }
        } finally {
            nestedEvent.recycle()
        }
    }

    private fun keepParentFromIntercepting(dx: Float, dy: Float) {
        val horizontal = abs(dx) > abs(dy)
        if ((horizontal && disallowHorizontalScrollIntercept) || (!horizontal && disallowVerticalScrollIntercept)) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}

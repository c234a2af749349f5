/*
 * View geometry helpers for visibility ratios, margin-plus-padding width, centring a child in a
 * horizontal scroll and one-shot layout callbacks. getVisibleAreaRatio and onScreenRatio both
 * overwrite the shared tempRect, and onScreenRatio also overwrites tempDisplayFrame, so each
 * result must be read before the next call.
 */
package com.dordedor.zigzag.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView

private val tempRect = Rect()

private val tempDisplayFrame = Rect()

/**
 * Returns the visible fraction of the measured area. It returns 0 when the visible rect lies
 * outside the parent's measured bounds or the view has no area. Example: a 100x200 view showing
 * 100x50 gives 0.25.
 */
fun View.getVisibleAreaRatio(parentView: View): Float {
    getLocalVisibleRect(tempRect)

    if (0 >= tempRect.bottom || 0 >= tempRect.right || parentView.measuredHeight <= tempRect.top || parentView.measuredWidth <= tempRect.left) {
        return 0f
    }

    val viewArea = measuredWidth.toFloat() * measuredHeight
    if (viewArea <= 0f) {
        return 0f
    }

    return tempRect.width().toFloat() * tempRect.height() / viewArea
}

fun View.getHorizontalSpace(): Int {
    val startMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).marginStart
    } else 0

    val endMargin = if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    } else 0

    return startMargin + endMargin + paddingStart + paddingEnd
}

fun HorizontalScrollView.scrollToChild(childView: View, smooth: Boolean = true) {
    // Centres the child: left 500, child width 100 and scroll width 300 give startX 400.
    val startX = childView.left - (width - childView.width) / 2
    if (smooth) smoothScrollTo(startX, 0)
    else scrollTo(startX, 0)
}

/**
 * Clips the global visible rect to the window's visible display frame and reports the height
 * fraction, then the width fraction. Coercing sizes to at least 1 avoids division by zero.
 */
val View.onScreenRatio: VisibleRate
    get() {
        if (!getGlobalVisibleRect(tempRect)) {
            return VisibleRate(0f, 0f)
        }

        val displayFrame = tempDisplayFrame.also { getWindowVisibleDisplayFrame(it) }
        if (!tempRect.intersect(displayFrame)) {
            return VisibleRate(0f, 0f)
        }

        val viewHeight = measuredHeight.coerceAtLeast(1)
        val viewWidth = measuredWidth.coerceAtLeast(1)

        return VisibleRate(
            tempRect.height().toFloat() / viewHeight.toFloat(),
            tempRect.width().toFloat() / viewWidth.toFloat()
        )
    }

fun View.doOnNextLayout(onSuccess: () -> Unit, onFailure: ((error: Throwable) -> Unit)? = null) {
    try {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes onSuccess run only on the first layout pass;
                // onFailure covers only errors raised while registering.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onSuccess.invoke()
            }
        })
    } catch (e: Exception) {
        onFailure?.invoke(e)
    }
}

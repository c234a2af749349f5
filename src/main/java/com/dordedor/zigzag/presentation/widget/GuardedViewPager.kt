/*
 * ViewPager whose touch interception and touch handling catch any throwable from the base
 * ViewPager. In that case the event is reported as not consumed.
 */
package com.dordedor.zigzag.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class GuardedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false on failure leaves the event to the children instead of taking it.
        return runCatching {
            super.onInterceptTouchEvent(ev)
        }.getOrDefault(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A failure here reports the touch as not consumed, and the exception does not propagate.
        return runCatching {
            super.onTouchEvent(ev)
        }.getOrDefault(false)
    }
}

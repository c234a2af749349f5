/*
 * A ViewPager whose touch handling catches any exception thrown by the base implementation and
 * treats that event as neither intercepted nor consumed.
 */
package com.dordedor.zigzag.presentation.ui.common.navigation.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class GuardedViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // runCatching catches every Throwable, so a failing event returns false instead of
        // propagating.
        return kotlin.runCatching { super.onInterceptTouchEvent(ev) }.getOrDefault(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return kotlin.runCatching { super.onTouchEvent(ev) }.getOrDefault(false)
    }

}

/*
 * A pager that never intercepts or consumes touches, so swipes never change the page and events go
 * on to the child views.
 */
package com.dordedor.zigzag.presentation.ui.common.navigation.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * GuardedViewPager that ignores all touch events.
 */
class NonScrollableGuardedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GuardedViewPager(context, attrs) {

    /**
     * This overrides the guarded version, so the base ViewPager touch handling never runs.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = false
}

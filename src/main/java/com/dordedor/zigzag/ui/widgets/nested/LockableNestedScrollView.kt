package com.dordedor.zigzag.ui.widgets.nested

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView whose own scrolling can be locked. Children find it as their parent
 * [NestedScrollControl] (the upload photo pins turn scrolling off while one is dragged, and back
 * on when it is dropped). While locked it neither intercepts nor handles touches, so the child
 * under the finger keeps the whole gesture.
 */
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr), NestedScrollControl {

    /**
     * When false, touches no longer scroll this view; nested scrolls are governed separately by
     * [setScrollable].
     */
    private var scrollingEnabled = true

    override fun setScrollable(scrollable: Boolean) {
        isNestedScrollingEnabled = scrollable
    }

    override fun isScrollable(): Boolean = isNestedScrollingEnabled

    override fun setScrollingEnable(scrollEnable: Boolean) {
        scrollingEnabled = scrollEnable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollingEnabled && super.onTouchEvent(ev)
}

package com.dordedor.zigzag.ui.widgets.nested

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Wraps one horizontally scrolling child (a RecyclerView or a ViewPager2 inside a vertical list or
 * a pager). While the child can still scroll in the direction of a horizontal drag, the parents
 * are kept from taking the gesture; at the child's edge, or on a mostly vertical drag, the parents
 * get it back.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0f
    private var initialY = 0f

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleInterceptTouchEvent(event)
        return super.onInterceptTouchEvent(event)
    }

    private fun canChildScrollHorizontally(delta: Float): Boolean {
        // A drag to the left (negative delta) scrolls the content towards its end.
        val direction = -delta.toInt().coerceIn(-1, 1)
        return child?.canScrollHorizontally(direction) ?: false
    }

    private fun handleInterceptTouchEvent(event: MotionEvent) {
        // Nothing to hand over when the child cannot scroll horizontally at all.
        if (!canChildScrollHorizontally(-1f) && !canChildScrollHorizontally(1f)) {
            return
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                initialY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - initialX
                val dy = event.y - initialY
                val absDx = abs(dx)
                val absDy = abs(dy)
                // Until the drag passes the touch slop its direction is not known yet.
                if (absDx > touchSlop || absDy > touchSlop) {
                    if (absDy > absDx) {
                        // A vertical drag belongs to the vertical parent.
                        parent?.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // A horizontal drag stays with the child while it can still scroll that way.
                        parent?.requestDisallowInterceptTouchEvent(canChildScrollHorizontally(dx))
                    }
                }
            }
        }
    }
}

package swipe

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Pagers (banner rows) inside a vertical list: once a drag that began on a pager turns out to be
 * horizontal, the list keeps its hands off until the swipe is released, so the page change is not
 * cut short by the list taking the gesture over for a small vertical wobble. The hold ends with
 * the gesture: on release (up or cancel) the framework clears it, and the next touch starts free.
 */
object ViewPagerSwipeHelper {

    @JvmStatic
    fun setupViewPagerSwipeReleasedListener(recyclerView: RecyclerView) {
        val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private var startX = 0f
            private var startY = 0f
            private var startedOnPager = false

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        startedOnPager = rv.findChildViewUnder(e.x, e.y)
                            ?.let { child -> hasPagerAt(child, e.x - child.left, e.y - child.top) } == true
                    }

                    MotionEvent.ACTION_MOVE -> if (startedOnPager) {
                        val dx = abs(e.x - startX)
                        val dy = abs(e.y - startY)
                        if (dx > touchSlop && dx > dy) {
                            // Holds the list (and its parents) off for the rest of this swipe.
                            rv.requestDisallowInterceptTouchEvent(true)
                            startedOnPager = false
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startedOnPager = false
                }
                return false
            }
        })
    }

    // Whether a pager lies under the point (x, y), given in the coordinates of view.
    private fun hasPagerAt(view: View, x: Float, y: Float): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewPager || view is ViewPager2) return true
        if (view !is ViewGroup) return false
        for (i in view.childCount - 1 downTo 0) {
            val child = view.getChildAt(i)
            val childX = x + view.scrollX - child.left
            val childY = y + view.scrollY - child.top
            if (childX >= 0 && childY >= 0 && childX < child.width && childY < child.height &&
                hasPagerAt(child, childX, childY)
            ) {
                return true
            }
        }
        return false
    }
}

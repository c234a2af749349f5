/*
 * Decides for each gesture whether a WebView keeps touch events away from its parent. Two flags
 * name the direction the WebView should keep. On ACTION_DOWN the WebView claims the gesture. On
 * the first move beyond the slop it either locks that claim, when the movement matches a flagged
 * direction, or hands it back, and ACTION_UP or ACTION_CANCEL releases it. Scroll reports at a
 * clamped edge or at the top also release it. setInstance must run first, because every request
 * goes through the nullable webView.
 */
package com.dordedor.zigzag.util

import android.view.MotionEvent
import android.webkit.WebView
import kotlin.math.abs

class WebViewScrollInterceptor : WebViewScrollHandler {
    override var disallowHorizontalScrollIntercept = false
    override var disallowVerticalScrollIntercept = false
    override fun setInstance(webView: WebView) {
        this.webView = webView
    }

    private var webView: WebView? = null
    private var startX = 0
    private var startY = 0
    private val touchSlop = 4
    private var directionLocked = false

    /**
     * Touches are tracked only when at least one flag is set; a null event returns false, and
     * every other call returns null.
     */
    override fun onTouchEvent2(ev: MotionEvent?): Boolean? {
        if (ev == null) return false
        if (disallowHorizontalScrollIntercept || disallowVerticalScrollIntercept) {
            onTouchEvent(ev)
        }
        return null
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        if (clampedX || clampedY || scrollY <= 0) {
            webView?.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun onTouchEvent(event: MotionEvent) {
        val currentX = event.x.toInt()
        val currentY = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = currentX
                startY = currentY
                directionLocked = false
                // ACTION_DOWN을 부모가 가로채면 이후 이벤트가 전달되지 않으므로 소유권 유지
                webView?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchMove(currentX, currentY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                directionLocked = false
                webView?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    private fun onTouchMove(currentX: Int, currentY: Int) {
        if (directionLocked) return

        if (disallowHorizontalScrollIntercept && disallowVerticalScrollIntercept) {
            // 양방향 모두 막힌 상태 — ACTION_DOWN 유지로 충분, 추가 개입 불필요
            directionLocked = true
            return
        }

        val dx = abs(currentX - startX)
        val dy = abs(currentY - startY)
        // Example: with a start of (100, 100) and a current point of (103, 104), dx is 3 and dy is
        // 4, both within 4, so no decision is made yet.
        if (dx <= touchSlop && dy <= touchSlop) return

        when {
            disallowHorizontalScrollIntercept -> handleHorizontalDirection(dx, dy)
            disallowVerticalScrollIntercept -> handleVerticalDirection(dx, dy)
        }
    }

    private fun handleHorizontalDirection(dx: Int, dy: Int) {
        // Example: dx 10 and dy 6 lock the claim for the rest of the gesture, while dx 3 and dy 8
        // hand it back without locking, so a later move is evaluated again.
        if (dx > dy) {
            directionLocked = true
            webView?.requestDisallowInterceptTouchEvent(true)
        } else {
            webView?.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun handleVerticalDirection(dx: Int, dy: Int) {
        if (dy > dx) {
            directionLocked = true
            webView?.requestDisallowInterceptTouchEvent(true)
        } else {
            webView?.requestDisallowInterceptTouchEvent(false)
        }
    }
}

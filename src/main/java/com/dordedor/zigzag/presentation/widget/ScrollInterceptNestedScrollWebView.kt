/*
 * Puts a NestedScrollWebView in front of a NestedScrollDelegateImpl that it owns, passing
 * over-scroll, touch, pause/resume and instance setup through to that delegate. The two intercept
 * flags are stored only in the delegate and are exposed here as properties. At construction both
 * flags are set to true and the view registers itself with the delegate. Touch handling takes the
 * delegate's answer when it returns one; otherwise it falls back to the parent class.
 */
package com.dordedor.zigzag.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.telefonica.nestedscrollwebview.NestedScrollWebView
import scroll.NestedScrollDelegate
import scroll.NestedScrollDelegateImpl

/**
 * 스크롤 가로채기 처리를 [NestedScrollDelegateImpl]에 위임하는 [NestedScrollWebView].
 */
class ScrollInterceptNestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollWebView(context, attrs, defStyleAttr), NestedScrollDelegate {

    /**
     * Declared above the init block, so it is created before init runs, because property
     * initializers and init blocks run in declaration order.
     */
    private val delegate: NestedScrollDelegateImpl = NestedScrollDelegateImpl()

    init {
        delegate.disallowHorizontalScrollIntercept = true
        delegate.disallowVerticalScrollIntercept = true
        // Gives the delegate this view as the WebView it works with.
        setInstance(this)
    }

    override fun delegateOverScrolled(deltaX: Int, deltaY: Int, clampedX: Boolean, clampedY: Boolean) {
        delegate.delegateOverScrolled(deltaX, deltaY, clampedX, clampedY)
    }

    override fun delegateTouchEvent(event: MotionEvent?): Boolean? = delegate.delegateTouchEvent(event)

    override var disallowHorizontalScrollIntercept: Boolean
        get() = delegate.disallowHorizontalScrollIntercept
        set(value) {
            delegate.disallowHorizontalScrollIntercept = value
        }

    override var disallowVerticalScrollIntercept: Boolean
        get() = delegate.disallowVerticalScrollIntercept
        set(value) {
            delegate.disallowVerticalScrollIntercept = value
        }

    override fun onOverScrolled(deltaX: Int, deltaY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(deltaX, deltaY, clampedX, clampedY)
        // The parent handles the over-scroll first, then the delegate sees the same values.
        delegateOverScrolled(deltaX, deltaY, clampedX, clampedY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = delegateTouchEvent(event) ?: super.onTouchEvent(event)

    override fun pause() {
        // These call only the delegate, not the parent class.
        delegate.pause()
    }

    override fun resume() {
        delegate.resume()
    }

    override fun setInstance(webView: WebView) {
        delegate.setInstance(webView)
    }
}

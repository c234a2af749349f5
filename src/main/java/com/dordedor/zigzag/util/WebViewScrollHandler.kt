package com.dordedor.zigzag.util

import android.view.MotionEvent
import android.webkit.WebView

/**
 * Horizontal and vertical intercept flags are independent; each affects only its own axis.
 */
interface WebViewScrollHandler {
    /**
     * Webview 가로 스크롤 파라미터 오버라이드.
     *
     * true 일때만 WebView 가로 스크롤의 제스처 trapping 을 막습니다.
     */
    var disallowHorizontalScrollIntercept: Boolean

    /**
     * Webview 세로 스크롤 파라미터 오버라이드.
     * <p>
     * true 일때만 WebView 세로 스크롤의 제스처 trapping 을 막습니다.
     */
    var disallowVerticalScrollIntercept: Boolean

    fun onScrollChanged(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)

    /**
     * Both the event and the result may be null; callers must treat a null result apart from true
     * or false.
     */
    fun onTouchEvent2(event: MotionEvent?): Boolean?

    /**
     * WebView 인스턴스를 받습니다.
     */
    fun setInstance(webView: WebView)
}


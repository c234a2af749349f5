package com.dordedor.zigzag.util;

import android.view.MotionEvent;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Horizontal and vertical intercept flags are independent; each affects only its own axis.
 */
public interface WebViewScrollHandler {
    /**
     * Webview 가로 스크롤 파라미터 오버라이드.
     *
     * true 일때만 WebView 가로 스크롤의 제스처 trapping 을 막습니다.
     */
    void setDisallowHorizontalScrollIntercept(boolean disallowInterceptTouchEvent);

    boolean getDisallowHorizontalScrollIntercept();

    /**
     * Webview 세로 스크롤 파라미터 오버라이드.
     * <p>
     * true 일때만 WebView 세로 스크롤의 제스처 trapping 을 막습니다.
     */
    void setDisallowVerticalScrollIntercept(boolean disallowInterceptTouchEvent);

    boolean getDisallowVerticalScrollIntercept();

    void onScrollChanged(int l, int t, boolean horizontal, boolean vertical);

    /**
     * Both the event and the result may be null; callers must treat a null result apart from true
     * or false.
     */
    @Nullable
    Boolean onTouchEvent2(@Nullable MotionEvent event);

    /**
     * WebView 인스턴스를 받습니다.
     */
    void setInstance(@NotNull WebView webView);
}

package com.dordedor.zigzag.util;

public enum WebViewMode {
    // 줌 가능 여부, 다중 윈도 여부에 따라서 3가지 모드를 가진다.
    SIMPLE,
    /**
     * Zoom alone; multi-window without zoom has no mode.
     */
    ZOOMABLE,
    ZOOMABLE_AND_MULTI_WINDOWS,
}

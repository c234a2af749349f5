package app.windowlayout

import androidx.window.layout.WindowMetrics
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass

/**
 * [WindowMetrics]를 이용하여 윈도우 레이아웃 너비, 높이 정보를 산출 후, [WindowSizeClass]를 반환해줍니다.
 */
fun Set<WindowSizeClass>.toSizeClass(windowMetrics: WindowMetrics): WindowSizeClass = computeWindowSizeClass(
    windowMetrics.widthDp,
    windowMetrics.heightDp,
)

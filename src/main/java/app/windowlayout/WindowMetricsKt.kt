package app.windowlayout

import androidx.window.layout.WindowMetrics
import sizeclass.SizeClass
import sizeclass.computeSizeClass

/**
 * [WindowMetrics]를 이용하여 윈도우 레이아웃 너비, 높이 정보를 산출 후, [SizeClass]를 반환해줍니다.
 */
fun Set<SizeClass>.toSizeClass(windowMetrics: WindowMetrics): SizeClass = computeSizeClass(
    availableSizeClasses = this,
    width = windowMetrics.d(),
    height = windowMetrics.c(),
)

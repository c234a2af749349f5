package com.dordedor.zigzag.util

import android.widget.TextView

/**
 * Font style가 적용될 때 text color를 유지한 상태로 설정한다. 색상이 변경되는 현상을 방지하기위해 설정한다.
 *
 * @param resId 적용할 폰트 appearance resId
 */
fun TextView.setTextAppearanceKeepingColor(resId: Int) {
    val colors = textColors
    // The appearance can override the color, so the saved colors are restored after it.
    setTextAppearance(resId)
    setTextColor(colors)
}

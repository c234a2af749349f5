package com.pelribex.design.utils

import android.graphics.Point
import android.view.View

/**
 * ViewLocationUtils.kt.
 * View 관련 유틸입니다.
 */


fun View.getLocationOnScreen(): Point {
  // The platform fills x at index 0 and y at index 1.
  val location = intArrayOf(0, 0)
  getLocationOnScreen(location)
  return Point(location[0], location[1])
}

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

/**
 * The same location for callers that pass the view. Kotlin callers need this form: on recent
 * platforms View has its own no-argument getLocationOnScreen(), which hides the extension above.
 */
object ViewLocationUtils {
  fun getLocationOnScreen(view: View): Point {
    val location = intArrayOf(0, 0)
    view.getLocationOnScreen(location)
    return Point(location[0], location[1])
  }
}

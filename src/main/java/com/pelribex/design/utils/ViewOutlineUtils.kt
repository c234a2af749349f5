package com.pelribex.design.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DimenRes

/**
 * ViewOutlineUtils.kt
 * View 관련 유틸
 */

/**
 * @param radius 적용할 radius의 dimen 리소스 ID
 */
fun View.setRoundedCorners(@DimenRes radius: Int) {  
  // The radius is resolved once here, while the outline uses the view's current size each time it
  // is built.
  val radiusPx = resources.getDimension(radius)
  outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline?) {
      outline?.setRoundRect(0, 0, width, height, radiusPx)
    }
  }
  clipToOutline = true
}

/**
 * 각 모서리별 radius 적용 메서드
 * @param topLeft 좌측 상단 radius
 * @param topRight 우측 상단 radius
 * @param bottomLeft 좌측 하단 radius
 * @param bottomRight 우측 하단 radius
 */
fun View.setRoundedCornersPerEdge(
  @DimenRes topLeft: Int? = null,
  @DimenRes topRight: Int? = null,
  @DimenRes bottomLeft: Int? = null,
  @DimenRes bottomRight: Int? = null
) {
  val topLeftPx = topLeft?.let { resources.getDimension(it) }
  val topRightPx = topRight?.let { resources.getDimension(it) }
  val bottomLeftPx = bottomLeft?.let { resources.getDimension(it) }
  val bottomRightPx = bottomRight?.let { resources.getDimension(it) }

  outlineProvider = object : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline?) {
      // A single radius is used for every rounded corner: the first non-null of topLeft, topRight,
      // bottomLeft, bottomRight.
      val radius = (topLeftPx ?: topRightPx ?: bottomLeftPx ?: bottomRightPx) ?: 0f

      // Square corners come from pushing the rect past the view edge by the radius, where clipping
      // hides the rounding. For example, radius 8 and height 100 with rounded top corners gives a
      // rect 108 tall. Pairs are matched in this order, and the first match wins.
      when {
        // 상단 모서리가 둥근 경우 (하단은 직각)
        (topLeftPx != null) && (topLeftPx == topRightPx) -> 
          outline?.setRoundRect(0, 0, width, height + radius.toInt(), radius)

        // 우측 모서리가 둥근 경우 (좌측은 직각)
        (topRightPx != null) && (topRightPx == bottomRightPx) -> 
          outline?.setRoundRect(-radius.toInt(), 0, width, height, radius)

        // 좌측 모서리가 둥근 경우 (우측은 직각)
        (topLeftPx != null) && (topLeftPx == bottomLeftPx) -> 
          outline?.setRoundRect(0, 0, width + radius.toInt(), height, radius)

        // 하단 모서리가 둥근 경우 (상단은 직각)
        (bottomLeftPx != null) && (bottomLeftPx == bottomRightPx) -> 
          outline?.setRoundRect(0, -radius.toInt(), width, height, radius)

        // 그 외: 하나의 모서리만 둥근 경우
        (topLeftPx != null) -> {
          // With no matching pair, only the first non-null corner in the order topLeft,
          // bottomLeft, topRight, bottomRight is rounded.
          outline?.setRoundRect(0, 0, width + radius.toInt(), height + radius.toInt(), radius)
        }

        (bottomLeftPx != null) -> {
          outline?.setRoundRect(0, -radius.toInt(), width + radius.toInt(), height, radius)
        }

        (topRightPx != null) -> {
          outline?.setRoundRect(-radius.toInt(), 0, width, height + radius.toInt(), radius)
        }

        (bottomRightPx != null) -> {
          outline?.setRoundRect(-radius.toInt(), -radius.toInt(), width, height, radius)
        }
      }
    }
  }
  clipToOutline = true
}

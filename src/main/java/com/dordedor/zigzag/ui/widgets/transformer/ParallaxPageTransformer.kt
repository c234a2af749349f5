package com.dordedor.zigzag.ui.widgets.transformer

import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager2.widget.ViewPager2

/**
 * 페이지 위치에 따라 지정한 뷰를 페이지 너비의 절반 비율만큼 반대 방향으로 이동시켜 패럴랙스 효과를 줍니다.
 */
class ParallaxPageTransformer(
    @IdRes private val viewId: Int,
) : ViewPager2.PageTransformer {
  override fun transformPage(
      page: View,
      position: Float,
  ) {
    val imageView = page.findViewById<View>(viewId)
    if (position <= -1.0f || position > 1.0f) return
    // Integer halving: at width 1080 and position 0.5 the view shifts -270px. Odd widths round
    // down.
    imageView?.translationX = -position * (page.width / 2)
  }
}

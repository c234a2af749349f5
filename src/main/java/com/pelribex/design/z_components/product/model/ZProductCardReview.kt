package com.pelribex.design.z_components.product.model

import androidx.annotation.DrawableRes
import com.pelribex.design.R

/**
 * 리뷰 정보
 *
 * @property iconType 아이콘 타입
 * @property score 리뷰 점수
 * @property suffix 리뷰 접미사
 */
data class ProductCardReview(
  val iconType: ReviewIconType = ReviewIconType.STAR,
  val score: String,
  val suffix: String
) : Validatable {

  /**
   * 리뷰 아이콘 타입
   */
  enum class ReviewIconType(@DrawableRes val iconRes: Int) {
    STAR(R.drawable.star_icon),
    BAR_CHART(R.drawable.bar_chart_icon)
  }

  /**
   * 유효한지 여부
   */
  override fun isValid(): Boolean {
    // Valid if either string is non-empty. iconType never affects validity.
    return score.isNotEmpty() || suffix.isNotEmpty()
  }
}

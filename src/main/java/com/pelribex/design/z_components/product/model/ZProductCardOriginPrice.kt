package com.pelribex.design.z_components.product.model

/**
 * 원 가격 정보
 *
 * @property price 원 가격
 * @property currency 원 가격 통화
 * @property textBadge 텍스트 배지명(예: “무료 배송”)
 * @property imageBadgeUrl 이미지 배지 주소(예: 할인율 뱃지)
 */
data class ProductCardOriginPrice(
  val price: CharSequence? = null,
  val currency: ZProductCardCurrency? = null,
  val textBadge: CharSequence? = null,
  val imageBadgeUrl: String? = null
)

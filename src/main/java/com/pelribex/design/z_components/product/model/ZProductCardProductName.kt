package com.pelribex.design.z_components.product.model

/**
 * ZProductCard 상품명 Class
 *
 * @property name 상품명
 * @property maxLines 최대 라인 수
 */
data class ProductCardProductName(
  val name: CharSequence? = "",
  val maxLines: Int = 1
) : Validatable {

  /**
   * 유효한지 여부
   */
  override fun isValid(): Boolean {
    // The default empty name makes a default instance invalid. maxLines plays no part.
    return !name.isNullOrEmpty()
  }
}

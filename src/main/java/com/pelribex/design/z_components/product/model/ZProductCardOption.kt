package com.pelribex.design.z_components.product.model

/**
 * 상품 옵션
 *
 * @property optionText 옵션 텍스트 (예: 3개)
 * @property optionNames 옵션명 (예: 블랙)
 * @property amount 개별 대표 가격(예: 22,000)
 */
data class ProductCardOption(
  val optionText: CharSequence? = null,
  val optionNames: List<String>? = null,
  val amount: CharSequence? = null
) : Validatable {

  /**
   * 옵션 텍스트가 있는지 여부
   */
  fun hasOptionText() = !optionText.isNullOrEmpty()

  /**
   * 옵션명이 있는지 여부
   */
  fun hasOptionNames() = !optionNames.isNullOrEmpty()

  /**
   * 가격이 있는지 여부
   */
  fun hasAmount() = !amount.isNullOrEmpty()

  /**
   * 유효한지 여부
   */
  override fun isValid(): Boolean {
    // Valid when at least one field is non-empty. Empty text counts as missing, but a list holding
    // only empty strings still counts.
    return hasOptionText() || hasOptionNames() || hasAmount()
  }
}

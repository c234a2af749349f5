package com.pelribex.design.z_components.product.model

/**
 * 제품 가격 통화 및 표시
 *
 * @param isPrefix true: 통화를 /가격에 표시, false: 통화를 가격이후에 표시
 * @param currency 통화 표시 문자
 */
data class ZProductCardCurrency(
        val isPrefix: Boolean = false, val currency: CharSequence = ""
): Validatable {

    override fun isValid(): Boolean {
        // An empty currency string is invalid, whatever isPrefix says.
        return currency.isNotEmpty()
    }
}

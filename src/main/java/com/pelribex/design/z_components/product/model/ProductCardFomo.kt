/*
 * Holds a product card's fomo icon URL and text; valid when text is non-empty or an icon URL is
 * set.
 */
package com.pelribex.design.z_components.product.model

data class ProductCardFomo(
    private val iconImageUrl: String?,
    private val text: CharSequence?,
) : Validatable {

    fun getIconImageUrlValue() = iconImageUrl

    fun getTextValue() = text

    override fun isValid() = !text.isNullOrEmpty() || iconImageUrl != null

    override fun toString() = "ZProductCardFomo(iconImageUrl=$iconImageUrl, text=$text)"
}

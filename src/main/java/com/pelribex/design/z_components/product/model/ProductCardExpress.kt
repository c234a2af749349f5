/*
 * Holds a product card's express label; valid with non-empty text or at least one badge.
 */
package com.pelribex.design.z_components.product.model

data class ProductCardExpress(
    val text: CharSequence = "",
    val color: ProductCardColor? = null,
    val html: String? = null,
    val badges: List<ProductCardImage>? = null,
) : Validatable {

    override fun isValid() = hasText() || hasBadges()

    /**
     * Null and empty lists both count as no badges.
     */
    fun hasBadges() = !badges.isNullOrEmpty()

    fun hasText() = text.isNotEmpty()

    override fun toString() = "ZProductCardExpress(text=$text, color=$color, html=$html, badge=$badges)"
}

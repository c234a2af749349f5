/*
 * Holds a product card's more flag, valid only when enabled; disabled by default.
 */
package com.pelribex.design.z_components.product.model

data class ProductCardMore(
    private val enabled: Boolean = false,
) : Validatable {

    fun isEnabledValue() = enabled

    override fun isValid() = enabled

    override fun toString() = "ZProductCardMore(enable=$enabled)"
}

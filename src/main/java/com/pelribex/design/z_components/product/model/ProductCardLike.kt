/*
 * Holds the like state of a product card; by default it is unselected, enabled and visible, and it
 * has no validity check.
 */
package com.pelribex.design.z_components.product.model

data class ProductCardLike(
    private val selected: Boolean = false,
    private val enabled: Boolean = true,
    private val visible: Boolean = true,
) {

    fun isEnabledValue() = enabled

    fun isSelectedValue() = selected

    fun isVisibleValue() = visible

    override fun toString() = "ZProductCardLike(isSelected=$selected, isEnable=$enabled, isVisible=$visible)"
}

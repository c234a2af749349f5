/*
 * Option with a list of values, whose selection state comes from the values' checked flags.
 */
package com.dordedor.zigzag.domain.model

data class ProductReviewOption(
    val id: String,
    val name: String,
    val isExpanded: Boolean = false,
    val valueList: List<OptionValue>,
) {
    val isSelected get() = this.valueList.any { it.isChecked }

    /**
     * Unchecked values are dropped, so an option with none checked yields an empty list.
     */
    fun toReviewOptionDetail() = ReviewOptionDetail(
        name = this.name,
        valueList = this.valueList.filter { it.isChecked }.map { it.value },
    )
}

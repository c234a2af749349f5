/*
 * Pairs option and option-value ids with a name and a value string.
 */
package com.dordedor.zigzag.domain.model

data class ItemAttribute(
    val optionId: String,
    val optionValueId: String,
    val name: String,
    val value: String,
)

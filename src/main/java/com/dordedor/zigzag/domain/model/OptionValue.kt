/*
 * One option value with checked and expanded flags, both defaulting false.
 */
package com.dordedor.zigzag.domain.model

data class OptionValue(
    val id: String,
    val value: String,
    val isChecked: Boolean = false,
    val isExpanded: Boolean = false,
)

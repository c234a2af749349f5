/*
 * One locale option of a LocaleCodeType, unselected unless isSelected is passed.
 */
package com.dordedor.zigzag.service.locale.model

data class LocaleCode(
    val id: String,
    val type: LocaleCodeType,
    val code: String,
    val aosCode: String,
    val label: String,
    val isSelected: Boolean = false
)

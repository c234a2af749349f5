/*
 * Holds LocaleCode items alongside a total count that is kept as its own field.
 */
package com.dordedor.zigzag.domain.model

data class LocaleCodeList(
    val itemList: List<LocaleCode>,
    val totalCount: Int,
)

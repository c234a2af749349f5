/*
 * Optional filter, selection and sorting ids for a selected product card group, all null by
 * default.
 */
package com.dordedor.zigzag.domain.model

data class DdpSelectedProductCardGroupInput(
    val filterIdList: List<String>? = null,
    val selectionId: String? = null,
    val subSelectionId: String? = null,
    val sortingId: String? = null,
    val subFilterIdList: List<String>? = null,
)

/*
 * Holds the loaded short-form items and whether another page may follow, which defaults to true.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

data class ShortFormListUIState(
    val items: List<ShortFormListUIModel> = emptyList(),
    val hasNext: Boolean = true,
)

/*
 * Holds a list of nested Styling items; endCursor and hasNext may be null.
 */
package com.dordedor.zigzag.domain.model

data class SavedStylingList(
    val itemList: List<SavedStyling.Styling>,
    val totalCount: Int,
    val endCursor: String?,
    val hasNext: Boolean?
)

/*
 * One page of short-form items plus the cursor for fetching more.
 */
package com.dordedor.zigzag.domain.model

data class UxShortFormList(
    val endCursor: String?,
    val hasNext: Boolean,
    val itemList: List<UxShortForm>,
)

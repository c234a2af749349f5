/*
 * Holds a list of UxItem for currentTpoId plus cursor paging state (endCursor, hasNextPage).
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class ZonlyTpoGoodsInfo(
    val currentTpoId: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val itemList: List<UxItem>
)

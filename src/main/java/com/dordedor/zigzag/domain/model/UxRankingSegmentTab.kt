/*
 * Holds a non-null list of ranking filters and a fixed flag as a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxRankingSegmentTab(
    val filterItemList: List<Filter>,
    val fixed: Boolean
) : UxItem

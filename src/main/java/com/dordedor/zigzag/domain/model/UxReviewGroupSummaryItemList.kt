/*
 * Holds a list of group summary items with one required UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class UxReviewGroupSummaryItemList(
    val ubl: UxUbl,
    val itemList: List<UxReviewGroupSummaryItem>,
)

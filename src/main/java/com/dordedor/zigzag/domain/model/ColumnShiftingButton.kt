/*
 * Holds a column count, its icon URL and an optional UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class ColumnShiftingButton(
    val columnCount: Int,
    val iconUrl: UxCommonImageUrl,
    val ubl: UxUbl?
)

package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl

/**
 * A selectable filter or sorting entry: id is the numeric form of strId.
 */
interface UxFilterSortable : UxItem {
    val id: Int
    val strId: String
    val name: String
    val selected: Boolean
    val description: String
    val ubl: UxUbl?
}

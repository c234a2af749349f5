/*
 * Describes a toggle filter as a UxItem: an optional title, whether it is on, the filter input it
 * carries and log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxSearchResultToggleFilter(
    val title: UxCommonText?,
    val isSelected: Boolean,
    val filterInput: SearchFilterValueInput?,
    val ubl: UxUbl?,
) : UxItem

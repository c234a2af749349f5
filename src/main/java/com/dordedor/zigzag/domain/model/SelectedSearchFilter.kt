/*
 * Holds one chosen search filter: its name, an optional icon, a tag, an order number and an
 * optional UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.log.model.UxUbl

data class SelectedSearchFilter(
    val name: String,
    val icon: SearchFilterIcon?,
    val tag: String,
    val order: Int,
    val ubl: UxUbl?
)

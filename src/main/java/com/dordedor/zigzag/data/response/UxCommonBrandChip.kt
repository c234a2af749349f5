/*
 * Describes one brand chip: its id, name, selection state, optional icon and log payload, and the
 * goods it lists.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.log.model.UxUbl

data class UxCommonBrandChip(
    val icon: UxCommonImage? = null,
    val id: String,
    val itemList: List<UxItemGoodsResponse>,
    val name: String,
    val selected: Boolean,
    val ubl: UxUbl? = null,
    val url: String?,
)

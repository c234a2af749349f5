/*
 * Brand chip data carrying its goods cards, a selected flag, an optional icon and URL, as a
 * UxItem.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

data class UxCommonBrandChip(
    val icon: UxCommonImage?,
    val id: String,
    val itemList: List<UxGoodsCard>,
    val name: String,
    val selected: Boolean,
    val ubl: UxUbl?,
    val url: String?,
) : UxItem

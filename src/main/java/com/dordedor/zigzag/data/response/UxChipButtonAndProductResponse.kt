/*
 * One chip entry with a required name and id, an optional icon and UxUbl, and its goods.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.log.model.UxUbl

data class UxChipButtonAndProductResponse(
    val icon: UxCommonImage?,
    val name: String,
    val id: String,
    val ubl: UxUbl?,
    val itemList: List<UxItemGoodsResponse>,
)

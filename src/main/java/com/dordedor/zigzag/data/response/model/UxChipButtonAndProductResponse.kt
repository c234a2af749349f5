/*
 * Models one chip entry: its display name, id, optional icon and log data, and the goods listed
 * under it.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

data class UxChipButtonAndProductResponse(
    val icon: UxCommonImage?,
    val name: String,
    val id: String,
    val ubl: UxUbl?,
    val itemList: List<UxItemGoodsResponse>,
)

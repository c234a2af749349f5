/*
 * Groups a list of UxGoodsCard entries under an id and a name, with an optional icon and an
 * optional UxUbl value, so the whole group travels as one UxItem.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage

@StabilityInferred(parameters = 0)
data class UxChipButtonAndProduct(
    val id: String,
    val name: String,
    val icon: UxCommonImage?,
    val ubl: UxUbl?,
    val itemList: List<UxGoodsCard>,
) : UxItem

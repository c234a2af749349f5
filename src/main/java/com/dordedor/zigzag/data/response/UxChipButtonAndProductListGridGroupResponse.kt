/*
 * Describes a titled grid component in which each entry pairs a chip with its own goods list.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.ChipButtonType

/**
 * Every field after chipAndProductList is nullable, so the response may leave rolling, interval,
 * row limit and chip type unset.
 */
data class UxChipButtonAndProductListGridGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val chipAndProductList: List<UxChipButtonAndProductResponse>,
    val isAutoRolling: Boolean?,
    val updateInterval: Int?,
    val maxRows: Int?,
    val chipType: ChipButtonType?,
) : UxComponentResponse

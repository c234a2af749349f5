/*
 * Describes a component whose chips each carry their own product list, plus optional auto-rolling,
 * update interval, row limit and chip type.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.domain.model.ChipButtonType
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * Only type, mainTitle and chipAndProductList are non-null; no defaults are set, so readers must
 * handle absent settings.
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

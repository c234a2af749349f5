/*
 * Holds one grouped product-list component from a response: a title, an optional background
 * colour, optional rolling, indicator, row and interval settings, and the goods items it lists. It
 * takes part in the UxComponentResponse hierarchy through its type.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.component.data.model.UxTextResponse
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

@StabilityInferred(parameters = 0)
data class UxProductListGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val isAutoRolling: Boolean?,
    val isShowIndicator: Boolean?,
    val maxRows: Int?,
    val updateInterval: Int?,
    val componentList: List<UxItemGoodsResponse>
) : UxComponentResponse {
    /**
     * Forwards to the interface's default position getter, so this class adds no position value of
     * its own.
     */
    override val position: Int?
        get() = super.position
}

/*
 * Describes one received UI component that groups product items under a title, where color,
 * rolling, indicator, row and interval settings may be absent.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor

data class UxProductListGroupResponse(
    override val type: UxItemType,
    val mainTitle: UxTextResponse,
    val backgroundColor: UxCommonColor?,
    val isAutoRolling: Boolean?,
    val isShowIndicator: Boolean?,
    val maxRows: Int?,
    val updateInterval: Int?,
    val componentList: List<UxItemGoodsResponse>,
) : UxComponentResponse

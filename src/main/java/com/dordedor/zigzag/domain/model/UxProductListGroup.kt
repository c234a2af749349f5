/*
 * A titled group of goods cards with optional display settings, shown as one UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/**
 * For example, updateInterval 5 gives 5000 and null stays null; multiplying by 1000L makes the
 * result Long, so large values don't overflow Int.
 */
data class UxProductListGroup(
    val mainTitle: UxText,
    val backgroundColor: UxCommonColor?,
    val isAutoRolling: Boolean?,
    val isShowIndicator: Boolean?,
    val maxRows: Int?,
    val updateInterval: Int?,
    val componentList: List<UxGoodsCard>,
) : UxItem {
    // updateInterval is given in seconds
    val updateIntervalMillis: Long?
        get() = updateInterval?.let { it * 1000L }
}

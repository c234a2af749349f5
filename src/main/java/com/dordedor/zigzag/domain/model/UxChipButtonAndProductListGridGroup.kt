/*
 * Immutable UI model for a grid of chip buttons, each paired with products, with optional
 * auto-rolling and an interval given in seconds.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

/** 칩 버튼 그룹 상품 리스트 형태의 Grid */
data class UxChipButtonAndProductListGridGroup(
    val mainTitle: UxText,
    val backgroundColor: UxCommonColor?,
    val chipList: List<UxChipButtonAndProduct>,
    val isAutoRolling: Boolean?,
    val updateInterval: Int?,
    val maxRows: Int?,
    val chipType: ChipButtonType?,
) : UxItem {
    /**
     * Converts seconds to milliseconds as a Long, e.g. 3 becomes 3000L; a null interval stays
     * null.
     */
    val updateIntervalMillis: Long? get() = updateInterval?.let { it * 1000L }
}

/*
 * Pairs a ranking department with whether its tab is selected.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.widget

import com.dordedor.zigzag.domain.model.ShopRankingDepartment

internal data class ShopRankingDepartmentItem(
    val department: ShopRankingDepartment,
    val isSelected: Boolean
)

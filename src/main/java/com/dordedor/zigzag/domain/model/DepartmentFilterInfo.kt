/*
 * Pairs a department id with the shop filter info for it.
 */
package com.dordedor.zigzag.domain.model

data class DepartmentFilterInfo(
    val departmentId: String,
    val filterInfo: ShopFilterInfo,
)

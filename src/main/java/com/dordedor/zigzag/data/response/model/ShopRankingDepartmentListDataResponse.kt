/*
 * Gson response wrapper: the list under the "ux_shop_ranking_department_list" key is parsed
 * straight into domain ShopRankingDepartment models, with no mapping step.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ShopRankingDepartmentListDataResponse(
    @SerializedName("ux_shop_ranking_department_list")
    val departmentList: List<ShopRankingDepartment>
)

/*
 * Wraps the department list for shop rankings, which Gson fills from the snake-case key in the
 * annotation.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.google.gson.annotations.SerializedName

data class ShopRankingDepartmentListDataResponse(@SerializedName("ux_shop_ranking_department_list") val departmentList: List<ShopRankingDepartment>)

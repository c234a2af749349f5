/*
 * Models the navigation page payload: the wrapper holds one item with the page title, quick menu
 * entries, an optional banner and department categories. Each department category pairs a button
 * label and domain main categories with related items typed by GNPItemResponse, such as the grid
 * category response.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.GNPQuickMenuBanner
import com.dordedor.zigzag.domain.model.GNPQuickMenuItem
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

/**
 * Gson reads data from the global_navigation_page key rather than from the property name.
 */
@StabilityInferred(parameters = 0)
data class GNPResponse(
    @SerializedName("global_navigation_page")
    val data: GNPResponseItem,
) {
    @StabilityInferred(parameters = 0)
    data class GNPResponseItem(
        val pageTitle: UxCommonText,
        val quickMenuList: List<GNPQuickMenuItem>,
        val departmentCategoryList: List<GNPDepartmentCategoryResponse>,
        val quickMenuBanner: GNPQuickMenuBanner?,
    )

    @StabilityInferred(parameters = 0)
    data class GNPDepartmentCategoryResponse(
        val buttonLabel: String,
        val mainCategoryList: List<GlobalNavigationPage.GNPMainCategory>,
        val relatedItemList: List<GNPItemResponse>,
        val ubl: UxUbl?,
    ) {
    }
}

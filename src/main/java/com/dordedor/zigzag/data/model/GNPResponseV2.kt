/*
 * Gson model of the navigation page response: the global_navigation_page key fills a page title,
 * quick menus and department categories with main categories, related items and an optional UxUbl.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.GNPQuickMenu
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

data class GNPResponseV2(
    @SerializedName("global_navigation_page")
    val data: GNPResponseItemV2
) {
    /**
     * Unannotated fields use their own names as JSON keys unless a Gson naming policy maps them.
     */
    data class GNPResponseItemV2(
        val pageTitle: UxCommonText,
        val quickMenuList: List<GNPQuickMenu>,
        val departmentCategoryList: List<GNPDepartmentCategoryResponse>
    )

    data class GNPDepartmentCategoryResponse(
        val buttonLabel: String,
        val mainCategoryList: List<GlobalNavigationPage.GNPMainCategory>,
        val relatedItemList: List<GNPItemResponseV2>,
        val ubl: UxUbl?
    )

}

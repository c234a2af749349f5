/*
 * Global navigation page data: a title, a required department category list, and a quick-menu list
 * and banner that may each be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class GlobalNavigationPage(
    val title: UxCommonText,
    val quickMenuList: List<GNPQuickMenuItem>?,
    val departmentCategoryList: List<GNPDepartmentCategory>,
    val quickMenuBanner: GNPQuickMenuBanner?
) {
    /**
     * One department entry with a button label plus non-null lists of main categories and related
     * items.
     */
    data class GNPDepartmentCategory(
        val buttonLabel: String,
        val mainCategoryList: List<GNPMainCategory>,
        val relatedItemList: List<GNPItem>,
        val ubl: UxUbl?
    )

    /**
     * The display ID is nullable, so callers must handle its absence.
     */
    data class GNPMainCategory(
        val name: UxCommonText,
        val displayId: String?,
        val ubl: UxUbl?
    )
}

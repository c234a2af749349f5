/*
 * Holds the department categories and tabs for the navigation page content; both start out empty.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.content

import gnp.GnpTabUiModel
import gnp.department.DepartmentCategoryModel

data class GNPContentState(
    val departmentCategories: List<DepartmentCategoryModel> = emptyList(),
    val tabs: List<GnpTabUiModel> = emptyList(),
)

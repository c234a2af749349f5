/*
 * Bundles root category id and name, the chosen category, an optional subcategory, the search
 * input, the page type and a new-layout flag.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.models

import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.Category

data class CLPResultInitialData(
    val rootCategoryId: String?,
    val rootCategoryName: String?,
    val category: Category,
    val subCategory: Category?,
    val input: SearchResultInput?,
    val clpType: String?,
    val isNewClpCategoryLayout: Boolean
)

/*
 * Carries one category component: a required item type and filter list, plus optional
 * subcategories, depth, fixed flag and style, each null when omitted; position comes from the
 * interface default.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxCategoryStyle

data class UxCategoryResponse(
  override val type: UxItemType,
  val filterItemList: List<UxItemFilterResponse>,
  val fixed: Boolean? = null,
  val depth: Int? = null,
  val subCategoryList: List<UxItemFilterResponse>? = null,
  val uxCategoryStyle: UxCategoryStyle? = null,
) : UxComponentResponse {
  override val position: Int?
    get() = super.position
}

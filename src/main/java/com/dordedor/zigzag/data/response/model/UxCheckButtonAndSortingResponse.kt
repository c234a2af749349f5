/*
 * Pairs required check-button and sorting filter lists with a nullable column-shifting button list
 * that has no default, so every constructor call must pass it, even as null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.ColumnShiftingButton

data class UxCheckButtonAndSortingResponse(
  override val type: UxItemType,
  val checkButtonItemList: List<UxItemFilterResponse>,
  val sortingItemList: List<UxItemFilterResponse>,
  val columnShiftingButtonList: List<ColumnShiftingButton>?,
) : UxComponentResponse {
  override val position: Int?
    get() = super.position
}

/*
 * Wraps a category list so it can travel as one UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxClpCategoryList(
  val categoryList: List<UxClpCategory>,
) : UxItem

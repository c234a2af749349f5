/*
 * Data holder implementing UxItem with optional titles, check-button and sorting Filter lists, and
 * a nullable list of column-shifting buttons.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText

data class UxCheckButtonAndSorting(
    val mainTitle: UxText? = null,
    val subTitle: UxText? = null,
    val checkButtonItemList: List<Filter>,
    val sortingItemList: List<Filter>,
    val columnShiftingButtonList: List<ColumnShiftingButton>?
) : UxItem

/*
 * Shows a main title, an optional subtitle and the sorting filters together as one UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText

data class UxTextAndSorting(
    val mainTitle: UxText,
    val subTitle: UxText?,
    val sortingList: List<Filter>,
) : UxItem

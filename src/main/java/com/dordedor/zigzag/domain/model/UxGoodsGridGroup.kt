/*
 * Holds a titled grid of goods cards as a UxItem with an optional background color; the card list
 * itself is non-null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class UxGoodsGridGroup(
    val mainTitle: UxText,
    val backgroundColor: UxCommonColor?,
    val componentList: List<UxGoodsCard>
) : UxItem

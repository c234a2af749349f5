/*
 * Pairs one goods card with an optional title, so it can be used wherever a UxItem is expected,
 * keyed by id.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.paris.element.TextElement

data class UxSingleHorizontalCardGroup(
    val id: String,
    val itemTitle: TextElement?,
    val item: UxGoodsCard,
) : UxItem

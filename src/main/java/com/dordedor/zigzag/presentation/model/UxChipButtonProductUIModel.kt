/*
 * Bundles a brand chip, its product carousel items, an optional action button and an optional
 * column count.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.BrandChip
import app.ui.BrandChipItem
import app.ui.ButtonUIModel
import app.ui.CnvCarouselItem

data class UxChipButtonProductUIModel(
    override val brandChip: BrandChip,
    override val productList: List<CnvCarouselItem>,
    val actionButton: ButtonUIModel?,
    val columnCount: Float?,
) : BrandChipItem

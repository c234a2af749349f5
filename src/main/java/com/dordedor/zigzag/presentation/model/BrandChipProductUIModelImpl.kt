/*
 * Pairs a brand chip with its carousel products as one BrandChipItem data value.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.BrandChip
import app.ui.BrandChipItem
import app.ui.CnvCarouselItem

data class BrandChipProductUIModelImpl(
    override val brandChip: BrandChip,
    override val productList: List<CnvCarouselItem>,
) : BrandChipItem

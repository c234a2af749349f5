package com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group

import app.ui.BrandChip
import app.ui.BrandChipItem
import app.ui.BrandChipProductGroupModel
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.HeaderElement

/**
 * The chip-button carousel as the brand chip group view shows it: a header, one chip per category
 * group, and under the selected chip its product cards.
 */
data class DDPBrandChipProductGroupUIModel(
    override val header: HeaderElement?,
    override val brandChipList: List<BrandChipItem>?,
    override val columnCount: Float?,
) : BrandChipProductGroupModel

/**
 * One category chip of the carousel; [index] is its position in the group list.
 */
data class DDPBrandChip(
    override val icon: ImageFoundation?,
    override val name: String,
    override var selected: Boolean,
    override val chipId: String?,
    val index: Int,
) : BrandChip

/*
 * Holds the chip blocks that make up a category chip-tab module body.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipBlock

/**
 * isSticky defaults to false when omitted; type defaults to CATEGORY_CHIP_TAB but can be
 * overridden.
 */
data class CnvCategoryChipTabModuleBody(
    override val type: CnvModuleType = CnvModuleType.CATEGORY_CHIP_TAB,
    val chipList: List<CnvChipBlock>,
    val isSticky: Boolean = false,
) : CnvModuleBody

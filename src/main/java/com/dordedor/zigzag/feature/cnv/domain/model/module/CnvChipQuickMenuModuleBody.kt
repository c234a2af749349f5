/*
 * Carries the menu rows of a chip quick-menu module: a required top list, a nullable bottom list
 * and an animation flag.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvChipQuickMenuBlock

/**
 * isAnimated has no default and must always be passed; equals() treats a null bottomMenuList and
 * an empty one as different.
 */
data class CnvChipQuickMenuModuleBody(
    override val type: CnvModuleType = CnvModuleType.CHIP_QUICK_MENU,
    val topMenuList: List<CnvChipQuickMenuBlock>,
    val bottomMenuList: List<CnvChipQuickMenuBlock>?,
    val isAnimated: Boolean,
) : CnvModuleBody

/*
 * Module body for a basic item carousel, pairing one header block spec with a list of carousel
 * item block specs.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBasicItemCarouselItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec

/**
 * No check keeps itemList non-empty; type defaults to BASIC_ITEM_CAROUSEL.
 */
data class CnvBasicItemCarouselModuleBody(
    override val type: CnvModuleType = CnvModuleType.BASIC_ITEM_CAROUSEL,
    val header: CnvHeaderBlockSpec,
    val itemList: List<CnvBasicItemCarouselItemBlockSpec>,
) : CnvModuleBody

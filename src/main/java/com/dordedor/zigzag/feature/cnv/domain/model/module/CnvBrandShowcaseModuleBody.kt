/*
 * Module body for a brand showcase, holding a list of brand item block specs and one main image
 * block spec.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBrandShowcaseItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvImageBlockSpec

/**
 * No check keeps brandItemList non-empty; type defaults to BRAND_SHOWCASE.
 */
internal data class CnvBrandShowcaseModuleBody(
    override val type: CnvModuleType = CnvModuleType.BRAND_SHOWCASE,
    val brandItemList: List<CnvBrandShowcaseItemBlockSpec>,
    val mainImage: CnvImageBlockSpec,
) : CnvModuleBody

/*
 * Wraps a list of main banner block specs as a module body whose type defaults to MAIN_BANNER.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvMainBannerBlockSpec

/**
 * As a data class, equality compares type and bannerList element by element.
 */
data class CnvMainBannerModuleBody(
    override val type: CnvModuleType = CnvModuleType.MAIN_BANNER,
    val bannerList: List<CnvMainBannerBlockSpec>,
) : CnvModuleBody

/*
 * Holds a carousel banner module body whose type defaults to CAROUSEL_BANNER and whose bannerList
 * is non-null but may be empty.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvQuaneTecBlockSpec

data class CnvCarouselBannerModuleBody(
    override val type: CnvModuleType = CnvModuleType.CAROUSEL_BANNER,
    val bannerList: List<CnvQuaneTecBlockSpec>,
) : CnvModuleBody

/*
 * Wraps one ad banner card block spec as a module body typed AD_BANNER_CARD.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvAdBannerCardBlockSpec

/**
 * Only bannerCard is required; type defaults to AD_BANNER_CARD.
 */
internal data class CnvAdBannerCardModuleBody(
    override val type: CnvModuleType = CnvModuleType.AD_BANNER_CARD,
    val bannerCard: CnvAdBannerCardBlockSpec,
) : CnvModuleBody

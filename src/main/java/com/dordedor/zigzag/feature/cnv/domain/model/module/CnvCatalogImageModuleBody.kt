/*
 * Immutable value holder for a catalog-image module, implementing CnvModuleBody: a banner image
 * with a required title and an optional subtitle, followed by a list of product cards.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvImageBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvTitleBlockSpec

/**
 * Only bannerSubTitle is nullable; type defaults to CATALOG_IMAGE but can still be overridden.
 */
data class CnvCatalogImageModuleBody(
    override val type: CnvModuleType = CnvModuleType.CATALOG_IMAGE,
    val bannerImage: CnvImageBlockSpec,
    val bannerSubTitle: CnvTitleBlockSpec?,
    val bannerTitle: CnvTitleBlockSpec,
    val productCardList: List<CnvProductCardBlockSpec>,
) : CnvModuleBody

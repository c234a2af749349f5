/*
 * Describes a module body pairing an optional header with a list of catalog carousel image
 * vertical group blocks, its type defaulting to CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvCatalogCarouselImageVerticalGroupBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec

/**
 * Only the header may be null; the list is non-null, so an empty list needs separate handling.
 */
data class CnvCatalogCarouselImageVerticalGroupModuleBody(
    override val type: CnvModuleType = CnvModuleType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
    val header: CnvHeaderBlockSpec?,
    val catalogCarouselImageVerticalGroupList: List<CnvCatalogCarouselImageVerticalGroupBlockSpec>,
) : CnvModuleBody

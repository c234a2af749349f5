/*
 * Describes a product carousel group module: an optional header image and title above a required
 * list of product cards.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvImageBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvTitleBlockSpec

/**
 * Both header fields are nullable, so a group can have no header while productCardList is still
 * required; type defaults to DR_PRODUCT_CAROUSEL_GROUP.
 */
data class CnvDrProductCarouselGroupModuleBody(
    override val type: CnvModuleType = CnvModuleType.DR_PRODUCT_CAROUSEL_GROUP,
    val headerImage: CnvImageBlockSpec?,
    val headerTitle: CnvTitleBlockSpec?,
    val productCardList: List<CnvProductCardBlockSpec>
) : CnvModuleBody

/*
 * Groups an optional header, an optional button and a list of product card specs into one module
 * body whose type defaults to PRODUCT_CAROUSEL_GROUP.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvButtonBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec

/**
 * button and pcgHeader may be null, and columnCount, a Float, stays null unless a caller sets it.
 */
data class CnvProductCarouselGroupModuleBody(
    override val type: CnvModuleType = CnvModuleType.PRODUCT_CAROUSEL_GROUP,
    val button: CnvButtonBlockSpec?,
    val pcgHeader: CnvHeaderBlockSpec?,
    val productCardList: List<CnvProductCardBlockSpec>,
    val columnCount: Float? = null,
) : CnvModuleBody

/*
 * Holds the content of one showcase module: a list of item blocks, a thumbnail image, shop info
 * and two title blocks.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvImageBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvSohoShowCaseItemBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvSohoShowCaseShopBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvTitleBlockSpec

/**
 * The type defaults to CnvModuleType.SOHO_SHOWCASE, so callers pass it only to override it. All
 * other fields are required and non-null.
 */
data class CnvSohoShowcaseModuleBody(
    override val type: CnvModuleType = CnvModuleType.SOHO_SHOWCASE,
    val sohoItemList: List<CnvSohoShowCaseItemBlockSpec>,
    val showcaseThumbnail: CnvImageBlockSpec,
    val storeInfo: CnvSohoShowCaseShopBlockSpec,
    val subText: CnvTitleBlockSpec,
    val title: CnvTitleBlockSpec,
) : CnvModuleBody

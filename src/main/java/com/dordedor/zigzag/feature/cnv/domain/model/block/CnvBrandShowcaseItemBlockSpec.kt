/*
 * Holds the data for one brand showcase item block as an immutable CnvBlockSpec value.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Every argument except type must be passed, including ubl even when it is null; type defaults to
 * BRAND_SHOWCASE_ITEM.
 */
data class CnvBrandShowcaseItemBlockSpec(
    override val actionList: List<CnvAction>,
    val image: CnvImage,
    val productId: String,
    override val type: CnvBlockType = CnvBlockType.BRAND_SHOWCASE_ITEM,
    override val ubl: CnvUbl?,
) : CnvBlockSpec

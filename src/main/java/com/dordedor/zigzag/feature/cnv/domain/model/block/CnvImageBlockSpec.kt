/*
 * Models an image block as an immutable CnvBlockSpec value whose type defaults to IMAGE.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Only image has no default, so callers must always pass it; data-class equality and copy cover
 * all four properties, type included.
 */
data class CnvImageBlockSpec(
    override val type: CnvBlockType = CnvBlockType.IMAGE,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val image: CnvImage,
) : CnvBlockSpec

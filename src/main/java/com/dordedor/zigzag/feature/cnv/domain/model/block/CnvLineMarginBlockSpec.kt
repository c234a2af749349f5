/*
 * Models a spacing block as an immutable CnvBlockSpec value whose type defaults to LINE_MARGIN,
 * built around a required height with an optional color and divider.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvColor
import com.dordedor.zigzag.feature.cnv.domain.model.CnvDivider
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Height is the only content field without a default and is not range-checked here; color and
 * divider stay null when omitted.
 */
data class CnvLineMarginBlockSpec(
    override val type: CnvBlockType = CnvBlockType.LINE_MARGIN,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,

    val color: CnvColor? = null,
    val height: Int,
    val divider: CnvDivider? = null,
) : CnvBlockSpec

/*
 * Defines a block spec for the UNKNOWN block type that can be built with no arguments.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * The defaults give CnvUnknownBlockSpec() an empty action list and a null ubl.
 */
internal data class CnvUnknownBlockSpec(
    override val type: CnvBlockType = CnvBlockType.UNKNOWN,
    override val actionList: List<CnvAction> = listOf(),
    override val ubl: CnvUbl? = null,
) : CnvBlockSpec

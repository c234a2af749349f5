/*
 * Describes an icon block by an optional position and token, with no actions or ubl unless given.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Used for the icon parts of both header specs; type defaults to ICON.
 */
data class CnvIconBlockSpec(
    override val type: CnvBlockType = CnvBlockType.ICON,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val position: String?,
    val token: String?,
) : CnvBlockSpec

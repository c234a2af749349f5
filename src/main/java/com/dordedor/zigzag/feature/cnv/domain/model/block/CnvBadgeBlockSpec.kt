/*
 * Holds a single optional badge as a block spec, reusing the shared CnvBlockSpec fields for type,
 * actions and ubl.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBadge
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Type defaults to BADGE and actionList to an empty list, so a caller may pass only badge, which
 * may itself be null.
 */
data class CnvBadgeBlockSpec(
    override val type: CnvBlockType = CnvBlockType.BADGE,
    override val actionList: List<CnvAction> = listOf(),
    override val ubl: CnvUbl? = null,
    val badge: CnvBadge?,
) : CnvBlockSpec

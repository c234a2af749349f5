/*
 * Holds a title block as a CnvBlockSpec whose only content is one text.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Everything except text has a default: type TITLE, no actions and a null ubl. So
 * CnvTitleBlockSpec(text = t) is enough.
 */
data class CnvTitleBlockSpec constructor(
    override val type: CnvBlockType = CnvBlockType.TITLE,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val text: CnvText
): CnvBlockSpec

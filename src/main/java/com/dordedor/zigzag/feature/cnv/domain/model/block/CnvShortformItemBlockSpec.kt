/*
 * Models a short-form block as an immutable CnvBlockSpec value, pairing one required CnvVideo with
 * a list of product card blocks.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.dordedor.zigzag.feature.cnv.domain.model.CnvVideo

/**
 * Only productCardList and video must be given. type, actionList and ubl fall back to
 * SHORTFORM_ITEM, an empty list and null, and an empty card list is accepted.
 */
data class CnvShortformItemBlockSpec(
    override val type: CnvBlockType = CnvBlockType.SHORTFORM_ITEM,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,

    val productCardList: List<CnvProductCardBlockSpec>,
    val video: CnvVideo,
) : CnvBlockSpec

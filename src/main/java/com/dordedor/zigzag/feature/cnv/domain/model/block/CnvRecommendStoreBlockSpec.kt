/*
 * Describes a store recommendation block as an immutable CnvBlockSpec value, combining a list of
 * product image blocks with a required bottom title and bottom button.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Since type, actionList and ubl all have defaults, callers may pass only the three content
 * fields. productImageList may be empty, as nothing here checks its size.
 */
data class CnvRecommendStoreBlockSpec(
    override val type: CnvBlockType = CnvBlockType.RECOMMEND_STORE,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,

    val bottomButton: CnvButtonBlockSpec,
    val bottomTitle: CnvText,
    val productImageList: List<CnvImageBlockSpec>,
) : CnvBlockSpec

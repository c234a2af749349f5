/*
 * Models a recommended-store group: one header block spec above a list of recommended store block
 * specs, typed RECOMMEND_STORE_GROUP by default.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvRecommendStoreBlockSpec

/**
 * Equality and copy() cover type, header and shopList, and nothing in the type forbids an empty
 * shopList.
 */
data class CnvRecommendStoreGroupModuleBody(
    override val type: CnvModuleType = CnvModuleType.RECOMMEND_STORE_GROUP,
    val header: CnvHeaderBlockSpec,
    val shopList: List<CnvRecommendStoreBlockSpec>,
) : CnvModuleBody

/*
 * Pairs a required header with a list of promotion TC banner specs; type has no default here and
 * must always be passed.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvPromotionTcBannerBlockSpec
import com.google.gson.annotations.SerializedName

data class CnvPromotionTcModuleSpecBody(
    @SerializedName("promotion_tc_banner_list")
    val bannerList: List<CnvPromotionTcBannerBlockSpec>,
    val header: CnvHeaderBlockSpec,
    override val type: CnvModuleType,
) : CnvModuleBody

/*
 * Models a brand time-deal module body as an immutable data class implementing CnvModuleBody,
 * whose type defaults to BRAND_TIME_DEAL.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvSchedule
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvBrandTimeDealBrandBannerBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvButtonBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvTitleBlockSpec

/**
 * Besides the defaulted type, only title, schedule and productCardList are non-null; every other
 * block may be null and must be checked by consumers, while productCardList can be empty but never
 * null.
 */
data class CnvBrandTimeDealModuleBody(
    override val type: CnvModuleType = CnvModuleType.BRAND_TIME_DEAL,
    val brandBanner: CnvBrandTimeDealBrandBannerBlockSpec?,
    val button: CnvButtonBlockSpec?,
    val notificationButton: CnvButtonBlockSpec?,
    val notificationSubTitle: CnvTitleBlockSpec?,
    val productCardList: List<CnvProductCardBlockSpec>,
    val schedule: CnvSchedule,
    val subTitle: CnvTitleBlockSpec?,
    val title: CnvTitleBlockSpec,
    val preOpenTitle: CnvTitleBlockSpec?,
    val preOpenDescription: CnvTitleBlockSpec?,
) : CnvModuleBody

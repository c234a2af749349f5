package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * 브랜드 타임딜을 보여주는 모듈 상태의 브랜드 배너 뷰에서 사용되는 spec입니다.
 * */
data class CnvBrandTimeDealBrandBannerBlockSpec(
    override val type: CnvBlockType = CnvBlockType.BRAND_TIME_DEAL_BRAND_BANNER,
    override val actionList: List<CnvAction> = listOf(),
    override val ubl: CnvUbl? = null,
    val iconImage: CnvImageBlockSpec?,
    val title: CnvText, // # 상단배너 그룹명 타이틀
    val shopName: CnvText, // 00 on Sale! 문구
) : CnvBlockSpec

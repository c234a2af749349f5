package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.pdp.PDPErrorPage
import com.dordedor.zigzag.domain.model.pdp.PDPExtraInfo
import com.dordedor.zigzag.domain.model.pdp.PDPFloatingGroup
import com.dordedor.zigzag.domain.model.pdp.PDPTabTooltipInfo

/**
 * BTF 상품 상세 API 의 결과 모델
 */
data class PdpBtfPageResponse(
    val topComponentList: List<PDPComponentResponse>,
    val tabList: List<PdpTabInfoResponse>,
    val floatingGroup: PDPFloatingGroup,
    val extraInfo: PDPExtraInfo,
    val errorPage: PDPErrorPage?,
    val tabTooltipInfo: PDPTabTooltipInfo?,
)

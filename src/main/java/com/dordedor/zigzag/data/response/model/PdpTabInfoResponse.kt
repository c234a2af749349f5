package com.dordedor.zigzag.data.response.model

/**
 *  BTF 상품 상세 - 탭 정보 모델
 *
 *  @property tab 탭 데이터
 *  @property componentList 탭 데이터에 속해있는 [PDPComponentResponse] 아이템 리스트
 */
data class PdpTabInfoResponse(
    val tab: PdpTabResponse,
    val componentList: List<PDPComponentResponse>
)

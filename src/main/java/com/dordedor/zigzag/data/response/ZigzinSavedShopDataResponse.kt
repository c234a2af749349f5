package com.dordedor.zigzag.data.response

/**
 * 저장한 샵
 *
 * @property uiItemList 저장한 샵 아이템 리스트
 * @property hasNext 다음 아이템이 있는지
 * @property endCursor 다음 페이지 로드시 사용되는 parameter
 */
data class ZigzinSavedShopDataResponse(
    val uiItemList: List<UxComponentResponse>,
    val hasNext: Boolean?,
    val endCursor: String?,
    val storeHomeTheme: String?
)

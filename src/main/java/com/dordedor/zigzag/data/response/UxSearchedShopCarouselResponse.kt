package com.dordedor.zigzag.data.response

/**
 * 검색 결과 > 검색된 몰 목록
 */

internal data class UxSearchedShopCarouselResponse(
    override val type: UxItemType,
    val searchedShopList: List<UxSearchedShopResponse>
): UxComponentResponse

package com.dordedor.zigzag.domain.model

/**
 * <p>
 * 검색 매장 목록을 나타낸다.
 * </p>
 *
 * @param totalCount 전체 개수.
 * @param endCursor 다음 페이지 요청 커서.
 * @param hasNextPage 다음 페이지 존재 여부.
 * @param itemList 아이템 목록.
 */
data class SearchedShopList(
    val totalCount: Int,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val itemList: List<UxSearchedShop>,
)

package com.dordedor.zigzag.domain.model

/**
 * <p>
 * 검색 매장 필터 컴포넌트를 나타낸다.
 * </p>
 *
 * @param key 필터 컴포넌트 키.
 * @param type 타입.
 * @param name 이름.
 * @param itemList 매장 필터 목록.
 */
data class SearchStoreFilterComponent(
    override val key: String,
    override val type: com.dordedor.zigzag.domain.model.SearchFilterType,
    override val name: String?,
    val itemList: List<com.dordedor.zigzag.domain.model.SearchStoreFilter>,
) : com.dordedor.zigzag.domain.model.SearchFilterComponent

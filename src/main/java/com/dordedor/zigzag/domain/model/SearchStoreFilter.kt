package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

/**
 * <p>
 * 검색 매장 필터를 나타낸다.
 * </p>
 *
 * @param id ID.
 * @param name 매장명.
 * @param count 개수.
 * @param disabled 비활성화 여부.
 * @param value 필터 값.
 * @param selected 선택 여부.
 * @param input 필터 입력.
 * @param ubl UBL.
 * @param typicalImageUrl 매장 대표 이미지 URL.
 * @param styleList 스타일 목록.
 * @param badgeList 뱃지 목록.
 */
data class SearchStoreFilter(
    val id: String,
    val name: String,
    val count: Int,
    val disabled: Boolean,
    override val value: String,
    override val selected: Boolean,
    override val input: SearchFilterValueInput,
    val ubl: UxUbl?,
    val typicalImageUrl: String,
    val styleList: List<String>,
    val badgeList: List<UxBadgeNormal>,
) : SearchFilterValue, HasFilterInput

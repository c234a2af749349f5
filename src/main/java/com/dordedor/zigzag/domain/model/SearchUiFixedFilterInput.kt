package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * <p>
 * 검색 UI 고정 필터 입력.
 * </p>
 *
 * @property quickFilterList 빠른 필터 목록.
 * @property categoryFilterList 카테고리 탭 필터 목록.
 */
@Parcelize
data class SearchUiFixedFilterInput(
    val quickFilterList: List<com.dordedor.zigzag.domain.model.SearchQuickFilterInput>?,
    val categoryFilterList: List<com.dordedor.zigzag.domain.model.SearchCategoryTabFilterInput>?,
) : Parcelable

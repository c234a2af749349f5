package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * 검색어 페이지
 *
 * @property type 키워드 타입 STYLE, COLOR, SIZE...
 * @property iconImageUrl 앞에 이미지
 * @property title 리스트 타이틀
 * @property itemList 키워드 리스트
 */
data class ClassificationKeywordList(
    val type: String,
    val iconImageUrl: ImageFoundation?,
    val title: String,
    val itemList: List<ClassifiedKeyword>
)

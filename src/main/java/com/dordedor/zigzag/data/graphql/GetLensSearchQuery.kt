package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment
import com.pelribex.network.core.graphql.GraphElements

/**
 * 렌즈 이미지 검색 쿼리
 *
 * @property imageContent 이미지 컨텐츠
 * @property isImageCropped 이미지 크롭 여부
 */
data class GetLensSearchQuery(
    val imageContent: String,
    val isImageCropped: Boolean?
) : GraphResGraphQueries(
    resId = R.string.query_lens_search,
) {
    /**
     * Declared as Set<GraphElements> so the component-package UxGoodsCardItemFragment fits, and
     * other fragment kinds can join it.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            UxGoodsCardItemFragment
        )
}

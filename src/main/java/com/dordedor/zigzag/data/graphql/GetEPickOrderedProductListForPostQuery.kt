package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * 에잇픽 포스트 작성 할 때, 구매 상품 리스트 나열 쿼리
 *
 * @property skip 스킵할 상품 개수
 * @property limit 가져올 상품 개수
 */
data class GetEPickOrderedProductListForPostQuery(
    val skip: Int,
    val limit: Int,
) : GraphResGraphQueries(
    resId = R.string.query_epick_ordered_product_list_for_post,
) {
    /**
     * Shares ProductCardFragment with GetEPickPostQuery, so editing that fragment affects both
     * queries' results.
     */
    override val dependencies: Set<ProductCardFragment>
        get() = setOf(
            ProductCardFragment.INSTANCE
        )
}

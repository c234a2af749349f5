package com.pelribex.design.z_components.product.model

/**
 * 상품의 순위 변동 정보입니다.
 */
data class ProductFluctuation(
    val rankingFluctuation: RankingFluctuation,
    val offset: Int,
    val color: ProductCardColor? = null,
) {
    /**
     * offset has no default, so NEW entries must supply one too.
     */
    enum class RankingFluctuation {
        /** 순위 상승 */
        UP,

        /** 순위 하락 */
        DOWN,

        /** 신규 */
        NEW
    }
}

package com.pelribex.design.z_components.product.model

import androidx.annotation.StringRes

/**
 * 주문 가능 여부를 나타내는 상태입니다.
 */
sealed class ProductStatus {

    /**
     * 판매 가능한 상품을 나타내는 상태입니다.
     */
    object InStock : ProductStatus()

    /**
     * 판매 불가능한 상품을 나타내는 상태입니다.
     */
    data class SoldOut(@StringRes val stringRes: Int) : ProductStatus()
}

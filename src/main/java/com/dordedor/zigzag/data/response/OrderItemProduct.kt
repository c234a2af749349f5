/*
 * Groups an ordered product's option type, option details and product detail info, each possibly
 * null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductDetailInfo
import com.dordedor.zigzag.domain.model.ProductOptionDetail

data class OrderItemProduct(
    val optionType: String?,
    val optionDetailList: List<ProductOptionDetail>?,
    val productDetailInfo: ProductDetailInfo?,
)

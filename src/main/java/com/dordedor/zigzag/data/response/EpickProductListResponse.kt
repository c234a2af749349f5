/*
 * One page of product cards plus an end cursor that may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ProductCard

data class EpickProductListResponse(
    val itemList: List<ProductCard>,
    val endCursor: String?
)

/*
 * Page shared by the keyword and folder responses; endCursor is nullable, so Gson leaves it null
 * when absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.ProductCard

data class EpickProductListResponse(
    val itemList: List<ProductCard>,
    val endCursor: String?,
)

/*
 * Wraps a related-product list, held as a UxItemResponse, under relatedProductList.
 */
package com.dordedor.zigzag.data.response

data class GetRelatedProductListResponse(
    val relatedProductList: UxItemResponse,
)

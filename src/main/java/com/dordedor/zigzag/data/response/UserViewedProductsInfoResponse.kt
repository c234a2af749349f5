/*
 * Wraps a RecentBrowsedProductInfoResponse as the response's userViewedProductsInfo field.
 */
package com.dordedor.zigzag.data.response

data class UserViewedProductsInfoResponse(
    val userViewedProductsInfo: RecentBrowsedProductInfoResponse
)

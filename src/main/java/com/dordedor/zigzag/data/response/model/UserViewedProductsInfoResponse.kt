/*
 * Wraps one RecentBrowsedProductInfoResponse under userViewedProductsInfo and adds no fields of
 * its own.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UserViewedProductsInfoResponse(
    val userViewedProductsInfo: RecentBrowsedProductInfoResponse
)

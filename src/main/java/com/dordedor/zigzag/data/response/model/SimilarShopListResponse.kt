/*
 * Carries a similar-shop group, which is null when the response supplies none.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxShopGroup

@StabilityInferred(parameters = 0)
data class SimilarShopListResponse(
    val simsShopList: UxShopGroup?
)

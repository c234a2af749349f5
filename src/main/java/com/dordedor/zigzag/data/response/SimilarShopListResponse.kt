/*
 * Holds a shop group that is null when the response has none.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxShopGroup

data class SimilarShopListResponse(
    val simsShopList: UxShopGroup?,
)

package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxItem

/**
 * simsShopList is nullable, so a response may carry no shop group.
 */
data class SimilarShopListResponse(
    val simsShopList: UxItem.UxShopGroup?,
)

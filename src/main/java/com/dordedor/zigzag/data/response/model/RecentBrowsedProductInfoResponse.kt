/*
 * Holds a recently browsed products section and converts it field by field into the domain
 * RecentBrowsedGoodsInfo.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.ProductCardUxComponent
import com.dordedor.zigzag.domain.model.RecentBrowsedGoodsInfo

@StabilityInferred(parameters = 0)
data class RecentBrowsedProductInfoResponse(
    val title: String,
    val subtitle: String?,
    val itemList: List<ProductCardUxComponent>,
    val message: String?
) {
    /**
     * The subtitle maps to subTitle, the item list passes through as the same reference, and a
     * null subtitle or message stays null.
     */
    fun toDomain(): RecentBrowsedGoodsInfo =
        RecentBrowsedGoodsInfo(
            title = title,
            subTitle = subtitle,
            itemList = itemList,
            message = message
        )
}

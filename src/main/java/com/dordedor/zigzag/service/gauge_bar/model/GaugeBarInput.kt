/*
 * Defines the request inputs for fetching a gauge bar, with one closed case per source screen:
 * search results, store home and related items.
 */
package com.dordedor.zigzag.service.gauge_bar.model

import com.google.gson.annotations.SerializedName

sealed interface GaugeBarInput {
    data class UxPromotionSearchResultGaugeBarInput(
        @SerializedName("q")
        val query: String? = null,
        val pageId: String,
        val filterIdList: List<String>? = null,
        val displayCategoryIdList: List<String>? = null,
    ) : GaugeBarInput

    data class UxPromotionStoreHomeGaugeBarInput(
        val storeId: String,
    ) : GaugeBarInput

    data class UxPromotionRelatedItemGaugeBarInput(
        val scene: String?,
        val action: String?,
        val shopId: String?,
        val productId: String?,
        val couponAvailableStatus: String?,
    ) : GaugeBarInput
}

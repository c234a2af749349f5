/*
 * Groups three gauge bar request inputs under one sealed type, so an exhaustive when must handle
 * the store home, search result and related item cases.
 */
package com.dordedor.zigzag.domain.model.gauge

import com.google.gson.annotations.SerializedName

sealed interface GaugeBarInput {
    data class UxPromotionStoreHomeGaugeBarInput(
        val storeId: String
    ) : GaugeBarInput

    /**
     * Only pageId is required here, and Gson reads and writes query under the key q.
     */
    data class UxPromotionSearchResultGaugeBarInput(
        @SerializedName("q") val query: String? = null,
        val pageId: String,
        val filterIdList: List<String>? = null,
        val displayCategoryIdList: List<String>? = null
    ) : GaugeBarInput

    data class UxPromotionRelatedItemGaugeBarInput(
        val scene: String?,
        val action: String?,
        val shopId: String?,
        val productId: String?,
        val couponAvailableStatus: String?
    ) : GaugeBarInput
}

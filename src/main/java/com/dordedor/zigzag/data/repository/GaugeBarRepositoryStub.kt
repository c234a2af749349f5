/*
 * Implements GaugeBarRepository by delegating both methods to a GaugeBarRepositoryImpl, so
 * results, exceptions and network behaviour are those of that instance.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import gaugebar.GaugeBarRepository

class GaugeBarRepositoryStub(
    private val repositoryImpl: GaugeBarRepositoryImpl
) : GaugeBarRepository {

    /**
     * Returns the delegate's result directly, with no caching or fallback around the call.
     */
    override suspend fun getPromotionGaugeBarOnly(): UxPromotionGaugeBarInfo {
        return repositoryImpl.getPromotionGaugeBarOnly()
    }

    /**
     * Arguments are forwarded unchanged and in the same order, nulls included.
     */
    override suspend fun getUxPromotionGaugeBar(
        storeHomeInput: GaugeBarInput.UxPromotionStoreHomeGaugeBarInput?,
        relatedItemInput: GaugeBarInput.UxPromotionRelatedItemGaugeBarInput?,
        searchResultInput: GaugeBarInput.UxPromotionSearchResultGaugeBarInput?
    ): UxPromotionGaugeBarInfo {
        return repositoryImpl.getUxPromotionGaugeBar(
            storeHomeInput,
            relatedItemInput,
            searchResultInput
        )
    }
}

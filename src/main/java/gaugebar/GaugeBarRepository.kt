package gaugebar

import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo

interface GaugeBarRepository {

    suspend fun getPromotionGaugeBarOnly(): UxPromotionGaugeBarInfo

    /** Each input may be null; a caller supplies only the input for its own screen. */
    suspend fun getUxPromotionGaugeBar(
        storeHomeInput: GaugeBarInput.UxPromotionStoreHomeGaugeBarInput?,
        relatedItemInput: GaugeBarInput.UxPromotionRelatedItemGaugeBarInput?,
        searchResultInput: GaugeBarInput.UxPromotionSearchResultGaugeBarInput?
    ): UxPromotionGaugeBarInfo
}

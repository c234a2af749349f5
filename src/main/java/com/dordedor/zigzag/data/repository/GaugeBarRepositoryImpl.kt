/*
 * Loads promotion gauge bar data over GraphQL. Each method builds a query body, sends it through
 * the remote data source, unwraps the response data and returns its result field.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetPromotionGaugeBarOnly
import com.dordedor.zigzag.data.graphql.GetUxPromotionGaugeBarInfo
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInput
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import gaugebar.GaugeBarRepository

class GaugeBarRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
): GaugeBarRepository {

    /**
     * Sends the shared INSTANCE query, so no caller input affects this request.
     */
    override suspend fun getPromotionGaugeBarOnly(): UxPromotionGaugeBarInfo {
        return remoteDataSource.getPromotionGaugeBarInfoOnly(
            GetPromotionGaugeBarOnly.INSTANCE.toRequestBody()
        ).unwrapData().result
    }

    /**
     * Any of the three inputs may be null. All three are passed unchanged into the query object,
     * whose request body is then sent just like the one in getPromotionGaugeBarOnly.
     */
    override suspend fun getUxPromotionGaugeBar(
        storeHomeInput: GaugeBarInput.UxPromotionStoreHomeGaugeBarInput?,
        relatedItemInput: GaugeBarInput.UxPromotionRelatedItemGaugeBarInput?,
        searchResultInput: GaugeBarInput.UxPromotionSearchResultGaugeBarInput?
    ): UxPromotionGaugeBarInfo {
        return remoteDataSource.getUxPromotionGaugeBarInfo(
            GetUxPromotionGaugeBarInfo(
                storeHomeInput = storeHomeInput,
                relatedItemInput = relatedItemInput,
                searchResultInput = searchResultInput
            ).toRequestBody()
        ).unwrapData().result
    }

}

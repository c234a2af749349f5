/*
 * Loads sale page data over GraphQL and turns each reply into domain models. The two page methods
 * wrap the same four optional arguments in a SalePageInfoInput and differ only in query, response
 * type and mapper function. The carousel method needs just a component id. Every call builds a
 * request body, sends it through the remote data source, unwraps the typed response and hands it
 * to the shared SaleComponentResponseMapper, which does all the conversion.
 */
package com.dordedor.zigzag.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.graphql.GetSaleComponents
import com.dordedor.zigzag.data.graphql.GetSalePageInfo
import com.dordedor.zigzag.data.graphql.GetSaleRecommendCarousel
import com.dordedor.zigzag.data.model.SalePageInfoFilterInput
import com.dordedor.zigzag.data.model.SalePageInfoInput
import com.dordedor.zigzag.data.model.SalePageInfoSortingInput
import com.dordedor.zigzag.data.model.mapper.SaleComponentResponseMapper
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.SaleComponentsDataResponse
import com.dordedor.zigzag.data.response.model.SalePageInfoDataResponse
import com.dordedor.zigzag.data.response.model.SaleRecommendCarouselResponse
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.model.SaleComponents
import com.dordedor.zigzag.domain.model.SalePageInfo
import com.dordedor.zigzag.domain.repository.SaleRepository
import com.dordedor.zigzag.extension.unwrapData

@StabilityInferred(parameters = 0)
class SaleRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val mapper: SaleComponentResponseMapper
) : SaleRepository {

    /**
     * All four arguments are nullable and are forwarded unchanged. The parameter named sorter
     * fills the input field named sorting.
     */
    override suspend fun getSaleComponentList(
        tabId: String?,
        filterList: List<SalePageInfoFilterInput>?,
        sorter: SalePageInfoSortingInput?,
        after: String?,
    ): SaleComponents {
        val input = GetSaleComponents(
            input = SalePageInfoInput(
                tabId = tabId,
                filterList = filterList,
                sorting = sorter,
                after = after,
            )
        ).toRequestBody()

        val data = remoteDataSource.getSaleComponents(input).unwrapData<SaleComponentsDataResponse>()

        // The method reference passes the whole unwrapped response to the mapper, the same as
        // calling mapper.toSaleComponents(data).
        return data.let(mapper::toSaleComponents)
    }

    override suspend fun getSalePageInfo(
        tabId: String?,
        filterList: List<SalePageInfoFilterInput>?,
        sorter: SalePageInfoSortingInput?,
        after: String?
    ): SalePageInfo {
        // This uses the same input shape as getSaleComponentList, so a field added to
        // SalePageInfoInput has to be set in both methods.
        val input = GetSalePageInfo(
            input = SalePageInfoInput(
                tabId = tabId,
                filterList = filterList,
                sorting = sorter,
                after = after,
            )
        ).toRequestBody()

        val data = remoteDataSource
            .getSalePageInfo(body = input)
            .unwrapData<SalePageInfoDataResponse>()

        return data.let(mapper::toSalePageInfo)
    }

    override suspend fun getSaleRecommendCarousel(componentId: String): SaleComponent.SaleRecommendCarouselData {
        // Only the component id is sent. No tab, filter, sorting or after value goes with it.
        val input = GetSaleRecommendCarousel(componentId).toRequestBody()

        val data = remoteDataSource
            .getSaleRecommendCarousel(body = input)
            .unwrapData<SaleRecommendCarouselResponse>()

        // The mapper returns the data of one recommend carousel, the nested
        // SaleRecommendCarouselData type, rather than a SaleComponents list.
        return data.let(mapper::toRecommendCarouselData)
    }
}

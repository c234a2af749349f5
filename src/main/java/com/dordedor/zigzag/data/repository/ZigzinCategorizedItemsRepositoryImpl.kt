/*
 * Fetches categorized items and a one-day-delivery banner for a category through GraphQL queries
 * sent by GraphRemoteDataSource. Each method builds a query, serializes it with toRequestBody and
 * unwraps the response data. Item results then pass through the mapper to become
 * ZigzinCategorizedData, while the banner is taken directly from the response's result field.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.OneDayDeliveryBannerQuery
import com.dordedor.zigzag.data.graphql.ZigzinCategorizedItemsQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.mapper.ZigZinCategorizedItemsMapper
import com.dordedor.zigzag.domain.model.OneDayDeliveryBanner
import com.dordedor.zigzag.domain.model.ZigzinCategorizedData
import com.dordedor.zigzag.domain.repository.CategorizedItemsRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unwrapData

/**
 * Keeps no state of its own, so every call depends only on the injected data source and mapper.
 */
class ZigzinCategorizedItemsRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
    private val mapper: ZigZinCategorizedItemsMapper,
) : CategorizedItemsRepository {
    override suspend fun getCategorizedItems(
        categoryId: String,
        after: String?,
        subCategoryId: String?,
        sortingId: String?,
        subFilterIdList: List<String>?,
    ): ZigzinCategorizedData {
        // Nullable sub-category, sorting and filter arguments go into the query as given; the
        // mapper converts the unwrapped response into the domain model.
        return remoteDataSource.getZigzinCategorizedItems(
            body = ZigzinCategorizedItemsQuery(
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                sortingId = sortingId,
                after = after,
                subFilterIdList = subFilterIdList,
            ).toRequestBody()
        ).let {
            // The mapper receives only the unwrapped payload, so a failure raised by unwrapData
            // ends the call before any mapping happens.
            mapper.mapResponse(it.unwrapData())
        }
    }

    /**
     * Returns the banner from the unwrapped result field, and a null result throws NoDataException
     * rather than returning null.
     */
    override suspend fun getOneDayDeliveryBanner(categoryId: String): OneDayDeliveryBanner {
        return remoteDataSource.getOneDayDeliveryBanner(body = OneDayDeliveryBannerQuery(categoryId).toRequestBody())
            .unwrapData()
            .result ?: throw NoDataException()
    }
}

/*
 * Fetches a page's navigation title image by building a GetUxNavigationTitleImageQuery from
 * pageId, sending it through the remote data source and returning the unwrapped result.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.GetUxNavigationTitleImageQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.UxNavigationTitleImage
import com.dordedor.zigzag.domain.repository.NavigationTitleImageRepository
import com.dordedor.zigzag.extension.unwrapData

class PageNavigationRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : NavigationTitleImageRepository {
    /**
     * pageId is passed unchanged into the query; no validation happens here.
     */
    override suspend fun getUxNavigationTitleImage(pageId: String): UxNavigationTitleImage = remoteDataSource
        .getUxNavigationTitleImage(GetUxNavigationTitleImageQuery(pageId = pageId).toRequestBody())
        .unwrapData()
        .result
}

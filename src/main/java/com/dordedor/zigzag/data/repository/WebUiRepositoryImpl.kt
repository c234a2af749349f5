/*
 * Requests web UI entries for the given types through the GraphQL data source and returns the
 * response items, with no caching between calls.
 */
package com.dordedor.zigzag.data.repository

import aa.WebUiRepository
import com.dordedor.zigzag.data.graphql.GetWebUiListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.WebUiResponse
import com.dordedor.zigzag.domain.model.WebUi
import com.dordedor.zigzag.domain.model.WebUiType
import com.dordedor.zigzag.extension.unwrapData

class WebUiRepositoryImpl(private val remoteDataSource: GraphRemoteDataSource) : WebUiRepository {

    override suspend fun getWebUiList(list: List<WebUiType>): List<WebUi> {
        // The requested types go into the query object, which then builds the request body.
        val requestBody = GetWebUiListQuery(list).toRequestBody()
        val result: WebUiResponse = remoteDataSource.getWebUiList(requestBody).unwrapData()

        // Items are returned as received, with no filtering or mapping against the requested types
        // here.
        return result.webUiList.itemList
    }
}

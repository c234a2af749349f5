/*
 * Fetches site info through the GraphQL data source once and keeps it in memory, so later calls on
 * the same instance return that object without another request.
 */
package com.dordedor.zigzag.data.repository

import aa.SiteInfoRepository
import com.dordedor.zigzag.data.graphql.GetSiteInfoQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GetSiteInfoResponse
import com.dordedor.zigzag.domain.model.SiteInfo
import com.dordedor.zigzag.extension.unwrapData

class SiteInfoRepositoryImpl(private val remoteDataSource: GraphRemoteDataSource) :
    SiteInfoRepository {
    // Cached after the first successful fetch
    private var siteInfo: SiteInfo? = null

    override suspend fun getSiteInfo(): SiteInfo? {
        // A null cache means no fetch has completed yet; if the request or unwrapping throws,
        // nothing is stored and the next call tries again.
        if (siteInfo != null) return siteInfo

        val requestBody = GetSiteInfoQuery.toRequestBody()
        val result: GetSiteInfoResponse = remoteDataSource.getSiteInfo(requestBody).unwrapData()
        val list = result.siteList.itemList

        // Builds an id-to-name map from the list; with duplicate ids associate keeps the last,
        // e.g. (1,A),(1,B) gives {1=B}.
        return SiteInfo(
            result.sessionMetadata.siteId,
            list.associate { it.id to it.name }
        ).also {
            siteInfo = it
        }
    }
}

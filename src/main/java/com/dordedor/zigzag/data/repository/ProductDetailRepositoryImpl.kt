/*
 * Loads the web product detail page info for one catalog product. The product id and the requested
 * URL types go into a PdpUrlInput, which is wrapped in a GraphQL query and sent through the remote
 * source. The unwrapped response is then assembled into the domain WebProductDetailPageInfo.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetWebProductDetailPageInfo
import com.dordedor.zigzag.data.model.PdpUrlInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.WebProductDetailPageInfo
import com.dordedor.zigzag.domain.model.pdp.PdpUrlType
import com.dordedor.zigzag.domain.repository.WebPageInfoRepository
import com.dordedor.zigzag.extension.unwrapData

class ProductDetailRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : WebPageInfoRepository {
    override suspend fun getWebPageInfo(
        catalogProductId: String,
        urlTypeList: List<PdpUrlType>,
    ): WebProductDetailPageInfo {
        val urlListInput = PdpUrlInput(
            catalogProductId,
            urlTypeList,
        )
        val query = GetWebProductDetailPageInfo(
            catalogProductId,
            urlListInput,
        )
        val response = remoteDataSource.getWebProductDetailPageInfo(query.toRequestBody())
            .unwrapData()
        // Base info is required, so a response without it throws ServerException. The URL list
        // passes through unchanged, and the header is converted only when present, otherwise it
        // stays null.
        return WebProductDetailPageInfo(
            response.pdpBaseInfo ?: throw ServerException(),
            response.urlList,
            response.pdpHeader?.toDomain(),
        )
    }
}

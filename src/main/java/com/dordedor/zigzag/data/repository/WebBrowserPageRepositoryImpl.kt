/*
 * Fetches the web browser page configuration for a given page type through a single GraphQL call.
 * The result is returned as a non-null domain page.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetWebBrowserPage
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.model.WebBrowserPageResponse
import com.dordedor.zigzag.domain.model.UxWebBrowserPage
import com.dordedor.zigzag.domain.repository.WebBrowserPageRepository
import com.dordedor.zigzag.extension.unwrapData

class WebBrowserPageRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : WebBrowserPageRepository {

    override suspend fun getWebBrowserPage(pageType: String): UxWebBrowserPage {

        // A response without a page is turned into a ServerException, so a null page never reaches
        // callers.
        return remoteDataSource.getWebBrowserPage(GetWebBrowserPage(pageType).toRequestBody())
            .unwrapData<WebBrowserPageResponse>()
            .webBrowserPage
            ?: throw ServerException()
    }

}

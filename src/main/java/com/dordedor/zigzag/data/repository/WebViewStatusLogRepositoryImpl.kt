/*
 * Packs a scene name, URL and status code into an AppWebViewLogInput and sends it as a request
 * body through GraphRemoteDataSource.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.SendWebViewStatusLog
import com.dordedor.zigzag.data.model.AppWebViewLogInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import x9.WebViewStatusLogRepository

class WebViewStatusLogRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : WebViewStatusLogRepository {

    /**
     * The response is neither unwrapped nor returned, so the caller gets no result from the send.
     */
    override suspend fun sendWebViewStatusLog(sceneName: String, url: String, statusCode: String) {
        val form = AppWebViewLogInput(
            sceneName = sceneName,
            url = url,
            statusCode = statusCode
        )
        remoteDataSource.sendWebViewStatusLog(SendWebViewStatusLog(form).toRequestBody())
    }
}

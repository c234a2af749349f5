/*
 * Sends the SDK's shortform API calls and turns the JSON replies into response objects. Each
 * public method makes its URL from the base URL that getBaseShortsUrl builds from the shorts
 * config endpoint and the access key. buildRequest then adds UTM and query parameters, an optional
 * JSON body and the common headers. execute runs the call on the IO dispatcher and has Gson parse
 * the reply into the return type it infers. The class holds no state, and a null access key fails
 * before any request is built.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.network.request.IxmeRioShortformCollectionRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformRelatedRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformFilterResponse

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.IOException

import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class IxmeRioShortformServiceImpl: IxmeRioShortformService {
    private suspend fun getBaseShortsUrl(accessKey: String?): String {
        // A null key throws IxmeRioCommonError with NOT_INITIALIZED_ACCESS_KEY, so no URL or
        // request is ever built without a key.
        val accessKey = accessKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        // The trailing slash lets callers append relative paths with plus: endpoint E and key K
        // give E/sdk/v1/K/, then E/sdk/v1/K/shortform/collection.
        return "${IxmeRioNetwork.getSafeShortsConfig().shortformApiEndpoint}/sdk/v1/${accessKey}/"
    }

    // Builds the request: JSON body, UTM and query parameters, common headers
    private fun buildRequest(
        method: IxmeRioNetworkModule.Method,
        endpoint: String,
        queries: Map<String, Any?>? = null,
        requestBodyData: Any? = null
    ): Request {
        // GET callers pass no body data, so the body stays null, which OkHttp requires for GET.
        val body = if (requestBodyData != null) {
            Gson().toJson(requestBodyData).toRequestBody("application/json; charset=utf-8".toMediaType())
        } else {
            null
        }
        // The non-empty UTM values go in first, in this fixed order, and the caller's queries
        // follow.
        val url = Uri.parse(endpoint).buildUpon().apply {
            if (!IxmeRioCommon.utmSource.isNullOrEmpty()) {
                appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
            }
            if (!IxmeRioCommon.utmMedium.isNullOrEmpty()) {
                appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
            }
            if (!IxmeRioCommon.utmCampaign.isNullOrEmpty()) {
                appendQueryParameter("utm_campaign", IxmeRioCommon.utmCampaign.toString())
            }
            if (!IxmeRioCommon.utmContent.isNullOrEmpty()) {
                appendQueryParameter("utm_content", IxmeRioCommon.utmContent.toString())
            }
            // Null query values are dropped; the others are sent as toString, so true is sent as
            // "true".
            queries?.forEach { (key, value) ->
                if (value != null) {
                    appendQueryParameter(key, value.toString())
                }
            }
        }.build().toString()
        // The headers are copied from IxmeRioCommonNetwork.getHeader() each time, so every request
        // carries the common headers as they are when it is built.
        val headers = emptyMap<String, String>().toMutableMap().apply {
            putAll(IxmeRioCommonNetwork.getHeader())
        }
        return Request.Builder()
            .url(url)
            .headers(headers.toHeaders())
            .method(method.name, body)
            .build()
    }

    /**
     * The blocking OkHttp call runs on the IO dispatcher. `use` closes the response, and the body
     * is parsed only for a successful HTTP status; otherwise an IOException is thrown.
     */
    private suspend inline fun <reified T> execute(request: Request): T = withContext(Dispatchers.IO) {
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // Gson returns null for a null or empty body, which becomes an IOException, so callers
            // never get a null result.
            Gson().fromJson(response.body?.string(), T::class.java) ?: throw IOException("Empty response body")
        }
    }

    override suspend fun collection(accessKey: String?, request: IxmeRioShortformCollectionRequest?): IxmeRioShortformCollectionResponse {
        // POST, with the collection request serialized by Gson as the JSON body.
        val url = getBaseShortsUrl(accessKey).plus("shortform/collection")

        return execute(
            buildRequest(
                method = IxmeRioNetworkModule.Method.POST,
                endpoint = url,
                requestBodyData = request
            )
        )
    }

    override suspend fun filters(accessKey: String?): IxmeRioShortformFilterResponse {
        // GET, with no query parameters beyond the UTM ones.
        val url = getBaseShortsUrl(accessKey).plus("video/edit/filters")

        return execute(
            buildRequest(
                method = IxmeRioNetworkModule.Method.GET,
                endpoint = url
            )
        )
    }

    override suspend fun get(accessKey: String?, ids: List<String>): IxmeRioShortformCollectionResponse {
        val url = getBaseShortsUrl(accessKey).plus("shortform/ids")

        // Empty ids are dropped before joining, so ["a", "", "b"] is sent as ids=a,b, along with
        // keepEmpty=true.
        return execute(
            buildRequest(
                method = IxmeRioNetworkModule.Method.GET,
                endpoint = url,
                queries = mapOf(
                    "ids" to ids.filter { it.isNotEmpty() }.joinToString(","),
                    "keepEmpty" to true
                )
            )
        )
    }

    override suspend fun related(accessKey: String?, request: IxmeRioShortformRelatedRequest?): IxmeRioShortformCollectionResponse {
        // Same POST flow as collection, but with the related request as the body and a different
        // path.
        val url = getBaseShortsUrl(accessKey).plus("shortform/related")

        return execute(
            buildRequest(
                method = IxmeRioNetworkModule.Method.POST,
                endpoint = url,
                requestBodyData = request
            )
        )
    }
}

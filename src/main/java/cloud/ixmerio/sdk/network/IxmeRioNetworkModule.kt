/*
 * Sends the SDK's HTTP requests through OkHttp and turns the responses into typed values or files.
 * call converts an optional body to JSON with Gson and passes it to internalCall, which adds the
 * stored utm values and the caller's queries to the URL, merges the common headers and hands the
 * request to internalResult; multipartCall takes the same path with a body it is given. download
 * and configInitializedSetting build their own GET requests, and download writes the response
 * bytes to a file. Each response is read on Dispatchers.IO with a new OkHttpClient, and a status
 * outside the success range raises an IOException.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * internal infra module.
 * invoke okhttp interface
 * */

// The public and internal inline entry points inline the private inline request helpers.
@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "PRIVATE_CLASS_MEMBER_FROM_INLINE")
object IxmeRioNetworkModule {

    /**
     * The constant's name is passed unchanged to OkHttp as the HTTP method, so each name must stay
     * a valid HTTP verb.
     */
    enum class Method{
        GET, POST, PUT, DELETE
    }

    /**
     * The given SDK origin; when the system property zigzag.server.url names a stand-in server on
     * this machine, that server's /ixmerio/<host of the SDK origin> path instead.
     */
    internal fun origin(sdkOrigin: String): String =
        System.getProperty("zigzag.server.url")?.trimEnd('/')?.takeIf { it.isNotEmpty() }
            ?.let { "$it/ixmerio/${Uri.parse(sdkOrigin).host}" } ?: sdkOrigin

    /**
     * T is reified and every helper down to internalResult is inline, so the TypeToken there sees
     * the real type, generic arguments such as List<Item> included.
     */
    internal suspend inline fun <reified T> call(
        method: Method,
        endpoint: String,
        requestBodyData: Any? = null,
        queries : Map<String, Any>? = null,
        headers : Map<String, String> = mapOf(),
    ) : T {

        // A null requestBodyData leaves the body null. OkHttp allows that for GET and DELETE but
        // rejects it for POST and PUT when the request is built, and it rejects any body on GET.
        val requestBody = requestBodyData?.let {
            val body = Gson().toJson(requestBodyData)
            body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        return internalCall(endpoint, method, requestBody, queries, headers)
    }

    private suspend inline fun <reified T> internalCall(
        endpoint: String,
        method: Method,
        body : RequestBody?,
        queries : Map<String, Any>? = null,
        headers : Map<String, String> = mapOf(),
    ): T {
        // buildUpon keeps any query already in the endpoint and appends to it.
        val request = Request.Builder()
            .url(
                Uri.parse(endpoint)
                    .buildUpon()
                    .apply {
                        // The utm values are appended before the caller's queries, so
                        // utm_source=app and page=2 give ?utm_source=app&page=2. A caller key with
                        // the same name is added a second time and does not replace the first.
                        if (!IxmeRioCommon.utmSource.isNullOrEmpty()) {
                            appendQueryParameter("utm_source", IxmeRioCommon.utmSource.toString())
                        }
                        if (!IxmeRioCommon.utmMedium.isNullOrEmpty()) {
                            appendQueryParameter("utm_medium", IxmeRioCommon.utmMedium.toString())
                        }
                        if (!IxmeRioCommon.utmCampaign.isNullOrEmpty()) {
                            appendQueryParameter(
                                "utm_campaign",
                                IxmeRioCommon.utmCampaign.toString()
                            )
                        }
                        if (!IxmeRioCommon.utmContent.isNullOrEmpty()) {
                            appendQueryParameter("utm_content", IxmeRioCommon.utmContent.toString())
                        }
                        queries?.forEach {
                            if(it.value != null) {
                                appendQueryParameter(it.key, it.value.toString())
                            }
                        }
                    }
                    .build().toString())
            .headers(
                headers.toMutableMap().apply {
                    // putAll runs after the caller's headers are copied, so a common header
                    // replaces a caller header with the same name.
                    putAll(IxmeRioCommonNetwork.header)
                }.toHeaders()
            )
            .method(
                method.name,
                body
            ).build()

        return internalResult(request)
    }

    private suspend inline fun <reified T> internalResult(request: Request): T =
        withContext(Dispatchers.IO) {
            // execute blocks until the response arrives, which is why it runs under
            // Dispatchers.IO. use closes the response on success and when an exception is thrown.
            OkHttpClient().newCall(request).execute().use { response ->
                val json = response.body?.string()
                // The body is read in full before the status check, and any error body is dropped.
                // Only the status code is reported.
                if (!response.isSuccessful || json == null) {
                    throw IOException("Request failed with code ${response.code}")
                }
                // The anonymous TypeToken subclass records T together with its type arguments,
                // which Gson needs to build generic results.
                Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
            }
        }

    /**
     * IxmeRioCommon.atomicContext must already hold a context, or the !! below throws a
     * NullPointerException before any request is sent.
     */
    internal suspend inline fun download(endpoint: String, savedFile: File? = null, queries: Map<String, Any>? = null, headers: Map<String, String> = mapOf()): File {
        val request = Request.Builder()
            .url(
                Uri.parse(endpoint)
                    .buildUpon()
                    .apply {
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
                        queries?.forEach {
                            if(it.value != null) {
                                appendQueryParameter(it.key, it.value.toString())
                            }
                        }
                    }
                    .build().toString()
            ).method("GET", null)
            .build()

        // Without a target file, the final name of the last path segment (or the current time) names a file in the cache directory.
        val cacheDirectory = IxmeRioCommon.getCacheDirectory(IxmeRioCommon.atomicContext.get()!!)
        val endpointFileName = savedFile ?: File(cacheDirectory.absolutePath, Uri.parse(endpoint).lastPathSegment?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: System.currentTimeMillis().toString())

        return request.downloadResult(endpointFileName)
    }

    private suspend inline fun Request.downloadResult(file: File): File =
        withContext(Dispatchers.IO) {
            OkHttpClient().newCall(this@downloadResult).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Download failed with code ${response.code}")
                }
                // An existing file is overwritten. If the response has no body, nothing is written
                // and the file is returned as it stands.
                response.body?.byteStream()?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
                file
            }
        }

    /**
     * The body goes out with its own content type and always as POST, and it gets the same utm,
     * query and header handling as call.
     */
    internal suspend inline fun <reified T> multipartCall(endpoint: String, body: RequestBody, queries: Map<String, Any>? = null, headers: Map<String, String> = mapOf()): T {
        return internalCall(endpoint, Method.POST, body, queries, headers)
    }

    internal suspend inline fun <reified T> configInitializedSetting(appKey: String, configKey: String): T {

        val request = Request.Builder()
            .url(
                Uri.parse("${origin("https://config.sdk-vendor.example")}/${appKey}/${configKey}")
                    .buildUpon()
                    .build().toString()
            )
            .get()
            .build()

        return internalResult(request)
    }

}

/*
 * Posts three kinds of JSON payloads to hosts taken from the shared host configuration: conversion
 * events, player event traces and shortform event traces. Each has its own suspending method, and
 * all three follow the same steps. Each method reads the access key and host and returns without
 * sending anything if either is missing; otherwise it builds the URL with optional UTM query
 * parameters, attaches the shared network headers and sends the call through Firebase
 * Performance's OkHttp wrapper. The coroutine then waits until OkHttp's callback resumes it. Any
 * reply carrying x-sl-guest-uid also updates the guest uid in the shared IxmeRioCommon.auth,
 * whatever its status.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends conversion and event-trace payloads as JSON POSTs. Each call suspends until the HTTP
 * exchange finishes, and every non-2xx or unreadable reply is raised as IxmeRioCommonError.
 */
internal class IxmeRioEventServiceImpl : IxmeRioEventService {

    /**
     * Uses the campaign's conversionTrackingHost; the two trace methods below differ from this one
     * only in the host field and the path they build.
     */
    @Throws(IxmeRioCommonError::class)
    override suspend fun conversion(
        request: IxmeRioEventRequest,
    ) {
        // A null access key ends the call before any request is built, so nothing is sent and no
        // error reaches the caller.
        val accessKey = IxmeRioCommon.accessKey ?: return
        val hostConfig = IxmeRioNetwork.getSafeHostConfig()
        // campaign may itself be null; a null campaign and a null host both lead to the same
        // silent return below.
        val host = hostConfig.campaign?.conversionTrackingHost
        if (host == null) {
            return
        }
        // With host "<host>" and access key "k" this gives "<host>/v2/k/conversion/event", and the
        // UTM parameters below are appended after it.
        val url = "$host/v2/$accessKey/conversion/event"
        val method = IxmeRioNetworkModule.Method.POST
        // The only headers sent are the shared IxmeRioCommonNetwork headers merged into this
        // empty map. Content-Type is then overridden by the interceptor.
        val headers = emptyMap<String, String>()
        // A fresh Gson with default settings serializes the request, so null fields are left out
        // of the body, unlike the serializeNulls parser used for replies.
        val requestBody = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        val httpRequest = Request.Builder()
            .url(
                Uri.parse(url).buildUpon().apply {
                    // Each UTM value is added only when it is neither null nor empty, always in
                    // the order source, medium, campaign, content; for example utmSource "a" with
                    // an empty utmMedium gives "?utm_source=a" and no utm_medium key.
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
                }.build().toString()
            )
            .headers(headers.toMutableMap().apply { putAll(IxmeRioCommonNetwork.header) }.toHeaders())
            .method(method.name, requestBody)
            .build()
        // The whole exchange runs inside Dispatchers.IO, and the coroutine stays suspended until
        // one of the callback paths below resumes it.
        withContext(Dispatchers.IO) {
            // The interceptor re-applies httpRequest.url to the outgoing request and sets the same
            // Content-Type on both that request and the response it returns up the chain.
            suspendCancellableCoroutine<Unit> { cont ->
                val interceptor = Interceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Content-Type","application/json;charset=UTF-8").url(httpRequest.url).build()).newBuilder().header("Content-Type","application/json;charset=UTF-8").build()
                }
                // A client is obtained on every call, built around this call's own interceptor,
                // because the interceptor captures this request's URL.
                val client = provideOkHttpClient(interceptor)
                val call = client.newCall(httpRequest)
                // Cancelling the waiting coroutine cancels the OkHttp call; a resume that arrives
                // after cancellation is ignored by the cancellable continuation.
                cont.invokeOnCancellation {
                    call.cancel()
                }
                // enqueue runs the call asynchronously while Firebase Performance records it;
                // exactly one of onFailure or onResponse then resumes the continuation.
                FirebasePerfOkHttpClient.enqueue(call,object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Connection, timeout and cancellation errors arrive here as IOException
                        // and become FAILED_NETWORK with the original exception kept as cause.
                        cont.resumeWith(Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e)))
                    }
                    override fun onResponse(call: Call, response: Response) {
                        // handled stays false only when response.body is null, because both
                        // branches inside the use block set it after resuming.
                        var handled = false
                        // The guest uid is read before the status is checked, so error replies
                        // update it too; if auth is null the copy yields null and nothing changes,
                        // and a header that is blank after trimming still overwrites guestUid with
                        // an empty string.
                        response.headers["x-sl-guest-uid"]?.trim()?.let { newGuestUid ->
                            IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(
                                guestUid = newGuestUid
                            )
                        }
                        // use closes the body once the branch finishes, even when reading or
                        // parsing throws, so the connection is released on both branches.
                        response.body?.use { responseBody ->
                            if (response.isSuccessful) {
                                try {
                                    val json = responseBody.string()
                                    // The body is read and handed to Gson even though the result
                                    // type is Unit, so an exception while reading or parsing turns
                                    // a 2xx reply into FAILED_JSON_PARSING.
                                    val result = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create().fromJson(json, Unit::class.java)
                                    cont.resumeWith(Result.success(result))
                                } catch (e: Exception) {
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                                    )
                                }
                                handled = true
                            } else {
                                try {
                                    val json = responseBody.string()
                                    // The server's message becomes the error text next to the HTTP
                                    // status code; for an empty body Gson returns null, and the
                                    // null dereference that follows is caught below.
                                    val errorResponse = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create().fromJson(json, IxmeRioErrorResponse::class.java)
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(response.code, errorResponse.message))
                                    )
                                } catch (e: Exception) {
                                    // If reading or parsing the error body fails, the HTTP reason
                                    // phrase is used instead; the status code is kept and the
                                    // exception is attached as cause.
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(response.code, response.message, e))
                                    )
                                }
                                handled = true
                            }
                        }
                        // Reached only when the response has no body, which is reported as
                        // UNEXPECTED_ERROR with a new NullPointerException as cause.
                        if (!handled) {
                            cont.resumeWith(
                                Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Same flow as conversion, but posted to the campaign's eventTraceHost under a v2 campaign
     * path.
     */
    @Throws(IxmeRioCommonError::class)
    override suspend fun sendPlayerEventTrace(
        request: IxmeRioPlayerEventTraceRequest,
    ) {
        val accessKey = IxmeRioCommon.accessKey ?: return
        val hostConfig = IxmeRioNetwork.getSafeHostConfig()
        // eventTraceHost is the same field sendShortformEventTrace reads, so both trace kinds go
        // to one host and differ only by path.
        val host = hostConfig.campaign?.eventTraceHost
        if (host == null) {
            return
        }
        // With host "<host>" and access key "k" this gives "<host>/v2/k/campaign/eventTrace"
        // before any UTM parameters.
        val url = "$host/v2/$accessKey/campaign/eventTrace"
        val method = IxmeRioNetworkModule.Method.POST
        val headers = emptyMap<String, String>()
        // Player trace requests are serialized with default Gson settings as well, so their null
        // fields are omitted.
        val requestBody = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        val httpRequest = Request.Builder()
            .url(
                Uri.parse(url).buildUpon().apply {
                    // The UTM rules match conversion: only non-empty values are appended, in the
                    // same fixed order.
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
                }.build().toString()
            )
            .headers(headers.toMutableMap().apply { putAll(IxmeRioCommonNetwork.header) }.toHeaders())
            .method(method.name, requestBody)
            .build()
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Unit> { cont ->
                val interceptor = Interceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Content-Type","application/json;charset=UTF-8").url(httpRequest.url).build()).newBuilder().header("Content-Type","application/json;charset=UTF-8").build()
                }
                // As in conversion, each call gets its own client because the interceptor captures
                // this request's URL.
                val client = provideOkHttpClient(interceptor)
                val call = client.newCall(httpRequest)
                // Without this hook, a cancelled caller would leave the HTTP call running in the
                // background.
                cont.invokeOnCancellation {
                    call.cancel()
                }
                FirebasePerfOkHttpClient.enqueue(call,object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWith(Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e)))
                    }
                    override fun onResponse(call: Call, response: Response) {
                        var handled = false
                        // Trace replies can change the shared guest uid just as conversion replies
                        // do.
                        response.headers["x-sl-guest-uid"]?.trim()?.let { newGuestUid ->
                            IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(
                                guestUid = newGuestUid
                            )
                        }
                        response.body?.use { responseBody ->
                            if (response.isSuccessful) {
                                try {
                                    val json = responseBody.string()
                                    // A 2xx reply whose body cannot be read or parsed still fails
                                    // the call, here as FAILED_JSON_PARSING.
                                    val result = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create().fromJson(json, Unit::class.java)
                                    cont.resumeWith(Result.success(result))
                                } catch (e: Exception) {
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                                    )
                                }
                                handled = true
                            } else {
                                try {
                                    val json = responseBody.string()
                                    // Error replies map to the status code plus the server's
                                    // message, falling back to the reason phrase below.
                                    val errorResponse = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create().fromJson(json, IxmeRioErrorResponse::class.java)
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(response.code, errorResponse.message))
                                    )
                                } catch (e: Exception) {
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(response.code, response.message, e))
                                    )
                                }
                                handled = true
                            }
                        }
                        // A response without a body reaches this branch and fails as
                        // UNEXPECTED_ERROR.
                        if (!handled) {
                            cont.resumeWith(
                                Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Same flow again, targeting eventTraceHost; of the three methods, only this one builds a v1
     * path.
     */
    @Throws(IxmeRioCommonError::class)
    override suspend fun sendShortformEventTrace(
        request: IxmeRioShortformEventTraceRequest,
    ) {
        val accessKey = IxmeRioCommon.accessKey ?: return
        val hostConfig = IxmeRioNetwork.getSafeHostConfig()
        val host = hostConfig.campaign?.eventTraceHost
        if (host == null) {
            return
        }
        // With host "<host>" and access key "k" this gives "<host>/v1/k/shortform/eventTrace"
        // before any UTM parameters.
        val url = "$host/v1/$accessKey/shortform/eventTrace"
        val method = IxmeRioNetworkModule.Method.POST
        val headers = emptyMap<String, String>()
        val requestBody = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaType())
        val httpRequest = Request.Builder()
            .url(
                Uri.parse(url).buildUpon().apply {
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
                }.build().toString()
            )
            .headers(headers.toMutableMap().apply { putAll(IxmeRioCommonNetwork.header) }.toHeaders())
            .method(method.name, requestBody)
            .build()
        // The suspension and cancellation handling below mirrors the other two methods step for
        // step.
        withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Unit> { cont ->
                val interceptor = Interceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Content-Type","application/json;charset=UTF-8").url(httpRequest.url).build()).newBuilder().header("Content-Type","application/json;charset=UTF-8").build()
                }
                // A client is obtained per call, as above, around an interceptor bound to this
                // request's URL.
                val client = provideOkHttpClient(interceptor)
                val call = client.newCall(httpRequest)
                cont.invokeOnCancellation {
                    call.cancel()
                }
                // One callback resumes the continuation exactly once per response or failure.
                FirebasePerfOkHttpClient.enqueue(call,object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWith(Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e)))
                    }
                    override fun onResponse(call: Call, response: Response) {
                        var handled = false
                        // Shortform trace replies also update the shared guest uid whenever the
                        // header is present and auth is set.
                        response.headers["x-sl-guest-uid"]?.trim()?.let { newGuestUid ->
                            IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(
                                guestUid = newGuestUid
                            )
                        }
                        // Closing the body through use releases the connection whichever branch
                        // runs.
                        response.body?.use { responseBody ->
                            if (response.isSuccessful) {
                                try {
                                    val json = responseBody.string()
                                    val result = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create().fromJson(json, Unit::class.java)
                                    cont.resumeWith(Result.success(result))
                                } catch (e: Exception) {
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                                    )
                                }
                                handled = true
                            } else {
                                try {
                                    val json = responseBody.string()
                                    // An empty error body yields null from Gson, and the exception
                                    // that follows sends control to the fallback below.
                                    val errorResponse = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create().fromJson(json, IxmeRioErrorResponse::class.java)
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(response.code, errorResponse.message))
                                    )
                                } catch (e: Exception) {
                                    cont.resumeWith(
                                        Result.failure(IxmeRioCommonError(response.code, response.message, e))
                                    )
                                }
                                handled = true
                            }
                        }
                        // Only a missing body leaves handled false, so this is the single
                        // remaining path that resumes the caller.
                        if (!handled) {
                            cont.resumeWith(
                                Result.failure(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                            )
                        }
                    }
                })
            }
        }
    }
}

/*
 * Sends a prebuilt OkHttp request and suspends until the async callback resumes with an
 * IxmeRioShortformData or throws an IxmeRioCommonError. The client comes from provideOkHttpClient
 * with an interceptor that forces a JSON Content-Type and the given request's URL onto the
 * outgoing request, and sets the same header on the response. The callback updates the shared
 * IxmeRioCommon.auth from a guest uid header before it looks at the body, so the uid is kept even
 * on error statuses.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.GsonBuilder
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal suspend fun updateThumbnailCall(request: Request): IxmeRioShortformData = suspendCancellableCoroutine { continuation ->

    val client = provideOkHttpClient(
        Interceptor { chain ->
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .url(request.url).build()
            ).newBuilder()
                .header("Content-Type", "application/json;charset=UTF-8")
                .build()
        }
    )

    val newCall: Call = client.newCall(request)
    // Registered before enqueueing, so cancellation at any moment also stops the network call.
    continuation.invokeOnCancellation { newCall.cancel() }
    // Enqueuing through Firebase Performance records timing for the request before the callback
    // runs on an OkHttp worker thread.
    FirebasePerfOkHttpClient.enqueue(newCall, object : Callback {
        override fun onFailure(call: Call, e: IOException) =
            continuation.resumeWithException((IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e)))

        // A guest uid header is stored only when IxmeRioCommon.auth already exists; a null auth
        // stays null.
        override fun onResponse(call: Call, response: Response) {
            // Keep the guest uid issued by the server
            response.headers["x-sl-guest-uid"]?.trim()?.let { value ->
                IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = value)
            }
            val body = response.body
            if (body != null) {
                body.use {
                    // isSuccessful means a status from 200 to 299; every other status takes the
                    // error branch.
                    if (response.isSuccessful) {
                        try {
                            val item = GsonBuilder().apply {
                                registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                serializeNulls()
                            }.create().fromJson(body.string(), IxmeRioShortformData::class.java)
                            continuation.resume(item)
                        } catch (e: Exception) {
                            // A malformed 2xx body, or an IOException while reading it, becomes
                            // FAILED_JSON_PARSING.
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        try {
                            val item = GsonBuilder().apply {
                                registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                serializeNulls()
                            }.create().fromJson(body.string(), IxmeRioErrorResponse::class.java)
                            // A 500 whose body is JSON with a message yields
                            // IxmeRioCommonError(500, that message).
                            continuation.resumeWithException(IxmeRioCommonError(response.code, item.message))
                        } catch (e: Exception) {
                            // Falls back to the status code and reason phrase when the error body
                            // is not valid JSON.
                            continuation.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                        }
                    }
                }
            } else {
                continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
            }
        }
    })
}

/*
 * Sends a prebuilt OkHttp request and suspends until it yields an IxmeRioUploadResult. A client
 * from provideOkHttpClient applies an interceptor that puts a JSON Content-Type header and the
 * passed request's URL on the outgoing request, and the same header on the response. Once the call
 * completes, the callback refreshes the guest uid in IxmeRioCommon.auth. It then closes the body
 * after one read and maps the status to a result or an error code.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioUploadResult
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

/**
 * Suspends until the upload responds. Success yields IxmeRioUploadResult, and every failure
 * surfaces as IxmeRioCommonError.
 */
internal suspend fun uploadCall(request: Request): IxmeRioUploadResult = suspendCancellableCoroutine { continuation ->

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
    // Links coroutine cancellation to OkHttp so a cancelled caller does not leave the request
    // running.
    continuation.invokeOnCancellation { newCall.cancel() }
    FirebasePerfOkHttpClient.enqueue(newCall, object : Callback {
        // Fires for connection-level IOExceptions, never for HTTP error statuses, which arrive in
        // onResponse.
        override fun onFailure(call: Call, e: IOException) =
            continuation.resumeWithException((IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e)))

        override fun onResponse(call: Call, response: Response) {
            // Keep the guest uid issued by the server
            response.headers["x-sl-guest-uid"]?.trim()?.let { value ->
                IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = value)
            }
            // The body is read at most once below, because string() consumes the stream, so each
            // branch parses it directly.
            val body = response.body
            if (body != null) {
                body.use {
                    if (response.isSuccessful) {
                        try {
                            // A fresh Gson with StringNullToEmptyAdapterFactory registered is
                            // built for each response it parses.
                            val item = GsonBuilder().apply {
                                registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                serializeNulls()
                            }.create().fromJson(body.string(), IxmeRioUploadResult::class.java)
                            continuation.resume(item)
                        } catch (e: Exception) {
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        // Error statuses try the server's JSON message first, e.g. a 413 with
                        // {"message": ...} becomes IxmeRioCommonError(413, message).
                        try {
                            val item = GsonBuilder().apply {
                                registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                serializeNulls()
                            }.create().fromJson(body.string(), IxmeRioErrorResponse::class.java)
                            continuation.resumeWithException(IxmeRioCommonError(response.code, item.message))
                        } catch (e: Exception) {
                            // If that parse throws, the code and HTTP reason phrase are used
                            // instead, keeping the exception as cause.
                            continuation.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                        }
                    }
                }
            } else {
                // No body at all is treated as UNEXPECTED_ERROR with a NullPointerException as
                // cause.
                continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
            }
        }
    })
}

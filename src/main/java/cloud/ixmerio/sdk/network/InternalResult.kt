/*
 * Runs an OkHttp request from a coroutine and uses Gson to parse a successful JSON body into a
 * reified type T. The flow matches the download path: a per-call client with a Content-Type
 * interceptor, and cancellation wired to call.cancel(). Every response copies its guest uid header
 * into IxmeRioCommon.auth, and non-success bodies become an IxmeRioCommonError. Network failures,
 * parse failures and missing bodies each map to their own IxmeRioCommonErrorData value.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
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
 * The function is inline with a reified T so that T::class.java exists at runtime. Only the raw
 * class reaches Gson, so generic arguments of T, such as a List's element type, are not seen. The
 * result is nullable because Gson can return null.
 */
private suspend inline fun <reified T> Request.internalResult(
):T? {
    return suspendCancellableCoroutine { continuation ->
        val call = provideOkHttpClient(object : Interceptor {
            // Replaces the url with the receiver's own url and forces a JSON Content-Type on both
            // the request and the response.
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(
                    chain.request().newBuilder()
                        .header("Content-Type", "application/json;charset=UTF-8")
                        .url(this@internalResult.url)
                        .build()
                )
                return response.newBuilder()
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .build()
            }
        }).newCall(this)

        // Ties coroutine cancellation to the OkHttp call, so the request is aborted when the
        // caller is cancelled.
        continuation.invokeOnCancellation { call.cancel() }

        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e))
            }

            override fun onResponse(call: Call, response: Response) {
                // The server may hand out a new guest uid with any response
                response.headers.get("x-sl-guest-uid")?.trim()?.let {
                    // This is applied before the body is examined, including for failed status
                    // codes. A null auth stays null.
                    IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = it)
                }

                response.body?.use {
                    if (response.isSuccessful) {
                        try {
                            // string() consumes the body, which can be read only once, so the text
                            // is held here and passed to Gson.
                            val responseData = it.string()
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                .serializeNulls()
                                .create()
                            // An empty body makes Gson return null, which is resumed as the T?
                            // result rather than raised as an error.
                            val data = gson.fromJson(responseData, T::class.java)
                            continuation.resume(data)
                        } catch (e: Exception) {
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        try {
                            // For a failed status such as 401, a body that parses gives code 401
                            // and its message. If parsing throws, the HTTP reason phrase and the
                            // parse exception are used instead.
                            val errorResponse = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                .serializeNulls()
                                .create()
                                .fromJson(it.string(), IxmeRioErrorResponse::class.java)
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    code = response.code,
                                    message = errorResponse.message)
                            )
                        } catch (e: Exception) {
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    code = response.code,
                                    message = response.message,
                                    cause = e
                                )
                            )
                        }
                    }
                } ?: run {
                    // This is reached only when response.body is null.
                    continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                }
            }
        })
    }
}

/*
 * Performs the shortform filter request and suspends until it returns, resuming with an
 * IxmeRioShortformFilterResponse or throwing an IxmeRioCommonError. A new client is built for each
 * call from provideOkHttpClient and an interceptor. The interceptor sends the request to the URL
 * of the passed Request with a JSON Content-Type header, and adds that header to the response as
 * well. The call goes through Firebase Performance. Its callback updates the shared guest uid in
 * IxmeRioCommon.auth before it picks the success, error or no-body path.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformFilterResponse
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
 * Same flow as the collection call, parsing into IxmeRioShortformFilterResponse and resuming
 * exactly once on each path.
 */
internal suspend fun ixmeRioShortformFilterCall(
    request: Request
): IxmeRioShortformFilterResponse =
    suspendCancellableCoroutine { continuation ->
        val call = provideOkHttpClient(object : Interceptor {
            // Applies to each request the client sends, and forces the URL to that of the passed
            // request, so only its headers and method come from the chain.
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .url(request.url)

                val original_request = requestBuilder.build()

                // Finally, proceed the request
                return chain.proceed(original_request)
                    .newBuilder()
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .build()
            }
        }).newCall(request)
        // Ties the coroutine's lifetime to the HTTP call, so cancelling the caller also aborts the
        // request.
        continuation.invokeOnCancellation { call.cancel() }

        // Firebase Performance wraps the callback to record timing, then the call runs
        // asynchronously and reports to exactly one of onFailure or onResponse.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Connection, timeout and cancellation failures all arrive as IOException and
                // become FAILED_NETWORK; after a cancellation, kotlinx ignores this resume.
                continuation.resumeWithException(
                    IxmeRioCommonError(
                        IxmeRioCommonErrorData.FAILED_NETWORK,
                        errorCause = e
                    )
                )
            }

            // The guest uid header is read before the status check, so a failed request can still
            // replace the stored guest uid; a null auth is left as it is.
            override fun onResponse(call: Call, response: Response) {
                // 서버 응답에서 x-sl-guest-uid를 SDK 내 공통으로 사용할 수 있도록 전역 auth에 보관
                response.headers["x-sl-guest-uid"]?.trim()?.let { guestUid ->
                    IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = guestUid)
                }

                // The body is closed when the block ends on every branch, including when parsing
                // throws.
                response.body?.use { body ->
                    if (response.isSuccessful) {
                        try {
                            // A fresh Gson with StringNullToEmptyAdapterFactory maps the JSON text
                            // into the filter response type.
                            val result =
                                GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                    .serializeNulls().create().fromJson(
                                        body.string(),
                                        IxmeRioShortformFilterResponse::class.java
                                    )
                            continuation.resume(result)
                        } catch (e: java.lang.Exception) {
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    IxmeRioCommonErrorData.FAILED_JSON_PARSING,
                                    errorCause = e
                                )
                            )
                        }
                        // Returns from onResponse itself, because use is inline, so the null-body
                        // branch can't also resume.
                        return
                    } else {
                        try {
                            // Non-2xx bodies are read as IxmeRioErrorResponse to recover the
                            // server's own message.
                            val result =
                                GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                    .serializeNulls().create().fromJson(
                                        body.string(),
                                        IxmeRioErrorResponse::class.java
                                    )
                            // The HTTP status code is kept as the error code, so a 500 with a
                            // parsed body becomes an error with code 500 and the server's message.
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    response.code,
                                    result.message
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            // Falls back to the status line text when the error body can't be
                            // parsed, with the cause attached.
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    response.code,
                                    response.message,
                                    cause = e
                                )
                            )
                        }
                        return
                    }
                } ?: run {
                    // Reached only when response.body is null, and reported as an unexpected error
                    // rather than a network or parsing one.
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            IxmeRioCommonErrorData.UNEXPECTED_ERROR,
                            errorCause = NullPointerException()
                        )
                    )
                    return
                }
            }
        })
    }

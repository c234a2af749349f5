/*
 * Performs the shortform collection request on OkHttp and turns its asynchronous callback into a
 * suspending result. The interceptor sets a JSON Content-Type header and the URL of the passed
 * request before sending, and adds the same header to the response. The callback first copies any
 * x-sl-guest-uid header into the shared IxmeRioCommon.auth. It then either resumes with the parsed
 * IxmeRioShortformCollectionResponse or throws an IxmeRioCommonError. Cancelling the coroutine
 * cancels the OkHttp call.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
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
 * The caller gets the parsed body only for a 2xx response with a readable JSON body; every other
 * outcome surfaces as a thrown IxmeRioCommonError.
 */
internal suspend fun ixmeRioShortformCollectionCall(
    request: Request
): IxmeRioShortformCollectionResponse =
    suspendCancellableCoroutine { continuation ->
        val call = provideOkHttpClient(object : Interceptor {
            // Runs for each request made by the client built here, and replaces its URL with the
            // URL of the request passed to this function.
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .url(request.url)

                // Holds the added header and the forced URL, so the header also goes out on the
                // request.
                val original_request = requestBuilder.build()

                // Finally, proceed the request
                return chain.proceed(original_request)
                    .newBuilder()
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .build()
            }
        }).newCall(request)
        // Cancelling the coroutine also stops the network call, so a cancelled caller doesn't
        // leave a request running in the background.
        continuation.invokeOnCancellation { call.cancel() }

        // Enqueues the call through Firebase Performance so it is timed and recorded, and runs it
        // off the calling thread; one of the two callbacks below ends the suspension.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(
                    IxmeRioCommonError(
                        IxmeRioCommonErrorData.FAILED_NETWORK,
                        errorCause = e
                    )
                )
            }

            // The guest uid is stored before the status is checked, so error responses update it
            // too; if auth is still null, the copy is skipped and auth stays null.
            override fun onResponse(call: Call, response: Response) {
                // 서버 응답에서 x-sl-guest-uid를 SDK 내 공통으로 사용할 수 있도록 전역 auth에 보관
                response.headers["x-sl-guest-uid"]?.trim()?.let { guestUid ->
                    IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = guestUid)
                }

                // use closes the body once it has been read; each return inside leaves onResponse,
                // so the elvis branch below runs only when there is no body.
                response.body?.use { body ->
                    if (response.isSuccessful) {
                        try {
                            // body.string() can be read only once, which is why each branch reads
                            // it at most once.
                            val result =
                                GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                    .serializeNulls().create().fromJson(
                                        body.string(),
                                        IxmeRioShortformCollectionResponse::class.java
                                    )
                            continuation.resume(result)
                        } catch (e: java.lang.Exception) {
                            // Wraps any failure to read or map the body, such as malformed JSON,
                            // as a parsing error.
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    IxmeRioCommonErrorData.FAILED_JSON_PARSING,
                                    errorCause = e
                                )
                            )
                        }
                        return
                    } else {
                        try {
                            val result =
                                GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                    .serializeNulls().create().fromJson(
                                        body.string(),
                                        IxmeRioErrorResponse::class.java
                                    )
                            // For example, a 404 whose body parses into IxmeRioErrorResponse is
                            // thrown with code 404 and the server's message field.
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    response.code,
                                    result.message
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            // If the error body can't be read as IxmeRioErrorResponse, the HTTP
                            // status code and status text are used instead, with the parsing
                            // exception attached.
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
                    // There is no body to parse, so a NullPointerException is attached as the
                    // cause of the unexpected error.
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

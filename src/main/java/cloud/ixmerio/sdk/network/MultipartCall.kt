/*
 * Executes an OkHttp Request supplied by the caller as a suspending call. The result is the
 * response body parsed as T, or an IxmeRioCommonError that carries a network, parsing or HTTP
 * failure. Each call builds its own client through provideOkHttpClient, and its interceptor copies
 * the request URL and sets a JSON Content-Type. The response callback updates IxmeRioCommon.auth
 * with any guest uid and then chooses success or error parsing by the status code.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Same flow as Request.internalResult, but the request is passed in. It suspends on the IO
 * dispatcher until a callback resumes it once, with a T or a IxmeRioCommonError.
 */
internal suspend inline fun <reified T> multipartInternalCall(request: Request): T = withContext(Dispatchers.IO) {
    // The enqueue is asynchronous, so the IO dispatcher only hosts the suspension, and the
    // callbacks run on OkHttp threads.
    suspendCancellableCoroutine { continuation ->
        val client = provideOkHttpClient(apiClientInterceptor = Interceptor { chain ->
            chain.proceed(
                request = chain.request()
                    .newBuilder().header(name = "Content-Type", value = "application/json;charset=UTF-8").url(request.url)
                    .build()
            )
                .newBuilder().header(name = "Content-Type", value = "application/json;charset=UTF-8").build()
        })
        // The interceptor takes its URL from this same request, so the URL does not change.
        val call = client.newCall(request)
        // When the coroutine is cancelled, the call is cancelled too, and the resulting onFailure
        // resume is discarded.
        continuation.invokeOnCancellation { call.cancel() }
        // Enqueued through Firebase Performance so the call is timed, and exactly one of the two
        // callbacks below fires.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The IOException is kept as the cause of the FAILED_NETWORK error.
                continuation.resumeWithException(IxmeRioCommonError(errorData = IxmeRioCommonErrorData.FAILED_NETWORK, errorCause = e))
            }

            override fun onResponse(call: Call, response: Response) {
                // Keep the guest uid issued by the server in the current auth
                val tmpGuestUid = response.headers.get("x-sl-guest-uid")?.trim()
                if (tmpGuestUid != null) {
                    // The header is trimmed before storing, and with no current auth nothing is
                    // stored.
                    IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = tmpGuestUid)
                }
                // The body is closed after parsing, and a missing body leads to the
                // UNEXPECTED_ERROR at the end.
                response.body?.use { responseBody ->

                    if (response.isSuccessful) {
                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create()
                            // A 2xx body that does not fit T, or cannot be read, raises
                            // FAILED_JSON_PARSING.
                            continuation.resume(gson.fromJson(responseBody.string(), T::class.java))
                        } catch (e: Exception) {
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create()
                            // A status outside 200 to 299 is reported with the server's own
                            // message when the body parses.
                            val errorRes = gson.fromJson(
                                responseBody.string(),
                                IxmeRioErrorResponse::class.java
                            )
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    response.code,
                                    errorRes.message
                                )
                            )
                        } catch (e: Exception) {
                            // Reached when the error body is not JSON or does not match
                            // IxmeRioErrorResponse, or when it is empty, because Gson then returns
                            // null and reading message throws. The HTTP reason phrase is then used
                            // as the message.
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    response.code,
                                    response.message,
                                    e
                                )
                            )
                        }

                    }

                } ?: continuation.resumeWithException(
                    IxmeRioCommonError(
                        IxmeRioCommonErrorData.UNEXPECTED_ERROR,
                        NullPointerException()
                    )
                )
            }
        })
    }
}

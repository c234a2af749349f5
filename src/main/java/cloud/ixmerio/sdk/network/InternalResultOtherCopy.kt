/*
 * Runs an OkHttp request as a suspending call and yields either the JSON body parsed as the
 * caller's type or an IxmeRioCommonError. A client from provideOkHttpClient gets an interceptor
 * that puts a JSON Content-Type header on the outgoing request and on the response it returns. The
 * call is enqueued asynchronously, and one of its two callbacks resumes the coroutine. Before the
 * body is read, any x-sl-guest-uid response header is written into the shared IxmeRioCommon.auth.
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
 * Suspends on the IO dispatcher until the call's callback resumes it. Every path below resumes
 * once, with a T parsed from JSON or a IxmeRioCommonError.
 */
internal suspend inline fun <reified T> Request.internalResult(): T = withContext(Dispatchers.IO) {
    // OkHttp runs the callbacks on its own threads, so the parsing below happens there and not on
    // the IO dispatcher.
    suspendCancellableCoroutine { continuation ->
        val client = provideOkHttpClient(apiClientInterceptor = Interceptor { chain ->
            chain.proceed(
                request = chain.request()
                    .newBuilder().header(name = "Content-Type", value = "application/json;charset=UTF-8").url(this@internalResult.url)
                    .build()
            )
                .newBuilder().header(name = "Content-Type", value = "application/json;charset=UTF-8").build()
        })
        // The call is created from the receiver itself, and the interceptor rebuilds it with the
        // same URL.
        val call = client.newCall(this@internalResult)
        // Cancelling the coroutine cancels the HTTP call; a later resume from onFailure is ignored
        // by the cancelled continuation.
        continuation.invokeOnCancellation { call.cancel() }
        // Firebase Performance enqueues and measures the call, and this returns at once.
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // Connection, timeout and cancellation errors all arrive as IOException.
                continuation.resumeWithException(IxmeRioCommonError(errorData = IxmeRioCommonErrorData.FAILED_NETWORK, errorCause = e))
            }

            override fun onResponse(call: Call, response: Response) {
                // Keep the guest uid issued by the server in the current auth
                val tmpGuestUid = response.headers.get("x-sl-guest-uid")?.trim()
                if (tmpGuestUid != null) {
                    // The safe call leaves auth null when no auth exists, so the guest uid is
                    // stored only into an existing auth.
                    IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = tmpGuestUid)
                }

                // use closes the body after either branch, and a null body falls through to the
                // UNEXPECTED_ERROR resume at the end.
                response.body?.use { responseBody ->

                    if (response.isSuccessful) {
                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create()
                            // Only T's class reaches Gson, so the type arguments of a generic T,
                            // such as a List element type, are not used while parsing.
                            continuation.resume(gson.fromJson(responseBody.string(), T::class.java))
                        } catch (e: Exception) {
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        try {
                            val gson = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory()).serializeNulls().create()
                            val errorRes = gson.fromJson(
                                responseBody.string(),
                                IxmeRioErrorResponse::class.java
                            )
                            // For a 404 whose body parses, the error carries 404 and the server's
                            // message, not the HTTP reason phrase.
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    response.code,
                                    errorRes.message
                                )
                            )
                        } catch (e: Exception) {
                            // If the error body is not a IxmeRioErrorResponse, the error is still
                            // raised, with the parse exception kept as its cause.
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

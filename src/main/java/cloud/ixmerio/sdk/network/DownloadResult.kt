/*
 * Downloads an HTTP response body into a file from a coroutine by turning OkHttp's callback-based
 * enqueue into a cancellable suspension. Each call builds its own client through
 * provideOkHttpClient, passing an interceptor that sets a JSON Content-Type on both the outgoing
 * request and the returned response. The response callback first copies any guest uid header into
 * the shared IxmeRioCommon.auth. It then either writes the body bytes to the file or turns the
 * error body into an IxmeRioCommonError. Each callback path ends in exactly one resume or
 * resumeWithException.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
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
 * Suspends until the download ends and returns the same file it was given. Every failure is thrown
 * as IxmeRioCommonError.
 */
internal suspend fun Request.downloadResult(
    file: File
):File {
    return suspendCancellableCoroutine { continuation ->

        val interceptor = object : Interceptor {
            // Rebuilds the request with this Request's own url and a forced Content-Type, then
            // stamps the same header on the response before it reaches the callback.
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(
                    chain.request().newBuilder()
                        .header("Content-Type", "application/json;charset=UTF-8")
                        .url(this@downloadResult.url)
                        .build()
                )
                return response.newBuilder().header("Content-Type", "application/json;charset=UTF-8")
                    .build()
            }
        }

        val call = provideOkHttpClient(interceptor).newCall(this)
        // Cancelling the coroutine cancels the OkHttp call, so an abandoned download stops the
        // network transfer instead of running to completion.
        continuation.invokeOnCancellation { call.cancel() }

        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e))
            }

            override fun onResponse(call: Call, response: Response) {
                // The server may hand out a new guest uid with any response
                response.headers.get("x-sl-guest-uid")?.trim()?.let {
                    // This runs before the status check, so error responses can also update the
                    // uid. When auth is null, copy is skipped and auth stays null.
                    IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = it)
                }

                response.body?.use {
                    if (response.isSuccessful) {
                        try {
                            // The whole body is read into memory with bytes() before anything is
                            // written, so the heap must hold the full download. FileOutputStream
                            // replaces any existing content of the file.
                            FileOutputStream(file).use { fos ->
                                val data = it.bytes()
                                fos.write(data)
                            }
                            continuation.resume(file)
                        } catch (e: Exception) {
                            // Any exception from reading the body or writing the file is reported
                            // here as FAILED_JSON_PARSING, not as a network failure.
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        try {
                            // For non-success codes the server's message is preferred. For
                            // example, a 404 whose body parses gives an error with code 404 and
                            // that body's message.
                            val errorResponse = GsonBuilder()
                                .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                .serializeNulls()
                                .create().fromJson(it.string(), IxmeRioErrorResponse::class.java)
                            continuation.resumeWithException(
                                IxmeRioCommonError(
                                    code = response.code,
                                    message = errorResponse.message
                                )
                            )
                        } catch (e: Exception) {
                            // When the error body is not a readable IxmeRioErrorResponse, the
                            // HTTP reason phrase is used instead, with the parse exception
                            // attached.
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
                    // This is reached only when OkHttp provides no body object. The
                    // NullPointerException is created here as the cause of UNEXPECTED_ERROR.
                    continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                }
            }
        })
    }
}

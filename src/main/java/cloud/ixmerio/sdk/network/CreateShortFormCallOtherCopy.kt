/*
 * Runs one prebuilt OkHttp request asynchronously and suspends the caller until the callback
 * resumes it. The interceptor passed to provideOkHttpClient puts a JSON Content-Type and the
 * request's own URL on the outgoing request, and sets the same header on the response. The
 * callback stores any guest uid header into the shared IxmeRioCommon.auth. It then reads the body
 * once and chooses success or error by HTTP status.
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

/**
 * Bridges an OkHttp async call into a suspend function that resumes once, with the parsed body or
 * a IxmeRioCommonError.
 */
internal suspend fun createShortFormCall(request: Request): IxmeRioShortformData = suspendCancellableCoroutine { continuation ->
    val createShortFormCall = provideOkHttpClient(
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
    ).newCall(request)
    // Cancelling the coroutine also cancels the in-flight OkHttp call.
    continuation.invokeOnCancellation { createShortFormCall.cancel() }
    FirebasePerfOkHttpClient.enqueue(createShortFormCall, object : Callback {
        // Transport errors such as timeouts or lost connections become FAILED_NETWORK, keeping the
        // IOException as cause.
        override fun onFailure(call: Call, e: IOException) =
            continuation.resumeWithException((IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e)))

        override fun onResponse(call: Call, response: Response) {
            // Keep the guest uid issued by the server
            response.headers["x-sl-guest-uid"]?.trim()?.let { value ->
                IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = value)
            }
            val body = response.body
            if (body != null) {
                // use closes the body after its single read, whichever branch below runs.
                body.use {
                    if (response.isSuccessful) {
                        // Any exception from reading or parsing a 2xx body, for example a 200
                        // carrying plain text, becomes FAILED_JSON_PARSING.
                        try {
                            val item = GsonBuilder().apply {
                                registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                serializeNulls()
                            }.create().fromJson(body.string(), IxmeRioShortformData::class.java)
                            continuation.resume(item)
                        } catch (e: Exception) {
                            continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                        }
                    } else {
                        // Non-2xx bodies are read as IxmeRioErrorResponse, so a 404 with a JSON
                        // message yields IxmeRioCommonError(404, that message).
                        try {
                            val item = GsonBuilder().apply {
                                registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                serializeNulls()
                            }.create().fromJson(body.string(), IxmeRioErrorResponse::class.java)
                            continuation.resumeWithException(IxmeRioCommonError(response.code, item.message))
                        } catch (e: Exception) {
                            // An unparseable error body falls back to the HTTP reason phrase, with
                            // the parse exception as cause.
                            continuation.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                        }
                    }
                }
            } else {
                // A response with no body resumes with UNEXPECTED_ERROR.
                continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
            }
        }
    })
}

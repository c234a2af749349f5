/*
 * Sends one caller-built HTTP request and suspends until the reply is parsed into
 * IxmeRioShortformData or an IxmeRioCommonError is thrown. The call is enqueued on OkHttp through
 * the Firebase Performance wrapper, and the callback resumes the coroutine once per outcome: I/O
 * failure, null body, successful parse, or error status with or without a readable error body. The
 * x-sl-guest-uid header, when present, is written into the shared IxmeRioCommon.auth first,
 * regardless of the status code.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.GsonBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The request arrives complete from the caller; the interceptor reuses its URL and appends a JSON
 * Content-Type header to the request sent and to the response seen here.
 */
internal suspend fun createShortFormCall(request : Request) = suspendCancellableCoroutine<IxmeRioShortformData> { continuation ->

    /* ================================================
   Build OkHttp client with an interceptor that sends
   and returns a JSON Content-Type header
   ================================================ */
    val okHttpCall = provideOkHttpClient(Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .url(request.url)
                .build()
        ).newBuilder()
            .addHeader("Content-Type", "application/json;charset=UTF-8")
            .build()
    }).newCall(request)

    /* ================================================
   Handle request cancellation
   ================================================ */
    continuation.invokeOnCancellation {
        // Cancelling the call makes OkHttp invoke onFailure, and that later resume is ignored by
        // the already cancelled continuation.
        okHttpCall.cancel()
    }

    /* ================================================
   Execute network request asynchronously
   ================================================ */
    FirebasePerfOkHttpClient.enqueue(okHttpCall, object : Callback {

        /* =========================
           Network failure
           ========================= */
        override fun onFailure(call: Call, e: IOException) {
            // Timeouts, refused connections and other IOExceptions all map to FAILED_NETWORK, with
            // the IOException as the cause.
            continuation.resumeWithException(
                IxmeRioCommonError(
                    IxmeRioCommonErrorData.FAILED_NETWORK,
                    e
                )
            )
        }

        /* =========================
           Response received
           ========================= */
        override fun onResponse(call: Call, response: Response) {

            /* --------------------------------
               Extract guestUid from header
               -------------------------------- */
            val newGuestUid = response.header("x-sl-guest-uid")?.trim()
            if (newGuestUid != null) {
                // auth stays null when it was null, so the uid is kept only if auth is already
                // set; for example " g42 " is trimmed and stored as "g42".
                IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = newGuestUid)
            }

            val body = response.body
            if (body == null) {
                continuation.resumeWithException(
                    IxmeRioCommonError(
                        IxmeRioCommonErrorData.UNEXPECTED_ERROR,
                        NullPointerException()
                    )
                )
                // Without this return, execution would reach body.use and resume the continuation
                // twice.
                return
            }

            // use closes the body on every branch, including thrown parse errors; body.string()
            // reads the full stream once and cannot be repeated.
            body.use {
                if (response.isSuccessful) {
                    /* --------------------------------
                       Success response parsing
                       -------------------------------- */
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                            .serializeNulls()
                            .create()

                        // Errors from reading the body or from Gson mapping both end in the catch
                        // as FAILED_JSON_PARSING.
                        val data = gson.fromJson(
                            body.string(),
                            IxmeRioShortformData::class.java
                        )

                        continuation.resume(data)
                    } catch (e: Exception) {
                        continuation.resumeWithException(
                            IxmeRioCommonError(
                                IxmeRioCommonErrorData.FAILED_JSON_PARSING,
                                e
                            )
                        )
                    }

                } else {
                    /* --------------------------------
                       Error parsing
                       -------------------------------- */
                    try {
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                            .serializeNulls()
                            .create()

                        // When the error body does not parse, for example an HTML 502 page, the
                        // catch uses the HTTP reason phrase instead, which may be empty over
                        // HTTP/2, plus the parse exception.
                        val error = gson.fromJson(
                            body.string(),
                            IxmeRioErrorResponse::class.java
                        )

                        // For a non-2xx status the HTTP code travels with the message parsed from
                        // the error JSON, such as 409 with the server's text.
                        continuation.resumeWithException(
                            IxmeRioCommonError(
                                response.code,
                                error.message
                            )
                        )

                    } catch (e: Exception) {
                        /* --------------------------------
                           parse & exception error
                           -------------------------------- */
                        continuation.resumeWithException(
                            IxmeRioCommonError(
                                response.code,
                                response.message,
                                e
                            )
                        )
                    }
                }
            }
        }
    })
}

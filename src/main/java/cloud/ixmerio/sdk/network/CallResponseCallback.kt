/*
 * Turns an OkHttp callback into a resumption of the waiting coroutine. The result is one of four:
 * a network failure, a parsed success body, an API error built from the error JSON, or an error
 * for a missing body. Any guest uid header also updates the shared auth state in IxmeRioCommon
 * first. Each branch resumes the continuation once.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import com.google.gson.GsonBuilder
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallResponseCallback(private val continuation: CancellableContinuation<Any?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // A trimmed guest uid header replaces auth's guestUid. When auth is null the safe copy
        // leaves it null, so no auth object is created here.
        response.headers["x-sl-guest-uid"]?.trim()?.let {
            IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = it)
        }
        // use closes the body after it is read. The block returns Unit, so the elvis below runs
        // only when the body itself is null.
        response.body?.use {
            if (response.isSuccessful) {
                try {
                    // Parsing into Any yields Gson's generic maps, lists, strings, numbers or
                    // booleans, not a typed model.
                    continuation.resume(
                        GsonBuilder()
                            .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                            .serializeNulls()
                            .create()
                            .fromJson(it.string(), Any::class.java)
                    )
                } catch (e: Exception) {
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            IxmeRioCommonErrorData.FAILED_JSON_PARSING,
                            e
                        )
                    )
                }
            } else {
                // A non-2xx body is read as the API's error JSON. For example, a 404 whose body
                // has message "x" becomes IxmeRioCommonError(404, "x").
                try {
                    val errorResponse = GsonBuilder()
                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                        .serializeNulls()
                        .create()
                        .fromJson(it.string(), IxmeRioErrorResponse::class.java)
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            response.code,
                            errorResponse.message
                        )
                    )
                } catch (e: Exception) {
                    // If the error body cannot be parsed, the HTTP status text and the parse
                    // exception are used instead.
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            response.code,
                            response.message,
                            e
                        )
                    )
                }
            }
        } ?: apply {
            continuation.resumeWithException(
                IxmeRioCommonError(
                    IxmeRioCommonErrorData.UNEXPECTED_ERROR,
                    NullPointerException()
                )
            )
        }
    }

}
